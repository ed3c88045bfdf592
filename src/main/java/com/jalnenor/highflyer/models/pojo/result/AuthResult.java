/*
 * Login reply mapping role, token and user, each read as a string from the key of the same name.
 */
package com.jalnenor.highflyer.models.pojo.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AuthResult {
    @SerializedName("role")
    @Expose
    public String role;

    @SerializedName("token")
    @Expose
    public String token;

    @SerializedName("user")
    @Expose
    public String user;
}
