package com.jalnenor.highflyer.models.pojo.body;

import g3.a_2;

/**
 * Same shape as EditUserBody: names, email, type and the analytics flag.
 */
public class ProfileBody {
    @a_2
    public String first_name;

    @a_2
    public String last_name;

    @a_2
    public String email;

    @a_2
    public String type;

    @a_2
    public boolean can_view_analytics;

    public ProfileBody(String first_name, String last_name, String email, String type, boolean can_view_analytics) {
        this.first_name = first_name;
        this.last_name = last_name;
        this.email = email;
        this.type = type;
        this.can_view_analytics = can_view_analytics;
    }
}
