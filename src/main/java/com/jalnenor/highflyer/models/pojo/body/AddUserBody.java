package com.jalnenor.highflyer.models.pojo.body;

import g3.a_2;

/**
 * Has no type field, unlike EditUserBody, so a role cannot be given here.
 */
public class AddUserBody {
    @a_2
    public String first_name;

    @a_2
    public String last_name;

    @a_2
    public String email;

    @a_2
    public boolean can_view_analytics;

    public AddUserBody(String first_name, String last_name, String email, boolean can_view_analytics) {
        this.first_name = first_name;
        this.last_name = last_name;
        this.email = email;
        this.can_view_analytics = can_view_analytics;
    }
}
