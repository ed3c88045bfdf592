package com.jalnenor.highflyer.models.pojo.result;

import g3.a_2;
import g3.c_2;

/**
 * Every field is a String, even the fields named after collections such as brands and users.
 */
public class SyncDataResult {
    @c_2("id")
    @a_2
    public String id;

    @c_2("user")
    @a_2
    public String user;

    @c_2("brands")
    @a_2
    public String brands;

    @c_2("profile")
    @a_2
    public String profile;

    @c_2("analytics")
    @a_2
    public String analytics;

    @c_2("users")
    @a_2
    public String users;

    @c_2("discounts")
    @a_2
    public String discounts;

    @c_2("commitments")
    @a_2
    public String commitments;
}
