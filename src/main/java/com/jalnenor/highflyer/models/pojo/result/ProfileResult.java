/*
 * Gson model for the signed-in user's profile reply. The user key maps to a UserResult with ids,
 * name, email, type, status, analytics permission and a Program holding current and previous year
 * labels. Its nested Address and User types are also used by DealersResult and GrowersResult for
 * dealer addresses, dealer users and grower addresses.
 */
package com.jalnenor.highflyer.models.pojo.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileResult {
    public class AddressItem {
        @Expose
        public String id;
        @Expose
        public String name;
        @Expose
        public String abbreviation;

    }

    /**
     * Postal address with a type, two street lines, city, state, postal code and country, each as
     * a string.
     */
    public class Address {
        @Expose
        public String type;
        @Expose
        public String street1;
        @Expose
        public String street2;
        @Expose
        public String city;
        @Expose
        public String state;
        @Expose
        public String postal;
        @Expose
        public String country;
    }

    /**
     * The keys currentYear and previousYear are camelCase, unlike the snake_case keys elsewhere.
     */
    public class Program {
        @Expose
        @SerializedName("currentYear")
        public String currentYear;

        @Expose
        @SerializedName("previousYear")
        public String previousYear;
    }

    /**
     * Full profile of the current user. It differs from User by adding district, team and program.
     */
    public class UserResult {
        @Expose
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("district_id")
        public String district_id;
        @Expose
        @SerializedName("team_id")
        public String team_id;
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
        @SerializedName("type")
        public String type;
        @Expose
        @SerializedName("program")
        public Program program;

        @Expose
        @SerializedName("status")
        public String status;

        @Expose
        @SerializedName("can_view_analytics")
        public boolean can_view_analytics;
    }

    /**
     * Lighter user entry with the same fields as UsersResult.User.
     */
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

    @Expose
    public UserResult user;
}
