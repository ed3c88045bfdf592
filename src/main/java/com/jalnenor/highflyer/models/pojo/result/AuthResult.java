package com.jalnenor.highflyer.models.pojo.result;

import g3.a_2;
import g3.c_2;

/**
 * role, token and user are all plain strings.
 */
public class AuthResult {
    @c_2("role")
    @a_2
    public String role;

    @c_2("token")
    @a_2
    public String token;

    @c_2("user")
    @a_2
    public String user;
}
