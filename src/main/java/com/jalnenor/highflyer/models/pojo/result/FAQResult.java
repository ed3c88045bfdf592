package com.jalnenor.highflyer.models.pojo.result;

import g3.a_2;

import java.util.ArrayList;

/**
 * A plain list of question and answer pairs, with no paging.
 */
public class FAQResult {

    public class FAQ {
        @a_2
        public String question;
        @a_2
        public String answer;

    }

    @a_2
    public ArrayList<FAQ> faqs;

}
