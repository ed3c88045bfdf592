package com.jalnenor.highflyer.models.pojo.body;

import g3.a_2;

/**
 * Carries the platform string given to the constructor.
 */
public class CheckUpdateBody {
    @a_2
    public String platform;

    public CheckUpdateBody(String platform) {
        this.platform = platform;
    }
}
