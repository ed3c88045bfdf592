package com.jalnenor.highflyer.models.pojo.result;

import g3.a_2;
import g3.c_2;

/**
 * The single top-level field is user; the nested Address and User types are also reused by
 * DealersResult.
 */
public class ProfileResult {
    public class AddressItem {
        @a_2
        public String id;
        @a_2
        public String name;
        @a_2
        public String abbreviation;

    }

    /**
     * Shared by dealers and growers; every part, postal included, is a String.
     */
    public class Address {
        @a_2
        public String type;
        @a_2
        public String street1;
        @a_2
        public String street2;
        @a_2
        public String city;
        @a_2
        public String state;
        @a_2
        public String postal;
        @a_2
        public String country;
    }

    /**
     * Keys are camelCase, unlike the snake_case keys elsewhere; both years are Strings.
     */
    public class Program {
        @a_2
        @c_2("currentYear")
        public String currentYear;

        @a_2
        @c_2("previousYear")
        public String previousYear;
    }

    /**
     * Differs from User by adding district_id, team_id and program.
     */
    public class UserResult {
        @a_2
        @c_2("id")
        public String id;

        @a_2
        @c_2("district_id")
        public String district_id;
        @a_2
        @c_2("team_id")
        public String team_id;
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
        @c_2("type")
        public String type;
        @a_2
        @c_2("program")
        public Program program;

        @a_2
        @c_2("status")
        public String status;

        /**
         * A primitive, so it is false when not set.
         */
        @a_2
        @c_2("can_view_analytics")
        public boolean can_view_analytics;
    }

    /**
     * Same fields as UsersResult.User, but a separate type that is not interchangeable with it.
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

    @a_2
    public UserResult user;
}
