/*
 * Reply wrapping one grower record, in the GrowersResult.Grower shape, under data.
 */
package com.jalnenor.highflyer.models.pojo.result;

import com.google.gson.annotations.Expose;

public class AddGrowerResult {
    @Expose
    public GrowersResult.Grower data;
}
