/*
 * Gson model for a reply carrying just a status string and a detail text.
 */
package com.jalnenor.highflyer.models.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseResult {
    @SerializedName("status")
    @Expose
    public String status;

    @SerializedName("detail")
    @Expose
    public String detail;
}
