package com.jalnenor.highflyer.models.pojo.result;

import g3.a_2;

/**
 * version and updated_at are held as strings, not parsed values.
 */
public class CheckUpdateResult {
    @a_2
    public String version;

    @a_2
    public String platform;

    @a_2
    public String updated_at;
}
