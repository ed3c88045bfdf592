/*
 * Reply holding a list of question-and-answer pairs under the faqs key.
 */
package com.jalnenor.highflyer.models.pojo.result;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class FAQResult {

    public class FAQ {
        @Expose
        public String question;
        @Expose
        public String answer;

    }

    @Expose
    public ArrayList<FAQ> faqs;

}
