/*
 * Gson model for a paged list of commitment groups read from the data key. Each Result ties one
 * grower and one dealer to a list of per-brand Commitment entries and their dates. Brand details
 * are nested inside each Commitment, and all amounts are held as doubles.
 */
package com.jalnenor.highflyer.models.pojo.result;

import com.jalnenor.highflyer.models.pojo.BasePage;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Inherits getData from BasePage, so items come from the reply's data array.
 */
public class CommitmentsResult extends BasePage<CommitmentsResult.Result> {

    /**
     * Only the grower's id and email are read. The JSON key grower_id fills id.
     */
    public class Grower {
        @Expose
        @SerializedName("grower_id")
        public String id;
        @Expose
        @SerializedName("email")
        public String email;

    }

    /**
     * Brand fields kept per commitment. id is numeric here, while the request bodies use string
     * ids.
     */
    public class Brand {
        @Expose
        @SerializedName("id")
        public int id;
        @Expose
        @SerializedName("company")
        public String company;
        @Expose
        @SerializedName("brand_name")
        public String brand_name;
        @Expose
        @SerializedName("crop_name")
        public String crop_name;
    }

    /**
     * One brand's line in a group. It holds committed and planted units, per-unit grow and hold
     * rates, the resulting incentives and its own scheduled date.
     */
    public class Commitment {
        @Expose
        @SerializedName("id")
        public int id;
        @Expose
        @SerializedName("brand")
        public Brand brand;
        @Expose
        @SerializedName("is_original")
        public boolean is_original;
        @Expose
        @SerializedName("incentive_crop")
        public double incentive_crop;
        @Expose
        @SerializedName("commitment_unit")
        public double commitment_unit;
        @Expose
        @SerializedName("planted_unit")
        public double planted_unit;
        @Expose
        @SerializedName("grow_per_unit")
        public double grow_per_unit;
        @Expose
        @SerializedName("hold_per_unit")
        public double hold_per_unit;
        @Expose
        @SerializedName("incentive_grow")
        public double incentive_grow;
        @Expose
        @SerializedName("incentive_hold")
        public double incentive_hold;
        @Expose
        @SerializedName("commitment")
        public String commitment;
        @Expose
        @SerializedName("scheduled_date")
        public String scheduled_date;
    }

    /**
     * Item type of the page. dealer is a plain string, and both dates are kept as unparsed
     * strings.
     */
    public class Result {

        @Expose
        @SerializedName("id")
        public int id;
        @Expose
        @SerializedName("grower")
        public Grower grower;
        @Expose
        @SerializedName("commitments")
        public ArrayList<Commitment> commitments;
        @Expose
        @SerializedName("dealer")
        public String dealer;
        @Expose
        @SerializedName("created_date")
        public String created_date;
        @Expose
        @SerializedName("scheduled_date")
        public String scheduled_date;
    }
}
