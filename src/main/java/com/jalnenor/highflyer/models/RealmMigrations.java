/*
 * Handles a migration from any version by deleting all stored objects, so local data is dropped
 * rather than converted.
 */
package com.jalnenor.highflyer.models;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class RealmMigrations implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        realm.deleteAll();
    }
}
