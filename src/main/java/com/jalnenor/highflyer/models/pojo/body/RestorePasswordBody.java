/*
 * Password reset body carrying a token, an email and the new password.
 */
package com.jalnenor.highflyer.models.pojo.body;

import com.google.gson.annotations.Expose;

public class RestorePasswordBody {
    @Expose
    public String token;

    @Expose
    public String email;

    @Expose
    public String password;

    @Expose
    public String password_confirmation;

    public RestorePasswordBody(String token, String email, String password) {
        this.password = password;
        this.token = token;
        this.email = email;
        // The confirmation is always the same password, so callers pass it once.
        this.password_confirmation = password;
    }
}
