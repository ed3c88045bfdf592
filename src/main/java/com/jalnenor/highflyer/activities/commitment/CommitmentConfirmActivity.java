/*
 * Shows a summary of the brand commitments handed in by the caller and sends them to the sync
 * layer when the user confirms. launch packs dealer id, grower id and the commitment list into the
 * intent, and onCreate reads them back, looks up the grower name and fills the summary view. A tap
 * on confirm runs onConfirm, which shows a progress dialog and sends the commitments; the outcome
 * arrives in onCommitResult, which dismisses the dialog and picks the next screen. The SyncManager
 * is created in the constructor and closed in onDestroy.
 */
package com.jalnenor.highflyer.activities.commitment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.models.realm.Brand;
import com.jalnenor.highflyer.models.realm.GrowerBrandCommitment;
import com.jalnenor.highflyer.models.realm.Profile;
import com.jalnenor.highflyer.service.SyncService;

import app.ui.ProgressDialogHelper;
import app.ui.RoleChecker;
import app.ui.UiHelper;
import app.sync.SyncManager;
import app.ui.binding.ActivityCommitmentConfirmBinding;

import base.BaseActivity;

import java.util.ArrayList;

public class CommitmentConfirmActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Built in the constructor, so it is usable from the very start of onCreate; onDestroy closes
     * it.
     */
    SyncManager repository;
    String dealerId;
    String growerId;
    String brandId;
    ArrayList<GrowerBrandCommitment> commitments;
    boolean online;
    private String growerName;
    private ActivityCommitmentConfirmBinding binding;

    public CommitmentConfirmActivity() {
        repository = new SyncManager();
        online = true;
    }

    /**
     * An "internet-error" result counts as an offline save, so the user still reaches the
     * thank-you screen with the offline flag set. Growers are reloaded only after a real success.
     * "non-auth" logs the user out, and any other message is shown as an error. The message is
     * compared with equals, so it must not be null.
     */
    private void onCommitResult(boolean success, String message) {
        ProgressDialogHelper.dismiss();
        boolean offline = message.equals("internet-error");
        if (success || offline) {
            ThankYouActivity.launch(this, growerName, offline, false);
            if (success)
                SyncService.startLoadGrowers(getActivity());
        }
        else {
            if (message.equals("non-auth"))
                UiHelper.logout(getActivity());
            else UiHelper.showMessage(getActivity(), "Error", message);
        }
    }

    /**
     * Has the shape of the action bar callback that UiHelper.setupActionBar takes. Only the
     * grower-name view is filled; the title and subtitle are left unchanged.
     */
    private void bindGrowerName(ActionBar supportCustomActionbar, TextView title, TextView subtitle, TextView growerName) {
        growerName.setText(this.growerName);
    }

    public static void launch(Context activity, String dealerId, String growerId, ArrayList<GrowerBrandCommitment> list) {
        Intent intent = new Intent(activity, CommitmentConfirmActivity.class);
        intent.putExtra("dealer_id", dealerId);
        intent.putExtra("grower_id", growerId);
        // onCreate reads the list back under the same "commitments" key.
        intent.putParcelableArrayListExtra("commitments", list);
        activity.startActivity(intent);
    }

    public void onConfirm() {
        UiHelper.hideKeyboard(this);
        ProgressDialogHelper.show(this);
        // Both outcomes dismiss this progress dialog in onCommitResult.
        SyncManager.SyncCallback callback = this::onCommitResult;
        // With no brand id, the whole list goes out in one call.
        if (brandId == null) {
            repository.syncCommitments(growerId, commitments, callback);
        }
        else {
            // only the commitment of the given brand is sent
            for (GrowerBrandCommitment commitment : commitments) {
                // Stops at the first match, so at most one commitment is sent.
                if (commitment.getBrandId().equals(brandId)) {
                    repository.syncCommitment(growerId, commitment, callback);
                    break;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) onConfirm();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCommitmentConfirmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        dealerId = intent.getStringExtra("dealer_id");
        growerId = intent.getStringExtra("grower_id");
        brandId = intent.getStringExtra("brand_id");
        commitments = intent.getParcelableArrayListExtra("commitments");
        // Must run before setupActionBar, because bindGrowerName reads this field.
        growerName = repository.findGrower(growerId).getGrowerName();

        UiHelper.setupActionBar(this, this::bindGrowerName);
        binding.confirmButton.setOnClickListener(this);

        // Confirm stays disabled unless the current auth maps to a known role.
        online = RoleChecker.fromAuth(repository.currentAuth()).isKnownRole();
        binding.confirmButton.setEnabled(online);

        ArrayList<Brand> brands = repository.brandsForDealer(dealerId);
        Profile profile = repository.profile();
        binding.commitmentSummaryView.setCommitments(commitments, brands, profile.getCurrentYear());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the SyncManager created in the constructor.
        SyncManager.closeInstance(repository);
    }
}
