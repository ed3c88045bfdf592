/*
 * Builds a serializable commitment request from a GrowerBrandCommitment, copying its ids and its
 * unit and incentive figures.
 */
package com.jalnenor.highflyer.models.pojo.body;

import com.jalnenor.highflyer.models.realm.GrowerBrandCommitment;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class CreateCommitmentBody implements Serializable {
    @Expose
    public String id;

    @Expose
    public String brand_id;

    @Expose
    public String dealer_id;

    @Expose
    public String grower_id;

    @Expose
    public float commitment_unit;

    @Expose
    public float incentive_crop;

    @Expose
    public float incentive_per_unit;

    /**
     * isEdit decides whether the commitment's own id is sent. A null Boolean throws
     * NullPointerException when it is unboxed.
     */
    public CreateCommitmentBody(GrowerBrandCommitment gbc, Boolean isEdit) {
        // For a new commitment id stays null, so only edits carry an id.
        id = isEdit? gbc.getId() : null;
        brand_id = gbc.getBrandId();
        dealer_id = gbc.getDealerId();
        grower_id = gbc.getGrowerId();
        commitment_unit = gbc.getCommitmentUnit();
        incentive_crop = gbc.getIncentiveCrop();
        incentive_per_unit = gbc.getIncentivePerUnit();
    }
}
