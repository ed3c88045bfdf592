/*
 * Records that a dealer carries a brand for a crop, along with the brand name, acreage-per-unit
 * factor, team id and whether a unit incentive applies. The full constructor derives the primary
 * key from the dealer and brand ids, so the key is unique per dealer-brand pair, and copies the
 * other arguments through the setters. Only the brand id and the incentive flag have public
 * getters; the other fields are read through the realmGet$ accessors.
 */
package com.jalnenor.highflyer.models.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jalnenor_highflyer_models_realm_DealerBrandRealmProxyInterface;

public class DealerBrand extends RealmObject implements com_jalnenor_highflyer_models_realm_DealerBrandRealmProxyInterface
{
    /**
     * Composite key of the form "dealerId|brandId"; dealer "D7" with brand "2" gives "D7|2". A "|"
     * inside either id can make two different pairs produce the same key.
     */
    @PrimaryKey
    private String  id;
    private String  dealer_id;
    private String  team_id;
    private String  brand_id;
    private String  brand_name;
    private float   acreage_per_unit;
    private String  crop_name;
    private boolean has_unit_incentive;

    public String getBrandId()
    {
        return realmGet$brand_id();
    }

    public boolean hasUnitIncentive()
    {
        return realmGet$has_unit_incentive();
    }

    public void setAcreagePerUnit(float acreagePerUnit)
    {
        this.acreage_per_unit = acreagePerUnit;
    }

    public void setBrandId(String brandId)
    {
        this.brand_id = brandId;
    }

    public void setBrandName(String brandName)
    {
        this.brand_name = brandName;
    }

    public void setHasUnitIncentive(boolean hasUnitIncentive)
    {
        this.has_unit_incentive = hasUnitIncentive;
    }

    public void setCropName(String cropName)
    {
        this.crop_name = cropName;
    }

    public void setDealerId(String dealerId)
    {
        this.dealer_id = dealerId;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setTeamId(String teamId)
    {
        this.team_id = teamId;
    }

    public DealerBrand(String dealerId, String brandId, String brandName, String cropName, float acreagePerUnit, boolean hasUnitIncentive, String teamId)
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The key is built from the arguments rather than read back from the fields. Later calls
        // to setDealerId or setBrandId do not rebuild it, and a null id becomes the text "null"
        // inside the key.
        this.setId(dealerId + "|" + brandId);
        this.setDealerId(dealerId);
        this.setBrandId(brandId);
        this.setBrandName(brandName);
        this.setCropName(cropName);
        this.setAcreagePerUnit(acreagePerUnit);
        this.setHasUnitIncentive(hasUnitIncentive);
        this.setTeamId(teamId);
    }

    /**
     * No-argument constructor Realm uses to create rows. It leaves every field at its default,
     * including a null id and a false incentive flag.
     */
    public DealerBrand()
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
    public String realmGet$dealer_id()
    {
        return dealer_id;
    }

    @Override
    public String realmGet$team_id()
    {
        return team_id;
    }

    @Override
    public String realmGet$brand_id()
    {
        return brand_id;
    }

    @Override
    public String realmGet$brand_name()
    {
        return brand_name;
    }

    @Override
    public float realmGet$acreage_per_unit()
    {
        return acreage_per_unit;
    }

    @Override
    public String realmGet$crop_name()
    {
        return crop_name;
    }

    @Override
    public boolean realmGet$has_unit_incentive()
    {
        return has_unit_incentive;
    }
}
