package com.jalnenor.highflyer.models.pojo.result;

import com.jalnenor.highflyer.models.pojo.BasePage;

import g3.a_2;
import g3.c_2;

/**
 * Does not override getData, so its items come from the base "data" key, unlike the dealer and
 * grower results.
 */
public class UsersResult extends BasePage<UsersResult.User> {

    /**
     * Same fields as ProfileResult.User, but a distinct type; CheckEmailResult.data uses this one.
     */
    public class User {
        @a_2
        @c_2("id")
        public String id;
        @a_2
        @c_2("first_name")
        public String first_name;
        @a_2
        @c_2("last_name")
        public String last_name;
        @a_2
        @c_2("email")
        public String email;
        @a_2
        @c_2("status")
        public String status;

        @a_2
        @c_2("can_view_analytics")
        public boolean can_view_analytics;

        @a_2
        @c_2("type")
        public String type;
    }
}
