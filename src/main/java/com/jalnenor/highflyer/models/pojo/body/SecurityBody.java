package com.jalnenor.highflyer.models.pojo.body;

import g3.a_2;

/**
 * No constructor; question, answer and user are assigned directly.
 */
public class SecurityBody {
    @a_2
    public String question;

    @a_2
    public String answer;

    @a_2
    public String user;
}
