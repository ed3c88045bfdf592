/*
 * Sync reply with an id plus sections for user, brands, profile, analytics, users, discounts and
 * commitments. Each section is read as a plain string rather than a nested object, so any
 * structured content needs separate parsing.
 */
package com.jalnenor.highflyer.models.pojo.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SyncDataResult {
    @SerializedName("id")
    @Expose
    public String id;

    @SerializedName("user")
    @Expose
    public String user;

    @SerializedName("brands")
    @Expose
    public String brands;

    @SerializedName("profile")
    @Expose
    public String profile;

    @SerializedName("analytics")
    @Expose
    public String analytics;

    @SerializedName("users")
    @Expose
    public String users;

    @SerializedName("discounts")
    @Expose
    public String discounts;

    @SerializedName("commitments")
    @Expose
    public String commitments;
}
