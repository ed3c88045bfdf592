package com.jalnenor.highflyer.models.pojo.result;

import com.jalnenor.highflyer.models.pojo.BasePage;

import g3.a_2;
import g3.c_2;

import java.util.ArrayList;

/**
 * Page items come from the "growers" key; getData is overridden, so the base "data" list is
 * ignored.
 */
public class GrowersResult extends BasePage<GrowersResult.Grower> {

    public class Tactic {
        @a_2
        public String id;
        @a_2
        public String name;
        @a_2
        public String description;
    }

    /**
     * Every acreage, incentive, volume and rate value is a String, so callers must convert it
     * before doing arithmetic.
     */
    public class Plan {

        @a_2
        public String id;
        @a_2
        public String grower_id;

        @a_2
        public String previous_year_acreage;

        @a_2
        public String previous_year_incentive;

        @a_2
        public String assigned_acreage;

        @a_2
        public String assigned_incentive;

        @a_2
        public String actual_acreage;

        @a_2
        public String actual_incentive;

        @a_2
        public String brand_id;

        @a_2
        public String updated_at;

        @a_2
        public String previous_year_volume;

        @a_2
        public String previous_year_rate_per_unit;

        @a_2
        public String assigned_volume;

        @a_2
        public String assigned_rate_per_unit;

        @a_2
        public String actual_rate_per_unit;

        @a_2
        public String actual_volume;

        @a_2
        public String actual_change;

        @a_2
        public String change;
    }


    /**
     * This Links shadows BasePage.Links inside this class: it is a url, label and active entry
     * attached to each grower, while the page-level links field keeps the BasePage type.
     */
    public class Links {
        @a_2
        public String url;
        @a_2
        public String label;
        @a_2
        public Boolean active;
    }

    /**
     * Numeric amounts are Strings here, unlike the doubles in CommitmentsResult.Commitment;
     * editable is a primitive, so it is false when unset.
     */
    public class Commitment {
        @a_2
        public String id;
        @a_2
        public String brand_id;
        @a_2
        public String grower_id;
        @a_2
        public String dealer_id;
        @a_2
        public String commitment_unit;
        @a_2
        public String incentive_crop;
        @a_2
        public String incentive_per_unit;
        @a_2
        public boolean editable;
    }

    /**
     * Unit counts, incentives and acreage figures are all held as Strings.
     */
    public class Brand {
        @a_2
        public String current_units;

        @a_2
        public String previous_units;

        @a_2
        public String change;

        @a_2
        public String growth_requirement;

        @a_2
        public String growth_incentive;

        @a_2
        public String hold_incentive;

        @a_2
        public String max_incentive;

        @a_2
        public String acreage_per_unit;

        @a_2
        public String acreage_equivalent;
    }

    public class Grower {
        @a_2
        public String id;
        @a_2
        public String account_name;
        @a_2
        public String sap_id;
        @a_2
        public String contact_email;
        @a_2
        public String contact_first_name;
        @a_2
        public String contact_last_name;
        @a_2
        public ArrayList<Commitment> commitments;
        /**
         * Qualified as GrowersResult.Links to pick the per-grower type, not the page links.
         */
        @a_2
        public ArrayList<GrowersResult.Links> links;
        @a_2
        public ArrayList<Plan> plans;
        @a_2
        public String district_id;
        @a_2
        public String region_id;
        @a_2
        public String team_id;

        @a_2
        public String company_id;

        @a_2
        public String tech_id;
        /**
         * top_producer is a primitive and is false when unset, whereas bayer_plus and priority are
         * Booleans that can be null.
         */
        @a_2
        public boolean top_producer;
        @a_2
        public ProfileResult.Address address;
        /**
         * Unboxing a null bayer_plus or priority throws NullPointerException; check for null
         * first.
         */
        @a_2
        public Boolean bayer_plus;
        @a_2
        public Boolean priority;
        @a_2
        public ArrayList<Tactic> tactics;
    }

    @a_2
    @c_2(value = "growers")
    public ArrayList<Grower> growers;

    @Override
    public ArrayList<Grower> getData() {
        // Returns null if the response had no "growers" list.
        return growers;
    }
}
