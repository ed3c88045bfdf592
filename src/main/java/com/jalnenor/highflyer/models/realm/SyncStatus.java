/*
 * Realm-persisted record of which data sets have been synced, with a last-update time and a list
 * of grower ids already synced. The constructor fixes the primary key to "1", so every instance
 * created this way maps to the same stored row. The users and analytics flags are stored but have
 * no accessors in this class.
 */
package com.jalnenor.highflyer.models.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

@SuppressWarnings("unused")
public class SyncStatus extends RealmObject {
    @PrimaryKey
    private String id;

    private boolean isSyncedDealers, isSyncedFAQs, isSyncedUsers, isSyncedAnalytics, isSyncedProfile;
    private Date lastUpdated;
    private RealmList<String> syncedGrowers;

    public SyncStatus() {
        // A fixed key keeps a single status row; saving a new instance addresses the same key
        // instead of adding a second record.
        id = "1";
    }

    //region Getters
    public boolean isSyncedDealers() {
        return isSyncedDealers;
    }

    public boolean isSyncedFAQs() {
        return isSyncedFAQs;
    }

    public boolean isSyncedProfile() {
        return isSyncedProfile;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public RealmList<String> getSyncedGrowers() {
        return syncedGrowers;
    }
    //endregion

    //region Setters
    public void setSyncedDealers(boolean synced) {
        this.isSyncedDealers = synced;
    }

    public void setSyncedFAQs(boolean synced) {
        this.isSyncedFAQs = synced;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setSyncedProfile(boolean synced) {
        this.isSyncedProfile = synced;
    }

    /**
     * Replaces the whole list reference rather than merging ids into the existing list.
     */
    public void setSyncedGrowers(RealmList<String> syncedGrowers) {
        this.syncedGrowers = syncedGrowers;
    }
    //endregion
}
