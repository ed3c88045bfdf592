/*
 * Request body carrying only the id of a grower to add, set by the constructor.
 */
package com.jalnenor.highflyer.models.pojo.body;

import com.google.gson.annotations.Expose;

public class AddGrowerBody {
    @Expose
    public String grower_id;

    public AddGrowerBody(String grower_id) {
        this.grower_id = grower_id;
    }
}
