package com.jalnenor.highflyer.models.pojo.result;

import com.jalnenor.highflyer.models.pojo.BasePage;

import g3.a_2;
import g3.c_2;

import java.util.ArrayList;

/**
 * Each page item is a Result that groups one grower's commitments with a dealer; items come from
 * the base "data" list.
 */
public class CommitmentsResult extends BasePage<CommitmentsResult.Result> {

    /**
     * id is read from the "grower_id" key, not from "id".
     */
    public class Grower {
        @a_2
        @c_2("grower_id")
        public String id;
        @a_2
        @c_2("email")
        public String email;

    }

    /**
     * id is an int here, while brand ids elsewhere are Strings.
     */
    public class Brand {
        @a_2
        @c_2("id")
        public int id;
        @a_2
        @c_2("company")
        public String company;
        @a_2
        @c_2("brand_name")
        public String brand_name;
        @a_2
        @c_2("crop_name")
        public String crop_name;
    }

    /**
     * Amounts are doubles here, unlike GrowersResult.Commitment, where the same fields are
     * Strings; dates remain strings.
     */
    public class Commitment {
        @a_2
        @c_2("id")
        public int id;
        @a_2
        @c_2("brand")
        public Brand brand;
        @a_2
        @c_2("is_original")
        public boolean is_original;
        @a_2
        @c_2("incentive_crop")
        public double incentive_crop;
        @a_2
        @c_2("commitment_unit")
        public double commitment_unit;
        @a_2
        @c_2("planted_unit")
        public double planted_unit;
        @a_2
        @c_2("grow_per_unit")
        public double grow_per_unit;
        @a_2
        @c_2("hold_per_unit")
        public double hold_per_unit;
        @a_2
        @c_2("incentive_grow")
        public double incentive_grow;
        @a_2
        @c_2("incentive_hold")
        public double incentive_hold;
        @a_2
        @c_2("commitment")
        public String commitment;
        /**
         * Each commitment carries its own scheduled_date, separate from the one on Result.
         */
        @a_2
        @c_2("scheduled_date")
        public String scheduled_date;
    }

    public class Result {

        @a_2
        @c_2("id")
        public int id;
        @a_2
        @c_2("grower")
        public Grower grower;
        @a_2
        @c_2("commitments")
        public ArrayList<Commitment> commitments;
        @a_2
        @c_2("dealer")
        public String dealer;
        @a_2
        @c_2("created_date")
        public String created_date;
        @a_2
        @c_2("scheduled_date")
        public String scheduled_date;
    }
}
