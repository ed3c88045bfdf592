/*
 * Serializable holder of one brand's commitment figures: units, per-unit grow and hold values,
 * incentive and an is_original flag, all filled by direct assignment.
 */
package com.jalnenor.highflyer.models.pojo.body;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class BrandCommitment implements Serializable {
    @Expose
    public String brandName;

    @Expose
    public int brand;

    @Expose
    public double commitment_unit;

    @Expose
    public double grow_per_unit;

    @Expose
    public double hold_per_unit;

    @Expose
    public double incentive;

    @Expose
    public boolean is_original;
}
