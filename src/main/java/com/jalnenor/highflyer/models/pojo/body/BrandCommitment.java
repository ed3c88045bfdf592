package com.jalnenor.highflyer.models.pojo.body;

import g3.a_2;

import java.io.Serializable;

/**
 * Serializable works because every field is a primitive or a String; brandName is the only
 * camelCase key.
 */
public class BrandCommitment implements Serializable {
    @a_2
    public String brandName;

    @a_2
    public int brand;

    @a_2
    public double commitment_unit;

    @a_2
    public double grow_per_unit;

    @a_2
    public double hold_per_unit;

    @a_2
    public double incentive;

    @a_2
    public boolean is_original;
}
