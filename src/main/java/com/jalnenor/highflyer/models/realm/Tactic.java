/*
 * Realm-persisted tactic, keyed by a string id, that ties a name and a description to a grower and
 * a dealer. All fields are set by the five-argument constructor through private setters, and only
 * the name can be read back through this class.
 */
package com.jalnenor.highflyer.models.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@SuppressWarnings("unused")
public class Tactic extends RealmObject {
    @PrimaryKey
    private String id;

    private String growerId;
    private String dealerId;
    private String name;
    private String description;

    public Tactic() {
    }

    /**
     * All five arguments are strings, so swapping the name and the description, or the two ids,
     * compiles without error and stores them in the wrong fields.
     */
    public Tactic(String id, String growerId, String dealerId, String name, String description) {
        setId(id);
        setGrowerId(growerId);
        setDealerId(dealerId);
        setName(name);
        setDescription(description);
    }

    //region Getters
    public String getName() {
        return name;
    }
    //endregion

    //region Setters

    private void setId(String id) {
        this.id = id;
    }

    private void setGrowerId(String growerId) {
        this.growerId = growerId;
    }

    private void setDealerId(String dealerId) {
        this.dealerId = dealerId;
    }

    private void setDescription(String description) {
        this.description = description;
    }

    private void setName(String name) {
        this.name = name;
    }
    //endregion
}
