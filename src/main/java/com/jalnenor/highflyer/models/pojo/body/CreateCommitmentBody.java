package com.jalnenor.highflyer.models.pojo.body;

import com.jalnenor.highflyer.models.realm.GrowerBrandCommitment;

import g3.a_2;

import java.io.Serializable;

/**
 * Serializable request built from a GrowerBrandCommitment; amounts are floats here, unlike the
 * doubles in BrandCommitment.
 */
public class CreateCommitmentBody implements Serializable {
    @a_2
    public String id;

    @a_2
    public String brand_id;

    @a_2
    public String dealer_id;

    @a_2
    public String grower_id;

    @a_2
    public float commitment_unit;

    @a_2
    public float incentive_crop;

    @a_2
    public float incentive_per_unit;

    public CreateCommitmentBody(GrowerBrandCommitment gbc, Boolean isEdit) {
        // id is copied only for edits and stays null otherwise; a null isEdit throws
        // NullPointerException when it is unboxed.
        id = isEdit? gbc.getId() : null;
        brand_id = gbc.getBrandId();
        dealer_id = gbc.getDealerId();
        grower_id = gbc.getGrowerId();
        commitment_unit = gbc.getCommitmentUnit();
        incentive_crop = gbc.getIncentiveCrop();
        incentive_per_unit = gbc.getIncentivePerUnit();
    }
}
