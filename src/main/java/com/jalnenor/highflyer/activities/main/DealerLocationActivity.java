/*
 * Shows the locations from SyncManager, with the stored current location passed alongside, and
 * waits for the adapter to report a change. The newTask and tab values given to start ride in the
 * Intent as extras and are read back in onDataChanged to open MainActivity, which also finishes
 * this screen.
 */
package com.jalnenor.highflyer.activities.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.sync.SyncManager;
import app.ui.UiHelper;
import app.ui.adapters.LocationAdapter;
import app.ui.binding.ActivityDealerLocationBinding;

/**
 * Lists the dealer locations the user may work for; picking one saves it and opens the main
 * screen.
 */
public class DealerLocationActivity extends AppCompatActivity implements LocationAdapter.OnLocationActionListener {

    private SyncManager syncManager;

    /**
     * newTask and tab are handed on to the main screen once a location is picked.
     */
    public static void start(Activity from, boolean newTask, int tab) {
        Intent intent = new Intent(from, DealerLocationActivity.class);
        intent.putExtra("new_task", newTask);
        intent.putExtra("tab", tab);
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDealerLocationBinding binding = ActivityDealerLocationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UiHelper.setupActionBar(this, (actionBar, left, right, title) -> title.setText("Select Location"));

        syncManager = new SyncManager();
        LocationAdapter adapter = new LocationAdapter(this, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Both values are read from SyncManager once in onCreate, so the list does not refresh
        // while the screen is open.
        adapter.setLocations(syncManager.locations(), syncManager.location());
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onDataChanged() {
        // Missing extras fall back to false and tab 0, which MainActivity shows as the growers
        // tab.
        MainActivity.start(this, getIntent().getBooleanExtra("new_task", false), getIntent().getIntExtra("tab", 0));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the SyncManager opened in onCreate.
        SyncManager.closeInstance(syncManager);
    }
}
