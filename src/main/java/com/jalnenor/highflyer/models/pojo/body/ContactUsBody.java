/*
 * Contact form request body with a first name, email, optional phone and message.
 */
package com.jalnenor.highflyer.models.pojo.body;

import com.google.gson.annotations.Expose;

public class ContactUsBody {

    @Expose
    public String first_name;


    @Expose
    public String email;


    @Expose
    public String phone;


    @Expose
    public String message;

    public ContactUsBody(String first_name, String email, String phone, String message) {
        this.first_name = first_name;
        this.email = email;
        // An empty phone is stored as null. A null phone argument throws NullPointerException
        // here.
        this.phone = phone.isEmpty() ? null : phone;
        this.message = message;
    }
}
