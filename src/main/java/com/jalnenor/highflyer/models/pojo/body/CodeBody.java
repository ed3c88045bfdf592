/*
 * Body holding a single code string, set by direct field assignment.
 */
package com.jalnenor.highflyer.models.pojo.body;

import com.google.gson.annotations.Expose;

public class CodeBody {
    @Expose
    public String code;
}
