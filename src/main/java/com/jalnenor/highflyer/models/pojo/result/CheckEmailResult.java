/*
 * Email check reply: a valid flag plus, under data, a user record in the UsersResult.User shape.
 */
package com.jalnenor.highflyer.models.pojo.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckEmailResult {

    @SerializedName("valid")
    @Expose
    public boolean valid;

    @SerializedName("data")
    @Expose
    public UsersResult.User data;
}
