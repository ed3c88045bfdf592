package com.jalnenor.highflyer.models.pojo.result;

import com.jalnenor.highflyer.models.pojo.BasePage;

import g3.a_2;
import g3.c_2;

import java.util.ArrayList;

/**
 * Page items come from the "dealers" key; getData is overridden, so the base "data" list is
 * ignored by callers.
 */
public class DealersResult extends BasePage<DealersResult.Dealer> {

    @Override
    public ArrayList<Dealer> getData() {
        // Returns null if the response had no "dealers" list.
        return dealers;
    }

    public class DealerBrandPreference {
        @a_2
        public String brand_id;

        @a_2
        public String team_id;

        /**
         * This flag is an int, not a boolean.
         */
        @a_2
        public int has_unit_incentive;
    }

    public class DealerBrand {
        @a_2
        public String id;

        @a_2
        public String brand_name;

        @a_2
        public String crop_name;

        @a_2
        public String acreage_per_unit;

        @a_2
        public DealerBrandPreference preferences;
    }

    /**
     * Volumes and rates are Strings, so callers must convert them before doing arithmetic.
     */
    public class DealerPlan {
        @a_2
        public String brand_id;

        @a_2
        public String updated_at;

        @a_2
        public String planned_volume;

        @a_2
        public String planned_rate_per_unit;

        @a_2
        public String assigned_volume;

        @a_2
        public String assigned_rate_per_unit;

        @a_2
        public String actual_rate_per_unit;

        @a_2
        public String actual_volume;
    }

    public class Dealer {
        @a_2
        public String id;

        @a_2
        public String sap_id;

        @a_2
        public String account_number;

        @a_2
        public String account_name;

        @a_2
        public String team_id;

        /**
         * address and users reuse the ProfileResult types rather than types of their own.
         */
        @a_2
        public ProfileResult.Address address;

        @a_2
        public ArrayList<ProfileResult.User> users;

        @a_2
        public ArrayList<DealerBrand> brands;

        @a_2
        public ArrayList<DealerPlan> plans;
    }

    @a_2
    @c_2("dealers")
    public ArrayList<Dealer> dealers;
}
