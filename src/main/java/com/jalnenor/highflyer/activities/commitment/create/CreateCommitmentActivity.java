/*
 * Hosts a CommitmentFragment for one dealer and grower, in either create or edit mode. onCreate
 * reads both ids and the editing flag from the intent and finishes at once if either id is
 * missing. It then sets the grower name in the action bar and puts the fragment into the
 * container. While the activity is in the foreground, it listens on EventBus for sync events and
 * refreshes the fragment when a sync completes.
 */
package com.jalnenor.highflyer.activities.commitment.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.service.SyncService;

import app.ui.UiHelper;
import app.sync.SyncManager;
import fragments.CommitmentFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import base.BaseActivity;

public class CreateCommitmentActivity extends BaseActivity   {
    private String dealerId;
    private String growerId;
    /**
     * Boxed, but always set from getBooleanExtra with a default of false, so it is never null.
     */
    private Boolean isEditing;
    protected Fragment currentFragment;
    protected CommitmentFragment commitmentFragment;
    protected FragmentManager fragmentManager;

    public CreateCommitmentActivity() {
        isEditing = false;
    }

    public static void launchFresh(Context activity) {
        Intent intent = new Intent(activity, CreateCommitmentActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an instance already in the task and drops the
        // activities above it. This intent carries no extras.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    private static void setTitleText(String name, ActionBar supportCustomActionbar, TextView title, TextView subtitle, TextView growerName) {
        growerName.setText(name);
    }

    private void showFragment() {
        // The fragment reference is kept in commitmentFragment so onSyncEvent can refresh it.
        // replace swaps out whatever is in the container.
        currentFragment = (commitmentFragment = new CommitmentFragment()).newInstance(dealerId, growerId, isEditing);
        fragmentManager.beginTransaction().replace(R.id.container, currentFragment).commit();
    }

    public static void launchEdit(Context context, String dealerId, String growerId, Boolean isUpdating){
        Intent intent = new Intent(context, CreateCommitmentActivity.class);
        intent.putExtra("dealer_id", dealerId);
        intent.putExtra("grower_id", growerId);
        intent.putExtra("is_editing", isUpdating);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_committment);
        Intent intent = getIntent();
        dealerId = intent.getStringExtra("dealer_id");
        growerId = intent.getStringExtra("grower_id");
        isEditing = intent.getBooleanExtra("is_editing", false);
        // Checked before any lookup, so a missing id never reaches findGrower.
        if (dealerId == null || growerId == null) {
            finish();
            return;
        }

        // A short-lived manager, used only to read the name and then closed right away.
        SyncManager manager = new SyncManager();
        String name = manager.findGrower(growerId).getGrowerName();
        SyncManager.closeInstance(manager);
        UiHelper.setupActionBar(this, (actionbar, title, subTitle, growerName) -> setTitleText(name, actionbar, title, subTitle, growerName));
        fragmentManager = getActivity().getSupportFragmentManager();
        showFragment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncEvent(SyncService.SyncEvent evt) {

        // Only the "sync" state triggers a refresh; other states are ignored. The null check
        // covers events that arrive before showFragment has run.
        if ("sync".equals(evt.state)) {
            if (commitmentFragment != null) {
                commitmentFragment.refresh();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the register in onResume, so events reach this activity only while it is in
        // the foreground.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }
}
