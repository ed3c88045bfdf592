/*
 * Registration body combining a token, a password, a first and last name and an email.
 */
package com.jalnenor.highflyer.models.pojo.body;

import com.google.gson.annotations.Expose;

public class SignUpBody {
    @Expose
    public String token;

    @Expose
    public String password;

    @Expose
    public String password_confirmation;

    @Expose
    public String first_name;

    @Expose
    public String last_name;

    @Expose
    public String email;

    /**
     * Arguments are ordered token, password, first name, last name, email, which differs from the
     * field order.
     */
    public SignUpBody(String token, String password, String first_name, String last_name, String email) {
        this.token = token;
        this.password = password;
        this.first_name = first_name;
        this.last_name = last_name;
        this.email = email;
        // password_confirmation copies password, so the two always match in the sent body.
        this.password_confirmation = password;
    }
}
