/*
 * Describes a seed brand by id, display name and acreage-per-unit factor, and maps the id to a
 * logo drawable. Three static factories build the known brands from the id and acreage constants
 * declared alongside them. getLogoDrawable compares the stored id against those same constants to
 * pick a resource. Because the class extends RealmObject, instances can be stored and read back
 * through the realmGet$ accessors.
 */
package com.jalnenor.highflyer.models.realm;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.jalnenor.cs.highflyer.R;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jalnenor_highflyer_models_realm_BrandRealmProxyInterface;

public class Brand extends RealmObject implements com_jalnenor_highflyer_models_realm_BrandRealmProxyInterface
{

    /**
     * Each factory returns a new unmanaged instance built from one id constant and its matching
     * acreage constant; nothing is looked up or stored.
     */
    public static final Brand createDekalb()
    {
        return new Brand(BRAND_ID_DEKALB, "DEKALB", ACREAGE_PER_UNIT_DEKALB);
    }
    public static final Brand createAsgrow()
    {
        return new Brand(BRAND_ID_ASGROW, "Asgrow", ACREAGE_PER_UNIT_ASGROW);
    }
    public static final Brand createDeltapine() { return new Brand(BRAND_ID_DELTAPINE, "Deltapine", ACREAGE_PER_UNIT_DELTAPINE); }
    /**
     * Brand ids are strings. Grower's sync-flag lookups switch on these same three values, so
     * changing one changes which sync bit that brand maps to.
     */
    public static final String BRAND_ID_DEKALB     = "1";
    public static final String BRAND_ID_ASGROW     = "2";
    public static final String BRAND_ID_DELTAPINE  = "3";
    /**
     * Acreage-per-unit factors handed to the factories; they are copied into each object and read
     * back through getAcreagePerUnit.
     */
    public static final float  ACREAGE_PER_UNIT_DEKALB    = 2.5f;
    public static final float  ACREAGE_PER_UNIT_ASGROW    = 1.0f;
    public static final float  ACREAGE_PER_UNIT_DELTAPINE = 6.0f;

    private String brand_id;
    private String brand_name;
    private float acreage_per_unit;

    /**
     * Compares the stored id with each of the three id constants in turn. An unknown id returns
     * null, so callers must handle a missing logo. A null brand_id throws NullPointerException,
     * because equals is called on it.
     */
    public Drawable getLogoDrawable(Context context)
    {
        if (realmGet$brand_id().equals(BRAND_ID_DEKALB)) {
            return ContextCompat.getDrawable(context, R.drawable.dekalb);
        }
        else if (realmGet$brand_id().equals(BRAND_ID_ASGROW)) {
            return ContextCompat.getDrawable(context, R.drawable.asgrow);
        }
        else if (realmGet$brand_id().equals(BRAND_ID_DELTAPINE)) {
            return ContextCompat.getDrawable(context, R.drawable.deltapine);
        }
        else {
            return null;
        }
    }

    public String getBrandId()
    {
        return realmGet$brand_id();
    }

    public String getBrandName()
    {
        return realmGet$brand_name();
    }

    public float getAcreagePerUnit()
    {
        return realmGet$acreage_per_unit();
    }

    public void setBrandId(String brandId)
    {
        this.brand_id = brandId;
    }

    public void setBrandName(String brandName)
    {
        this.brand_name = brandName;
    }

    public void setAcreagePerUnit(float acreagePerUnit)
    {
        this.acreage_per_unit = acreagePerUnit;
    }

    public Brand(String brandId, String brandName, float acreagePerUnit)
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.setBrandId(brandId);
        this.setBrandName(brandName);
        this.setAcreagePerUnit(acreagePerUnit);
    }

    /**
     * No-argument constructor Realm uses to create rows; all fields start at their Java defaults.
     */
    public Brand()
    {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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
}
