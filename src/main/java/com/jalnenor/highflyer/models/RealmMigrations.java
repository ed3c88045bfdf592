package com.jalnenor.highflyer.models;

import io.realm.n_2;
import io.realm.y0_2;

public class RealmMigrations implements y0_2 {

    @Override
    public void a(n_2 realm, long oldVersion, long newVersion) {
        // Runs the same single call whatever oldVersion and newVersion are.
        realm.o0();
    }
}
