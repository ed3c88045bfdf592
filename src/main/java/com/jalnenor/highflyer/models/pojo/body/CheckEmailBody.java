package com.jalnenor.highflyer.models.pojo.body;

import g3.a_2;

/**
 * No constructor; callers assign token and email directly.
 */
public class CheckEmailBody {
    @a_2
    public String token;

    @a_2
    public String email;
}
