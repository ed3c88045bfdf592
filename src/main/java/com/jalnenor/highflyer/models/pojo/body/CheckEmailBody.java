/*
 * Body pairing a token with an email address, filled by direct field assignment.
 */
package com.jalnenor.highflyer.models.pojo.body;

import com.google.gson.annotations.Expose;

public class CheckEmailBody {
    @Expose
    public String token;

    @Expose
    public String email;
}
