/*
 * Paged list of users that keeps BasePage.getData, so items come from the data key. Each User has
 * an id, names, email, status, type and analytics permission. These are the same fields as
 * ProfileResult.User, but it is a distinct class, so an instance of one cannot be used as the
 * other.
 */
package com.jalnenor.highflyer.models.pojo.result;

import com.jalnenor.highflyer.models.pojo.BasePage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UsersResult extends BasePage<UsersResult.User> {

    public class User {
        @Expose
        @SerializedName("id")
        public String id;
        @Expose
        @SerializedName("first_name")
        public String first_name;
        @Expose
        @SerializedName("last_name")
        public String last_name;
        @Expose
        @SerializedName("email")
        public String email;
        @Expose
        @SerializedName("status")
        public String status;

        @Expose
        @SerializedName("can_view_analytics")
        public boolean can_view_analytics;

        @Expose
        @SerializedName("type")
        public String type;
    }
}
