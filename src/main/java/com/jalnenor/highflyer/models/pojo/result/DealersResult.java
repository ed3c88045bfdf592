/*
 * Gson model for a dealer list whose items come from the dealers key rather than data. getData is
 * overridden to return that list, while meta and links still come from BasePage. Each Dealer nests
 * an address and users typed from ProfileResult, plus brands with preferences and per-brand plans.
 */
package com.jalnenor.highflyer.models.pojo.result;

import com.jalnenor.highflyer.models.pojo.BasePage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DealersResult extends BasePage<DealersResult.Dealer> {

    /**
     * Returns null when the reply has no dealers key, even if data is present.
     */
    @Override
    public ArrayList<Dealer> getData() {
        return dealers;
    }

    public class DealerBrandPreference {
        @Expose
        public String brand_id;

        @Expose
        public String team_id;

        /**
         * Numeric flag read as an int, unlike the string ids beside it.
         */
        @Expose
        public int has_unit_incentive;
    }

    public class DealerBrand {
        @Expose
        public String id;

        @Expose
        public String brand_name;

        @Expose
        public String crop_name;

        @Expose
        public String acreage_per_unit;

        @Expose
        public DealerBrandPreference preferences;
    }

    /**
     * Volumes and rates arrive as strings, so any arithmetic needs parsing first.
     */
    public class DealerPlan {
        @Expose
        public String brand_id;

        @Expose
        public String updated_at;

        @Expose
        public String planned_volume;

        @Expose
        public String planned_rate_per_unit;

        @Expose
        public String assigned_volume;

        @Expose
        public String assigned_rate_per_unit;

        @Expose
        public String actual_rate_per_unit;

        @Expose
        public String actual_volume;
    }

    public class Dealer {
        @Expose
        public String id;

        @Expose
        public String sap_id;

        @Expose
        public String account_number;

        @Expose
        public String account_name;

        @Expose
        public String team_id;

        @Expose
        public ProfileResult.Address address;

        @Expose
        public ArrayList<ProfileResult.User> users;

        @Expose
        public ArrayList<DealerBrand> brands;

        @Expose
        public ArrayList<DealerPlan> plans;
    }

    @Expose
    @SerializedName("dealers")
    public ArrayList<Dealer> dealers;
}
