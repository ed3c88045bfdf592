/*
 * Realm-persisted plan record, keyed by a string id, that links a grower, a dealer and a brand and
 * holds four float figures for the current year plus the matching four for the previous year.
 * Every value is set through the twelve-argument constructor, and all setters are private, so no
 * public method changes a plan afterwards. Only the brand id, volume, rate per unit, acreage and
 * the previous year's volume and acreage have public getters. The no-argument constructor leaves
 * the ids null and every figure at zero.
 */
package com.jalnenor.highflyer.models.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@SuppressWarnings("unused")
public class Plan extends RealmObject {
    /**
     * Realm primary key, so each stored plan needs its own id; the constructor stores whatever id
     * it is given without checking it.
     */
    @PrimaryKey
    private String id;
    private String growerId;
    private String dealerId;
    private String brandId;
    /**
     * Current-year figures; incentive is kept here but has no getter in this class.
     */
    private float volume, ratePerUnit, incentive, acreage;
    /**
     * Previous-year counterparts of the line above; of these, only volume and acreage can be read
     * back here.
     */
    private float previousYearVolume, previousYearRatePerUnit, previousYearIncentive, previousYearAcreage;

    public Plan() {
    }

    /**
     * The eight floats follow the four ids in a fixed order, current year first and then previous
     * year, so swapping two of them still compiles and silently stores the values in the wrong
     * fields.
     */
    public Plan(String id, String growerId, String dealerId, String brandId, float volume, float ratePerUnit, float incentive, float acreage, float previousYearVolume, float previousYearRatePerUnit, float previousYearIncentive, float previousYearAcreage) {
        setId(id);
        setGrowerId(growerId);
        setDealerId(dealerId);
        setBrandId(brandId);
        setVolume(volume);
        setRatePerUnit(ratePerUnit);
        setIncentive(incentive);
        setAcreage(acreage);
        setPreviousYearVolume(previousYearVolume);
        setPreviousYearRatePerUnit(previousYearRatePerUnit);
        setPreviousYearIncentive(previousYearIncentive);
        setPreviousYearAcreage(previousYearAcreage);
    }

    //region Getters
    public String getBrandId() {
        return brandId;
    }

    public float getVolume() {
        return volume;
    }

    public float getRatePerUnit() {
        return ratePerUnit;
    }

    public float getAcreage() {
        return acreage;
    }

    public float getPreviousYearVolume() {
        return previousYearVolume;
    }

    public float getPreviousYearAcreage() {
        return previousYearAcreage;
    }

    //endregion

    //region Setters

    private void setId(String id) {
        this.id = id;
    }

    private void setGrowerId(String growerId) {
        this.growerId = growerId;
    }

    private void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    private void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    private void setVolume(float volume) {
        this.volume = volume;
    }

    private void setRatePerUnit(float ratePerUnit) {
        this.ratePerUnit = ratePerUnit;
    }

    private void setIncentive(float incentive) {
        this.incentive = incentive;
    }

    private void setAcreage(float acreage) {
        this.acreage = acreage;
    }

    private void setPreviousYearVolume(float previousYearVolume) {
        this.previousYearVolume = previousYearVolume;
    }

    private void setPreviousYearRatePerUnit(float previousYearRatePerUnit) {
        this.previousYearRatePerUnit = previousYearRatePerUnit;
    }

    private void setPreviousYearIncentive(float previousYearIncentive) {
        this.previousYearIncentive = previousYearIncentive;
    }

    private void setPreviousYearAcreage(float previousYearAcreage) {
        this.previousYearAcreage = previousYearAcreage;
    }
    //endregion
}
