/*
 * Hosts the tab bar and shows one fragment at a time in the content view. Every tab change goes
 * through showTab, which replaces the fragment and resets the Sync label. The starting tab comes
 * from the Intent. currentFragment is the tab that receives relayed activity results and
 * sync-event refreshes. While the screen is started it listens on EventBus for SyncService events,
 * and onCreate starts a sync.
 */
package com.jalnenor.highflyer.activities.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.fragments.profile.ProfileFragment;
import com.jalnenor.highflyer.models.realm.Location;
import com.jalnenor.highflyer.service.SyncService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.screens.BrandPlanFragment;
import app.screens.GrowersFragment;
import app.screens.ResourcesFragment;
import app.screens.UsersFragment;
import app.sync.SyncManager;
import app.ui.UiHelper;
import app.ui.binding.MainBinding;

/**
 * The main screen: the selected dealer location and five tabs (growers, analytics, users, profile,
 * resources), each showing its screen.
 */
public class MainActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener {

    private MainBinding binding;
    private SyncManager syncManager;
    private Fragment currentFragment;

    /**
     * newTask makes the main screen the only one in its task; tab is the tab shown first. Else a
     * main screen below is made anew, with the location just picked. The calling screen closes.
     */
    public static void start(Activity from, boolean newTask, int tab) {
        Intent intent = new Intent(from, MainActivity.class);
        // The CLEAR_TOP path sets no SINGLE_TOP flag, so the existing MainActivity is replaced and
        // onCreate reads the location again.
        intent.addFlags(newTask ? Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                : Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("tab", tab);
        from.startActivity(intent);
        from.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        syncManager = new SyncManager();

        Location location = syncManager.location();
        // When no location is stored, the name is left blank.
        binding.txtLocationName.setText(location != null ? location.getAccountName() : "");
        // The current tab is passed along so the new main screen opens on the same tab.
        binding.rltSelectLocation.setOnClickListener(v -> DealerLocationActivity.start(this, false,
                binding.tabLayout.getSelectedTabPosition()));

        binding.tabLayout.addOnTabSelectedListener(this);
        int tab = getIntent().getIntExtra("tab", 0);
        // Selecting the tab that is already selected calls only onTabReselected, which does
        // nothing, so that case calls showTab directly. Any other tab, for example 3, goes through
        // selectTab and onTabSelected to showTab(3), which shows ProfileFragment.
        if (tab == binding.tabLayout.getSelectedTabPosition()) {
            showTab(tab);
        } else {
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(tab));
        }

        SyncService.startSync(this, false);
    }

    private void showTab(int position) {
        // Any position outside 1 to 4, including 0, shows GrowersFragment.
        switch (position) {
            case 1:
                currentFragment = new BrandPlanFragment();
                break;
            case 2:
                currentFragment = new UsersFragment();
                break;
            case 3:
                currentFragment = new ProfileFragment();
                break;
            case 4:
                currentFragment = new ResourcesFragment();
                break;
            default:
                currentFragment = new GrowersFragment();
                break;
        }
        // commitNow runs the transaction at once, so the new fragment's views exist when
        // showSyncAction looks for txt_left.
        getSupportFragmentManager().beginTransaction()
                .replace(binding.content.getId(), currentFragment)
                .commitNow();
        showSyncAction();
    }

    /**
     * The action bar's left text starts a sync here (UiHelper.setupActionBar). The tab's view,
     * and with it a fresh action bar, is made on a switch, or in onStart for the first tab.
     */
    private void showSyncAction() {
        TextView sync = findViewById(R.id.txt_left);
        // If txt_left is not in the current views, nothing is changed.
        if (sync != null) {
            sync.setText("Sync");
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        showTab(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * A result for a request the activity made on a tab's behalf goes on to that tab.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only codes with none of the upper 16 bits set are relayed: 1002 from
        // AddGrowerActivity.start passes, while a code with any higher bit set does not. Nothing
        // is relayed until a tab has been shown.
        if ((requestCode & 0xffff0000) == 0 && currentFragment != null) {
            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means sync events reach this screen
        // only while it is started.
        EventBus.getDefault().register(this);
        showSyncAction();
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SyncManager.closeInstance(syncManager);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncEvent(SyncService.SyncEvent event) {
        // "non-auth" logs out and returns before any fragment refresh. Error states show a message
        // unless the sync was "load-page"; after that, those errors, like any other state, fall
        // through to the refresh.
        switch (event.state) {
            case "non-auth":
                UiHelper.logout(this);
                return;
            case "internet-error":
            case "sync-error":
                if (!event.syncName.equals("load-page")) {
                    UiHelper.showMessage(this, event.title, event.message);
                }
                break;
        }
        // Only the growers, users and brand-plan tabs are told; the profile and resources tabs get
        // nothing.
        if (currentFragment instanceof GrowersFragment) {
            ((GrowersFragment) currentFragment).refreshProgress();
        } else if (currentFragment instanceof UsersFragment) {
            ((UsersFragment) currentFragment).updateProgress();
        } else if (currentFragment instanceof BrandPlanFragment) {
            ((BrandPlanFragment) currentFragment).restoreSelection();
        }
    }
}
