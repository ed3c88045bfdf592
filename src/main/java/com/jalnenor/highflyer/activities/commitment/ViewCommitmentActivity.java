/*
 * Read-only view of a grower's commitments with one dealer. It loads plans, commitments and the
 * dealer's brands from a SyncManager and fills a detail view and a per-brand summary. A tap on a
 * brand in the summary opens EditCommitmentActivity, but only when the current role allows
 * editing. A notice is shown when any commitment is no longer editable. When the grower has no
 * commitments, an alert appears instead and closes the screen. The manager opened in onCreate is
 * closed in onDestroy.
 */
package com.jalnenor.highflyer.activities.commitment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.activities.commitment.edit.EditCommitmentActivity;
import com.jalnenor.highflyer.models.realm.Brand;
import com.jalnenor.highflyer.models.realm.GrowerBrandCommitment;
import com.jalnenor.highflyer.models.realm.Plan;
import com.jalnenor.highflyer.models.realm.Profile;

import app.ui.RoleChecker;
import app.ui.UiHelper;
import app.sync.SyncManager;
import app.ui.binding.ViewCommitmentBinding;

import base.BaseActivity;

import java.util.ArrayList;

public class ViewCommitmentActivity extends BaseActivity  {
    SyncManager repository;
    /**
     * Starts as true, but onCreate always replaces it with the result of the role check.
     */
    boolean canEdit;
    String dealerId;
    String growerId;
    private ViewCommitmentBinding binding;

    public ViewCommitmentActivity() {
        canEdit = true;
    }

    /**
     * Static, with the name as its first parameter, so the lambda in onCreate can pass in the name
     * it looked up locally.
     */
    private static void setTitleText(String name, ActionBar supportCustomActionbar, TextView title, TextView subtitle, TextView growerName) {
        growerName.setText(name);
    }

    /**
     * Taps are ignored when the role check in onCreate failed.
     */
    private void openEdit(String brandId) {
        if (canEdit) EditCommitmentActivity.launch(this, dealerId, growerId, brandId);
    }

    /**
     * Serves as the dismiss action of the empty-data alert, so closing that alert leaves the
     * screen.
     */
    private void goBack() {
        getActivity().onBackPressed();
    }

    public static void launch(Context activity, String dealerId, String growerId) {
        Intent intent = new Intent(activity, ViewCommitmentActivity.class);
        intent.putExtra("dealer_id", dealerId);
        intent.putExtra("grower_id", growerId);
        activity.startActivity(intent);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewCommitmentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        repository = new SyncManager();
        Intent intent = getIntent();
        dealerId = intent.getStringExtra("dealer_id");
        growerId = intent.getStringExtra("grower_id");
        canEdit = RoleChecker.fromAuth(repository.currentAuth()).isKnownRole();

        String name = repository.findGrower(growerId).getGrowerName();
        UiHelper.setupActionBar(this, (actionbar, title, subTitle, growerName) -> setTitleText(name, actionbar, title, subTitle, growerName));
        final Profile profile = repository.profile();
        // The heading includes the profile's current year.
        binding.txtIncentiveTitle.setText(getString(R.string.year_commitment_details, profile.getCurrentYear()));

        ArrayList<Plan> plans = repository.plans(growerId);
        ArrayList<GrowerBrandCommitment> commitments = repository.growerCommitments(growerId);
        ArrayList<Brand> brands = repository.brandsForDealer(dealerId);

        // the notice is shown when at least one commitment can no longer be edited
        boolean hasNonEditable = false;
        for (GrowerBrandCommitment commitment : commitments) {
            if (!commitment.isEditable()) {
                hasNonEditable = true;
                break;
            }
        }
        binding.txtEditNotice.setVisibility(hasNonEditable ? View.VISIBLE : View.GONE);

        // An empty list shows the alert below instead of the views.
        if (commitments.size() > 0) {

            // Both the previous and the current year are passed, so the view can show each of
            // them.
            binding.viewCommitments.setData(brands, plans, commitments, false, profile.getPreviousYear(), profile.getCurrentYear());
            // The summary calls openEdit with the brand id of the tapped entry.
            binding.viewSummary.setBrands(brands, commitments, this::openEdit);
        } else {
            UiHelper.showAlert(getActivity(), "Empty", "There are no commitments data.", this::goBack);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the manager opened in onCreate.
        SyncManager.closeInstance(repository);
    }
}
