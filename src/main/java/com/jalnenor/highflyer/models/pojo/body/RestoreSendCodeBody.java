package com.jalnenor.highflyer.models.pojo.body;

import g3.a_2;

public class RestoreSendCodeBody {
    /**
     * Defaults to "email", but the field is public and can be reassigned.
     */
    @a_2
    public String notification_type = "email";

    @a_2
    public String email;

    public RestoreSendCodeBody(String email) {
        this.email = email;
    }
}
