/*
 * Shows the splash layout, then after 1200 ms routes onward: logged-out users to LoginActivity,
 * users with exactly one stored location to MainActivity, and any other count, zero included, to
 * DealerLocationActivity.
 */
package com.jalnenor.highflyer.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.sync.SyncManager;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.activities.auth.LoginActivity;
import com.jalnenor.highflyer.activities.main.DealerLocationActivity;
import com.jalnenor.highflyer.activities.main.MainActivity;
import com.jalnenor.highflyer.models.realm.Location;

import java.util.ArrayList;

public class SplashActivity extends Activity {
    public void navigateNext() {
        if (SyncManager.isLoggedIn()) {
            // A new SyncManager is created here only to read the stored locations.
            SyncManager sm = new SyncManager();

            ArrayList<Location> items = sm.locations();

            // Worked case: one location skips the dealer location screen, while zero or two
            // locations both lead to it.
            if (items.size() != 1) {
                DealerLocationActivity.start(this, false, 0);
            } else {
                MainActivity.start(this, false, 0);
            }
        } else {
            LoginActivity.start(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        new Handler(Looper.getMainLooper()).postDelayed(this::navigateNext, 1200);
    }
}
