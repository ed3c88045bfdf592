/*
 * Realm-persisted record holding an entity type code, a filter string and three integer counters
 * (count, saved, next). The full constructor routes every value through package-private setters,
 * and only the filter has a public getter, while every field is public and can be accessed
 * directly.
 */
package com.jalnenor.highflyer.models.realm;

import io.realm.RealmObject;

@SuppressWarnings("unused")
public class NextLink extends RealmObject {

    //region constants for API entity types
    public static final int GROWERS = 0;
    public static final int USERS = 1;
    public static final int DEALERS = 2;
    //endregion

    public int type;
    public String filter;
    public int count;
    public int saved;
    public int next;

    public NextLink() {
    }

    public NextLink(int type, String filter, int count, int saved, int next) {
        setType(type);
        setFilter(filter);
        setCount(count);
        setSaved(saved);
        setNext(next);
    }

    //region Getters
    public String getFilter() {
        return filter;
    }
    //endregion

    //region Setters


    void setType(int type) {
        this.type = type;
    }

    void setFilter(String filter) {
        this.filter = filter;
    }

    void setCount(int count) {
        this.count = count;
    }

    void setSaved(int saved) {
        this.saved = saved;
    }

    void setNext(int next) {
        this.next = next;
    }
    //endregion
}
