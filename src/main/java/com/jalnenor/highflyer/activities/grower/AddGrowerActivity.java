/*
 * Shows a search form first and, when a search returns, swaps in a list of the growers found.
 * searchGrowers keeps a progress dialog up while SyncManager fetches one page of matches, then
 * replaces the form with the list. The SyncManager lives from onCreate until onDestroy closes it.
 */
package com.jalnenor.highflyer.activities.grower;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.jalnenor.cs.highflyer.R;

import app.screens.GrowersListFragment;
import app.screens.SearchGrowerFragment;
import app.sync.SyncManager;
import app.ui.ProgressDialogHelper;
import app.ui.UiHelper;

/**
 * Searches the server for growers by name, tech id or city, and lists them so that one can be
 * added to the dealer.
 */
public class AddGrowerActivity extends AppCompatActivity {

    /**
     * Request code used by start; a caller that gets a result back sees it under 1002.
     */
    public static final int REQUEST_CODE_ADD_GROWER = 1002;

    private SyncManager syncManager;

    public static void start(AppCompatActivity activity) {
        activity.startActivityForResult(new Intent(activity, AddGrowerActivity.class), REQUEST_CODE_ADD_GROWER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_grower);
        UiHelper.setupActionBar(this, (actionBar, left, right, title) -> title.setText("Add Grower"));
        syncManager = new SyncManager();
        // The search form goes into the container with no back-stack entry, so Back from it leaves
        // the activity.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, new SearchGrowerFragment()).commit();
    }

    public void searchGrowers(String name, String techId, String city) {
        ProgressDialogHelper.show(this);
        syncManager.fetchGrowerPage(name, techId, city, page -> {
            ProgressDialogHelper.dismiss();
            GrowersListFragment list = new GrowersListFragment();
            list.setGrowers(page.getData());
            // addToBackStack keeps the search form underneath, so Back from the list returns to
            // it.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, list)
                    .addToBackStack(null).commit();
        }, UiHelper.errorHandler(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SyncManager.closeInstance(syncManager);
    }
}
