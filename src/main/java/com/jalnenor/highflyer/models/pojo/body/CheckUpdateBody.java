/*
 * Body naming the platform whose update status is requested, set by the constructor.
 */
package com.jalnenor.highflyer.models.pojo.body;

import com.google.gson.annotations.Expose;

public class CheckUpdateBody {
    @Expose
    public String platform;

    public CheckUpdateBody(String platform) {
        this.platform = platform;
    }
}
