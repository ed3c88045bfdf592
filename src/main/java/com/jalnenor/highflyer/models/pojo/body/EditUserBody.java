/*
 * Request body for editing a user. It adds a type string to the name, email and analytics flag.
 */
package com.jalnenor.highflyer.models.pojo.body;

import com.google.gson.annotations.Expose;

public class EditUserBody {
    @Expose
    public String first_name;

    @Expose
    public String last_name;

    @Expose
    public String email;

    @Expose
    public String type;

    @Expose
    public boolean can_view_analytics;

    /**
     * Each argument maps one-to-one onto a field, in declaration order.
     */
    public EditUserBody(String first_name, String last_name, String email, String type, boolean can_view_analytics) {
        this.first_name = first_name;
        this.last_name = last_name;
        this.email = email;
        this.type = type;
        this.can_view_analytics = can_view_analytics;
    }
}
