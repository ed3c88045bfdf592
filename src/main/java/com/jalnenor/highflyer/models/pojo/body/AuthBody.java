package com.jalnenor.highflyer.models.pojo.body;

import g3.a_2;

/**
 * Email and password pair, both set only by the constructor.
 */
public class AuthBody {

    @a_2
    public String email;
    @a_2
    public String password;

    public AuthBody(String email, String password) {
        this.email = email;
        this.password = password;
    }

}
