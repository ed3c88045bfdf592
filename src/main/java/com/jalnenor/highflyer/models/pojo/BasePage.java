/*
 * Generic Gson-mapped page of results: the item list under the JSON key data, plus meta and links
 * blocks describing the page position. Subclasses bind T to their item type, and some override
 * getData to return a list read from a different key instead of _data.
 */
package com.jalnenor.highflyer.models.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BasePage<T> {
    public class Meta {
        @Expose
        public int current_page;
        @Expose
        public int from;
        @Expose
        public int last_page;
        @Expose
        public String path;
        @Expose
        public String per_page;
        @Expose
        public int to;
        @Expose
        public int total;
    }

    public class Links {
        @Expose
        public String first;
        @Expose
        public String last;
        @Expose
        public String next;
        @Expose
        public String prev;
    }

    @Expose
    public Meta meta;

    @Expose
    public Links links;

    @SerializedName(value = "data")
    @Expose
    public ArrayList<T> _data;

    public ArrayList<T> getData() {
        return _data;
    }
}
