package com.jalnenor.highflyer.models.pojo.body;

import g3.a_2;

/**
 * The fields are package-private and there is no constructor, so they are set only from this
 * package.
 */
public class ChangePasswordBody {

    @a_2
    String new_password;

    @a_2
    String old_password;
}
