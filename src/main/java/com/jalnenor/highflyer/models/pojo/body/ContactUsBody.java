package com.jalnenor.highflyer.models.pojo.body;

import g3.a_2;

public class ContactUsBody {

    @a_2
    public String first_name;


    @a_2
    public String email;


    @a_2
    public String phone;


    @a_2
    public String message;

    /**
     * phone must not be null: an empty string is stored as null, while a null argument throws
     * NullPointerException.
     */
    public ContactUsBody(String first_name, String email, String phone, String message) {
        this.first_name = first_name;
        this.email = email;
        this.phone = phone.isEmpty() ? null : phone;
        this.message = message;
    }
}
