package com.jalnenor.highflyer.models.pojo;

import g3.a_2;
import g3.c_2;

import java.util.ArrayList;

/**
 * Paged list envelope: meta and links describe the page, and the items come from the "data" key.
 */
public class BasePage<T> {
    public class Meta {
        @a_2
        public int current_page;
        @a_2
        public int from;
        @a_2
        public int last_page;
        @a_2
        public String path;
        /**
         * per_page is a String, while the other counts are ints.
         */
        @a_2
        public String per_page;
        @a_2
        public int to;
        @a_2
        public int total;
    }

    public class Links {
        @a_2
        public String first;
        @a_2
        public String last;
        @a_2
        public String next;
        @a_2
        public String prev;
    }

    @a_2
    public Meta meta;

    @a_2
    public Links links;

    @c_2(value = "data")
    @a_2
    public ArrayList<T> _data;

    /**
     * Returns null when no "data" list was filled; subclasses with their own list key override
     * this.
     */
    public ArrayList<T> getData() {
        return _data;
    }
}
