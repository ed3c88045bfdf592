/*
 * Stores one dealer's plan for one brand: a base volume and rate per unit, planned and actual
 * variants of both, and an updatedAt string. The primary key joins the dealer and brand ids the
 * same way DealerBrand does, so a plan and a dealer-brand row for the same pair have identical id
 * text. Getters exist only for the actual figures, the base figures and the brand id. The update
 * methods change only the actual values; other fields are reachable through the realmGet$
 * accessors.
 */
package com.jalnenor.highflyer.models.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jalnenor_highflyer_models_realm_DealerPlanRealmProxyInterface;

public class DealerPlan extends RealmObject implements com_jalnenor_highflyer_models_realm_DealerPlanRealmProxyInterface
{
    /**
     * Key of the form "dealerId|brandId", for example "D7|1". It is set only by the full
     * constructor or by setId.
     */
    @PrimaryKey
    private String id;
    private String dealerId;
    private String brandId;
    /**
     * Base, planned and actual figures are independent floats. Nothing here computes one from
     * another, so keeping them consistent is up to callers.
     */
    private float  volume;
    private float  ratePerUnit;
    private float  plannedVolume;
    private float  plannedRatePerUnit;
    private float  actualVolume;
    private float  actualRatePerUnit;
    private String updatedAt;

    public float getActualRatePerUnit()
    {
        return realmGet$actualRatePerUnit();
    }

    public float getActualVolume()
    {
        return realmGet$actualVolume();
    }

    public String getBrandId()
    {
        return realmGet$brandId();
    }

    public float getRatePerUnit()
    {
        return realmGet$ratePerUnit();
    }

    public float getVolume()
    {
        return realmGet$volume();
    }

    public void setActualRatePerUnit(float actualRatePerUnit)
    {
        this.actualRatePerUnit = actualRatePerUnit;
    }

    public void setActualVolume(float actualVolume)
    {
        this.actualVolume = actualVolume;
    }

    public void setBrandId(String brandId)
    {
        this.brandId = brandId;
    }

    public void setDealerId(String dealerId)
    {
        this.dealerId = dealerId;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setPlannedRatePerUnit(float plannedRatePerUnit)
    {
        this.plannedRatePerUnit = plannedRatePerUnit;
    }

    public void setPlannedVolume(float plannedVolume)
    {
        this.plannedVolume = plannedVolume;
    }

    public void setRatePerUnit(float ratePerUnit)
    {
        this.ratePerUnit = ratePerUnit;
    }

    public void setUpdatedAt(String updatedAt)
    {
        this.updatedAt = updatedAt;
    }

    public void setVolume(float volume)
    {
        this.volume = volume;
    }

    /**
     * Forwards to setActualRatePerUnit, and updateActualVolume forwards to setActualVolume in the
     * same way; neither one touches updatedAt.
     */
    public void updateActualRatePerUnit(float actualRatePerUnit)
    {
        setActualRatePerUnit(actualRatePerUnit);
    }

    public void updateActualVolume(float actualVolume)
    {
        setActualVolume(actualVolume);
    }

    public DealerPlan(String dealerId, String brandId, float volume, float ratePerUnit, float plannedVolume, float plannedRatePerUnit, float actualVolume, float actualRatePerUnit, String updatedAt)
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The key is derived from the arguments before any field is set. Later calls to
        // setDealerId or setBrandId do not rebuild it, so the key can differ from those fields
        // afterward.
        this.setId(dealerId + "|" + brandId);
        this.setDealerId(dealerId);
        this.setBrandId(brandId);
        this.setVolume(volume);
        this.setRatePerUnit(ratePerUnit);
        this.setPlannedVolume(plannedVolume);
        this.setPlannedRatePerUnit(plannedRatePerUnit);
        this.setActualVolume(actualVolume);
        this.setActualRatePerUnit(actualRatePerUnit);
        // updatedAt keeps whatever string the caller passes; no format is checked or parsed here.
        this.setUpdatedAt(updatedAt);
    }

    /**
     * No-argument constructor Realm uses to create rows; floats start at 0 and strings, including
     * the key, at null.
     */
    public DealerPlan()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$id()
    {
        return id;
    }

    @Override
    public String realmGet$dealerId()
    {
        return dealerId;
    }

    @Override
    public String realmGet$brandId()
    {
        return brandId;
    }

    @Override
    public float realmGet$volume()
    {
        return volume;
    }

    @Override
    public float realmGet$ratePerUnit()
    {
        return ratePerUnit;
    }

    @Override
    public float realmGet$plannedVolume()
    {
        return plannedVolume;
    }

    @Override
    public float realmGet$plannedRatePerUnit()
    {
        return plannedRatePerUnit;
    }

    @Override
    public float realmGet$actualVolume()
    {
        return actualVolume;
    }

    @Override
    public float realmGet$actualRatePerUnit()
    {
        return actualRatePerUnit;
    }

    @Override
    public String realmGet$updatedAt()
    {
        return updatedAt;
    }
}
