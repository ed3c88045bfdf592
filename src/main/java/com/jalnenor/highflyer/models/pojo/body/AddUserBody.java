/*
 * Request body for creating a user, holding the first and last name, the email and whether the
 * user may view analytics, all fixed by the constructor.
 */
package com.jalnenor.highflyer.models.pojo.body;

import com.google.gson.annotations.Expose;

public class AddUserBody {
    @Expose
    public String first_name;

    @Expose
    public String last_name;

    @Expose
    public String email;

    @Expose
    public boolean can_view_analytics;

    public AddUserBody(String first_name, String last_name, String email, boolean can_view_analytics) {
        this.first_name = first_name;
        this.last_name = last_name;
        this.email = email;
        this.can_view_analytics = can_view_analytics;
    }
}
