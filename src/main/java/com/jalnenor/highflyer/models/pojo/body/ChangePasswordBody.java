/*
 * Body holding the new and old passwords in package-private fields.
 */
package com.jalnenor.highflyer.models.pojo.body;

import com.google.gson.annotations.Expose;

public class ChangePasswordBody {

    @Expose
    String new_password;

    @Expose
    String old_password;
}
