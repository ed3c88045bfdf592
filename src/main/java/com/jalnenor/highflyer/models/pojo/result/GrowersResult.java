/*
 * Gson model for a grower list read from the growers key. getData is overridden to return that
 * list, so callers receive growers instead of the inherited data list. Each Grower carries its
 * commitments, yearly plans, tactics, address and flags, with most numbers kept as strings. Its
 * Links type describes one link entry and is separate from BasePage.Links, which still maps the
 * page-level links object.
 */
package com.jalnenor.highflyer.models.pojo.result;

import com.jalnenor.highflyer.models.pojo.BasePage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GrowersResult extends BasePage<GrowersResult.Grower> {

    public class Tactic {
        @Expose
        public String id;
        @Expose
        public String name;
        @Expose
        public String description;
    }

    /**
     * Per-brand plan comparing previous-year, assigned and actual figures in both
     * acreage/incentive and volume/rate form, plus change values, all as strings.
     */
    public class Plan {

        @Expose
        public String id;
        @Expose
        public String grower_id;

        @Expose
        public String previous_year_acreage;

        @Expose
        public String previous_year_incentive;

        @Expose
        public String assigned_acreage;

        @Expose
        public String assigned_incentive;

        @Expose
        public String actual_acreage;

        @Expose
        public String actual_incentive;

        @Expose
        public String brand_id;

        @Expose
        public String updated_at;

        @Expose
        public String previous_year_volume;

        @Expose
        public String previous_year_rate_per_unit;

        @Expose
        public String assigned_volume;

        @Expose
        public String assigned_rate_per_unit;

        @Expose
        public String actual_rate_per_unit;

        @Expose
        public String actual_volume;

        @Expose
        public String actual_change;

        @Expose
        public String change;
    }


    /**
     * Inside this class the simple name Links means this type, shadowing the inherited
     * BasePage.Links.
     */
    public class Links {
        @Expose
        public String url;
        @Expose
        public String label;
        @Expose
        public Boolean active;
    }

    /**
     * Holds the same ids and figures as the commitment request body, but as strings, plus an
     * editable flag.
     */
    public class Commitment {
        @Expose
        public String id;
        @Expose
        public String brand_id;
        @Expose
        public String grower_id;
        @Expose
        public String dealer_id;
        @Expose
        public String commitment_unit;
        @Expose
        public String incentive_crop;
        @Expose
        public String incentive_per_unit;
        @Expose
        public boolean editable;
    }

    /**
     * Brand-level current and previous units, growth requirement and incentives, all as strings.
     */
    public class Brand {
        @Expose
        public String current_units;

        @Expose
        public String previous_units;

        @Expose
        public String change;

        @Expose
        public String growth_requirement;

        @Expose
        public String growth_incentive;

        @Expose
        public String hold_incentive;

        @Expose
        public String max_incentive;

        @Expose
        public String acreage_per_unit;

        @Expose
        public String acreage_equivalent;
    }

    public class Grower {
        @Expose
        public String id;
        @Expose
        public String account_name;
        @Expose
        public String sap_id;
        @Expose
        public String contact_email;
        @Expose
        public String contact_first_name;
        @Expose
        public String contact_last_name;
        @Expose
        public ArrayList<Commitment> commitments;
        @Expose
        public ArrayList<GrowersResult.Links> links;
        @Expose
        public ArrayList<Plan> plans;
        @Expose
        public String district_id;
        @Expose
        public String region_id;
        @Expose
        public String team_id;

        @Expose
        public String company_id;

        @Expose
        public String tech_id;
        @Expose
        public boolean top_producer;
        @Expose
        public ProfileResult.Address address;
        /**
         * Boxed Booleans stay null when the key is absent, unlike top_producer, which defaults to
         * false.
         */
        @Expose
        public Boolean bayer_plus;
        @Expose
        public Boolean priority;
        @Expose
        public ArrayList<Tactic> tactics;
    }

    @Expose
    @SerializedName(value = "growers")
    public ArrayList<Grower> growers;

    /**
     * Returns growers, which is null when the reply lacks that key, even if data is present.
     */
    @Override
    public ArrayList<Grower> getData() {
        return growers;
    }
}
