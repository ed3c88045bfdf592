/*
 * Body requesting a reset code for an email address.
 */
package com.jalnenor.highflyer.models.pojo.body;

import com.google.gson.annotations.Expose;

public class RestoreSendCodeBody {
    /**
     * The delivery channel is fixed to "email" for every instance.
     */
    @Expose
    public String notification_type = "email";

    @Expose
    public String email;

    public RestoreSendCodeBody(String email) {
        this.email = email;
    }
}
