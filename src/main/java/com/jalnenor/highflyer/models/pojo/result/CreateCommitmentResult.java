package com.jalnenor.highflyer.models.pojo.result;

import g3.a_2;

public class CreateCommitmentResult {
    @a_2
    public GrowersResult.Grower data;
}
