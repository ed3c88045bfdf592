/*
 * Update check reply giving a version, its platform and an updated_at string.
 */
package com.jalnenor.highflyer.models.pojo.result;

import com.google.gson.annotations.Expose;

public class CheckUpdateResult {
    @Expose
    public String version;

    @Expose
    public String platform;

    @Expose
    public String updated_at;
}
