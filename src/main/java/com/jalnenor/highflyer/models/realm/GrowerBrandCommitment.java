/*
 * Holds one grower's commitment to one brand under a dealer: committed units, two incentive
 * amounts, and removed and editable flags. It can be stored in Realm and passed between Android
 * components as a Parcelable. The full constructor and the Parcel constructor both fill fields
 * through the setters. The assign methods are thin wrappers over those same setters. writeToParcel
 * and the Parcel constructor must agree on field order and types.
 */
package com.jalnenor.highflyer.models.realm;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jalnenor_highflyer_models_realm_GrowerBrandCommitmentRealmProxyInterface;

public class GrowerBrandCommitment extends RealmObject implements Parcelable, com_jalnenor_highflyer_models_realm_GrowerBrandCommitmentRealmProxyInterface
{
    /**
     * Unlike Grower or DealerPlan, the key is taken exactly as the caller supplies it rather than
     * joined from two ids.
     */
    @PrimaryKey
    private String  id;
    private String  brand_id;
    private String  dealer_id;
    private String  grower_id;
    private String  grower_name;
    private float   commitment_unit;
    private float   incentive_crop;
    private float   incentive_per_unit;
    /**
     * Set to false by every constructor; only setRemoved changes it.
     */
    private boolean isRemoved;
    private boolean isEditable;

    public String getBrandId()
    {
        return realmGet$brand_id();
    }

    public float getCommitmentUnit()
    {
        return realmGet$commitment_unit();
    }

    public String getDealerId()
    {
        return realmGet$dealer_id();
    }

    public String getGrowerId()
    {
        return realmGet$grower_id();
    }

    public String getId()
    {
        return realmGet$id();
    }

    public float getIncentiveCrop()
    {
        return realmGet$incentive_crop();
    }

    public float getIncentivePerUnit()
    {
        return realmGet$incentive_per_unit();
    }

    public boolean isEditable()
    {
        return realmGet$isEditable();
    }

    public boolean isRemoved()
    {
        return realmGet$isRemoved();
    }


    public void setBrandId(String brandId)
    {
        this.brand_id = brandId;
    }

    public void setCommitmentUnit(float commitmentUnit)
    {
        this.commitment_unit = commitmentUnit;
    }

    public void setDealerId(String dealerId)
    {
        this.dealer_id = dealerId;
    }

    public void setGrowerId(String growerId)
    {
        this.grower_id = growerId;
    }

    public void setGrowerName(String growerName)
    {
        this.grower_name = growerName;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setIncentiveCrop(float incentiveCrop)
    {
        this.incentive_crop = incentiveCrop;
    }

    public void setIncentivePerUnit(float incentivePerUnit)
    {
        this.incentive_per_unit = incentivePerUnit;
    }

    public void setEditable(boolean isEditable)
    {
        this.isEditable = isEditable;
    }

    public void setRemoved(boolean removed)
    {
        this.isRemoved = removed;
    }



    /**
     * Each assign method forwards to the setter of the same field, so both name sets write
     * identical state.
     */
    public void assignBrandId(String brandId)
    {
        this.setBrandId(brandId);
    }

    public void assignCommitmentUnit(float commitmentUnit)
    {
        this.setCommitmentUnit(commitmentUnit);
    }

    public void assignDealerId(String dealerId)
    {
        this.setDealerId(dealerId);
    }

    public void assignEditable(boolean editable)
    {
        this.setEditable(editable);
    }

    public void assignGrowerId(String growerId)
    {
        this.setGrowerId(growerId);
    }

    public void assignGrowerName(String growerName)
    {
        this.setGrowerName(growerName);
    }

    public void assignId(String id)
    {
        this.setId(id);
    }

    public void assignIncentiveCrop(float incentiveCrop)
    {
        this.setIncentiveCrop(incentiveCrop);
    }

    public void assignIncentivePerUnit(float incentivePerUnit)
    {
        this.setIncentivePerUnit(incentivePerUnit);
    }

    public GrowerBrandCommitment(String id, String brandId, String dealerId, String growerId, String growerName, float commitmentUnit, float incentiveCrop, float incentivePerUnit, boolean editable)
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.setRemoved(false);
        this.setId(id);
        this.setBrandId(brandId);
        this.setDealerId(dealerId);
        this.setGrowerId(growerId);
        this.setGrowerName(growerName);
        this.setCommitmentUnit(commitmentUnit);
        this.setIncentiveCrop(incentiveCrop);
        this.setIncentivePerUnit(incentivePerUnit);
        this.setEditable(editable);
    }

    public GrowerBrandCommitment()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.setRemoved(false);
    }

    /**
     * Returns 0, meaning the parcel contents include no file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Writes in this order: id, brand, dealer and grower ids, grower name, three floats, then the
     * editable flag as one byte of 1 or 0. Adding or reordering a field means changing the Parcel
     * constructor to match. isRemoved is not written, so a copy rebuilt from the parcel has
     * isRemoved false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(realmGet$id());
        dest.writeString(realmGet$brand_id());
        dest.writeString(realmGet$dealer_id());
        dest.writeString(realmGet$grower_id());
        dest.writeString(realmGet$grower_name());
        dest.writeFloat(realmGet$commitment_unit());
        dest.writeFloat(realmGet$incentive_crop());
        dest.writeFloat(realmGet$incentive_per_unit());
        dest.writeByte((byte) (realmGet$isEditable() ? 1 : 0));
    }

    /**
     * Rebuilds an unmanaged object by reading values in the same order writeToParcel wrote them.
     * Any mismatch shifts every later field.
     */
    protected GrowerBrandCommitment(Parcel in)
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.setRemoved(false);
        this.setId(in.readString());
        this.setBrandId(in.readString());
        this.setDealerId(in.readString());
        this.setGrowerId(in.readString());
        this.setGrowerName(in.readString());
        this.setCommitmentUnit(in.readFloat());
        this.setIncentiveCrop(in.readFloat());
        this.setIncentivePerUnit(in.readFloat());
        this.setEditable(in.readByte() != 0); //editable == true if byte != 0
    }

    /**
     * Static creator that Android uses to rebuild instances from a Parcel and to allocate typed
     * arrays; newArray returns an array of nulls of the requested size.
     */
    public static final Creator<GrowerBrandCommitment> CREATOR = new Creator<GrowerBrandCommitment>()
    {
        @Override
        public GrowerBrandCommitment createFromParcel(Parcel source)
        {
            return new GrowerBrandCommitment(source);
        }

        @Override
        public GrowerBrandCommitment[] newArray(int size)
        {
            return new GrowerBrandCommitment[size];
        }
    };

    @Override
    public String realmGet$grower_name()
    {
        return grower_name;
    }

    @Override
    public float realmGet$commitment_unit()
    {
        return commitment_unit;
    }

    @Override
    public float realmGet$incentive_crop()
    {
        return incentive_crop;
    }

    @Override
    public float realmGet$incentive_per_unit()
    {
        return incentive_per_unit;
    }

    @Override
    public boolean realmGet$isEditable()
    {
        return isEditable;
    }

    @Override
    public String realmGet$id()
    {
        return id;
    }

    @Override
    public String realmGet$brand_id()
    {
        return brand_id;
    }

    @Override
    public String realmGet$dealer_id()
    {
        return dealer_id;
    }

    @Override
    public String realmGet$grower_id()
    {
        return grower_id;
    }

    @Override
    public boolean realmGet$isRemoved()
    {
        return isRemoved;
    }
}
