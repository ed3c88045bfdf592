package com.jalnenor.highflyer.models.pojo.result;

import g3.a_2;
import g3.c_2;

/**
 * data is a UsersResult.User, not the ProfileResult.User type.
 */
public class CheckEmailResult {

    @c_2("valid")
    @a_2
    public boolean valid;

    @c_2("data")
    @a_2
    public UsersResult.User data;
}
