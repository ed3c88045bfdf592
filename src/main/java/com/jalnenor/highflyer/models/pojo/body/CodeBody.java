package com.jalnenor.highflyer.models.pojo.body;

import g3.a_2;

/**
 * No constructor; callers assign the single code field directly.
 */
public class CodeBody {
    @a_2
    public String code;
}
