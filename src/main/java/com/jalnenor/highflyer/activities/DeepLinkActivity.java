/*
 * Handles an incoming link: when the intent carries a URI, the user is logged in and the host
 * equals the one recognised value, it starts a sync, opens a fresh commitment screen and finishes.
 * Every other case, including a missing intent, URI or host, goes to the splash screen instead.
 */
package com.jalnenor.highflyer.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.sync.SyncManager;

import com.jalnenor.highflyer.activities.commitment.create.CreateCommitmentActivity;
import com.jalnenor.highflyer.service.SyncService;

public class DeepLinkActivity extends AppCompatActivity {
    private void launchSplash() {
        Intent i = new Intent(this, SplashActivity.class);
        // Clearing the task leaves the splash screen as its only activity, and finish() removes
        // this one.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }

    private boolean handleDeepLink() {
        if (getIntent() == null) {
            return false;
        }
        if (getIntent().getData() == null) {
            return false;
        }
        if (!SyncManager.isLoggedIn()) {
            return false;
        }
        Uri data = getIntent().getData();
        if (data.getHost() == null) {
            return false;
        }

        if (data.getHost().equals("bayer_plus_reward")) {
            SyncService.startSync(this, true);
            CreateCommitmentActivity.launchFresh(this);
            finish();
            return true;
        }

        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (handleDeepLink()) {
            return;
        }

        launchSplash();
    }
}
