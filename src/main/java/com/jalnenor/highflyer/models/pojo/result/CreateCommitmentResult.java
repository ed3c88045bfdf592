/*
 * Reply to a commitment request, returning the grower record under data.
 */
package com.jalnenor.highflyer.models.pojo.result;

import com.google.gson.annotations.Expose;

public class CreateCommitmentResult {
    @Expose
    public GrowersResult.Grower data;
}
