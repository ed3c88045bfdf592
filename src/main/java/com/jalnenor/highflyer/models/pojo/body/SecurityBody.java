/*
 * Body holding a question, its answer and a user string, filled directly.
 */
package com.jalnenor.highflyer.models.pojo.body;

import com.google.gson.annotations.Expose;

public class SecurityBody {
    @Expose
    public String question;

    @Expose
    public String answer;

    @Expose
    public String user;
}
