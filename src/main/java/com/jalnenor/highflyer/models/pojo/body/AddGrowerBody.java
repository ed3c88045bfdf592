package com.jalnenor.highflyer.models.pojo.body;

import g3.a_2;

/**
 * Holds only the grower id, set once by the constructor.
 */
public class AddGrowerBody {
    @a_2
    public String grower_id;

    public AddGrowerBody(String grower_id) {
        this.grower_id = grower_id;
    }
}
