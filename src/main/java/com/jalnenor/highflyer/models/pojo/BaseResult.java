package com.jalnenor.highflyer.models.pojo;

import g3.a_2;
import g3.c_2;

/**
 * Holder for a status string and a detail string, nothing more.
 */
public class BaseResult {
    @c_2("status")
    @a_2
    public String status;

    @c_2("detail")
    @a_2
    public String detail;
}
