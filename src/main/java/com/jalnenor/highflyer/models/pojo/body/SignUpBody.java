package com.jalnenor.highflyer.models.pojo.body;

import g3.a_2;

public class SignUpBody {
    @a_2
    public String token;

    @a_2
    public String password;

    @a_2
    public String password_confirmation;

    @a_2
    public String first_name;

    @a_2
    public String last_name;

    @a_2
    public String email;

    /**
     * password_confirmation always repeats password, so no second entry is needed.
     */
    public SignUpBody(String token, String password, String first_name, String last_name, String email) {
        this.token = token;
        this.password = password;
        this.first_name = first_name;
        this.last_name = last_name;
        this.email = email;
        this.password_confirmation = password;
    }
}
