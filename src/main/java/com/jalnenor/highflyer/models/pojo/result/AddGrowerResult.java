package com.jalnenor.highflyer.models.pojo.result;

import g3.a_2;

/**
 * data is a GrowersResult.Grower, the same type that list results use.
 */
public class AddGrowerResult {
    @a_2
    public GrowersResult.Grower data;
}
