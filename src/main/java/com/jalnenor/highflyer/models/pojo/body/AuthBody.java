/*
 * Login request body pairing an email with a password, both set by the constructor.
 */
package com.jalnenor.highflyer.models.pojo.body;

import com.google.gson.annotations.Expose;

public class AuthBody {

    @Expose
    public String email;
    @Expose
    public String password;

    public AuthBody(String email, String password) {
        this.email = email;
        this.password = password;
    }

}
