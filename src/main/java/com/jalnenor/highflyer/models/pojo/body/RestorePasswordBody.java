package com.jalnenor.highflyer.models.pojo.body;

import g3.a_2;

public class RestorePasswordBody {
    @a_2
    public String token;

    @a_2
    public String email;

    @a_2
    public String password;

    @a_2
    public String password_confirmation;

    /**
     * password_confirmation is always set to password, so the two cannot differ.
     */
    public RestorePasswordBody(String token, String email, String password) {
        this.password = password;
        this.token = token;
        this.email = email;
        this.password_confirmation = password;
    }
}
