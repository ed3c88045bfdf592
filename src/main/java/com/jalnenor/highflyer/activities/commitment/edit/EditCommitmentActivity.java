/*
 * Edits the price and discount of one brand's commitment for a grower, and can delete that
 * commitment. onCreate needs dealer, grower and brand ids. It builds an EditCommitmentsController
 * for the grower and dealer, then binds the entry for the brand to the item view. Price and
 * discount edits arrive as streams; each new value is written into that entry and the summary is
 * recomputed. Confirm looks up the matching GrowerBrandCommitment in the controller and syncs it.
 * The cancel menu item, offered only for a commitment that is already stored, leads to a Yes/No
 * dialog and then a delete through updateCommitmentAsync. Subscriptions are collected in one
 * composite and released in onDestroy.
 */
package com.jalnenor.highflyer.activities.commitment.edit;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.activities.commitment.ThankYouActivity;
import com.jalnenor.highflyer.activities.main.MainActivity;
import com.jalnenor.highflyer.models.realm.Brand;
import com.jalnenor.highflyer.models.realm.GrowerBrandCommitment;
import com.jalnenor.highflyer.service.SyncService;

import app.ui.ProgressDialogHelper;
import app.ui.UiHelper;
import app.sync.EditCommitmentsController;
import app.sync.SyncManager;
import app.ui.binding.ActivityEditCommitmentBinding;

import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

import base.BaseActivity;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EditCommitmentActivity extends BaseActivity implements View.OnClickListener {
    private SyncManager repository;
    private String growerId;
    private String brandId;
    private String growerName;
    /**
     * Set once in onCreate from whether a stored commitment exists, and read when the options menu
     * is built.
     */
    private boolean canCancel;
    /**
     * Price and discount edits change its entries in place, so updateSummary and submitSelected
     * always see the latest values.
     */
    private EditCommitmentsController offers;
    /**
     * Collects the price and discount subscriptions so onDestroy can release them together.
     */
    private CompositeSubscription disposables;
    private ActivityEditCommitmentBinding binding;
    private String dealerId;

    public EditCommitmentActivity() {
        disposables = new CompositeSubscription();
    }

    public static void launch(Context activity, String dealerId, String growerId, String brandId) {
        Intent intent = new Intent(activity, EditCommitmentActivity.class);
        intent.putExtra("dealer_id", dealerId);
        intent.putExtra("grower_id", growerId);
        intent.putExtra("brand_id", brandId);
        activity.startActivity(intent);
    }

    /**
     * Finds the entry for brandId and shows its acreage and total amount. Confirm is enabled only
     * when the price is above zero; a price of 0 leaves it disabled. If no entry matches, nothing
     * changes.
     */
    private void updateSummary() {
        EditCommitmentsController.CommitmentEntry[] entries = this.offers.getEntries();
        int count = entries.length;
        for(int i = 0; i < count; ++i) {
            EditCommitmentsController.CommitmentEntry e = entries[i];
            if (e.brand.getBrandId().equals(this.brandId)) {
                binding.itemView
                    .setAcresText(this.getResources().getString(R.string.number_acres, this.formatNumber(e.getAcreage(), true)))
                    .setAmountText(this.formatDollars(e.getTotalAmount(), true));
                binding.confirmButton.setEnabled(e.price > 0.0F);
                return;
            }
        }

    }

    /**
     * For example, 1234.5 with grouping gives "$1,234.5" in a locale that groups with commas.
     */
    private String formatDollars(float amount, boolean group) {
        return "$" + this.formatNumber(amount, group);
    }

    private void saveCommitment(GrowerBrandCommitment commitment) {
        UiHelper.hideKeyboard(this);
        ProgressDialogHelper.show(this);
        SyncManager.SyncCallback callback = this::onSaveResult;
        this.repository.syncCommitment(this.growerId, commitment, callback);
    }

    /**
     * "0.##" keeps at least one integer digit and up to two decimals, and drops trailing zeros.
     * For example, 3.0 gives "3", and 1234.567 with grouping gives "1,234.57" after HALF_UP
     * rounding in a comma-grouping locale. A new formatter is built on every call.
     */
    private String formatNumber(float number, boolean group) {
        DecimalFormat priceFormat = new DecimalFormat("0.##");
        priceFormat.setRoundingMode(RoundingMode.HALF_UP);
        priceFormat.setGroupingUsed(group);
        priceFormat.setGroupingSize(3);
        return priceFormat.format(number);
    }

    /**
     * Same handling as the confirm screen, except the thank-you screen is told this was an edit.
     */
    private void onSaveResult(boolean successful, String message) {
        ProgressDialogHelper.dismiss();
        boolean offline = message.equals("internet-error");
        if (successful || offline) {
            ThankYouActivity.launch(this, growerName, offline, true);
            if (successful) {
                SyncService.startLoadGrowers(getActivity());
            }
        }
        else if (message.equals("non-auth")) {
            UiHelper.logout(getActivity());
        }
        else {
            UiHelper.showMessage(getActivity(), "Error", message);
        }
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Closes the Yes/No dialog, then starts the delete, which shows its own progress dialog.
     */
    private void onConfirmDelete(DialogInterface dialog, int which) {
        dialog.cancel();
        deleteCommitment();
    }

    private void bindGrowerName(ActionBar supportCustomActionbar, TextView title, TextView subtitle, TextView growerName) {
        growerName.setText(this.growerName);
    }

    /**
     * Writes the new value into the shared entry, then recomputes acreage, total and the confirm
     * state.
     */
    private void onPriceChanged(EditCommitmentsController.CommitmentEntry entry, Float price) {
        entry.price = price;
        updateSummary();
    }

    private void onDiscountChanged(EditCommitmentsController.CommitmentEntry entry, Float discount) {
        entry.discount = discount;
        updateSummary();
    }

    /**
     * An offline result still shows the deleted notice. The success flag is passed along so
     * growers are reloaded only after a real success.
     */
    private void onDeleteResult(boolean successful, String message) {
        ProgressDialogHelper.dismiss();
        boolean offline = message.equals("internet-error");
        if (successful || offline) {
            showDeletedDialog(successful);
        }
        else if (message.equals("non-auth")) {
            UiHelper.logout(getActivity());
        }
        else {
            UiHelper.showMessage(getActivity(), "Error", message);
        }
    }

    private void navigateAfterDelete(boolean successful) {
        MainActivity.start(this, false, 0);
        // Growers are reloaded only after the server confirmed the delete.
        if (successful) SyncService.startLoadGrowers(getActivity());
    }

    private void deleteCommitment() {

        ProgressDialogHelper.show(this);
        // The delete goes through updateCommitmentAsync with the grower and brand ids, and its
        // result arrives in onDeleteResult.
        this.repository.updateCommitmentAsync(this.growerId, this.brandId, this::onDeleteResult);
    }

    private void showDeletedDialog(boolean successful) {
        String message = this.getResources().getString(R.string.deleted_commitment_info_message);
        // The alert has an empty title. Navigation runs through its dismiss callback, after the
        // user closes it.
        UiHelper.showAlert(this, "", message, () -> this.navigateAfterDelete(successful));
    }

    /**
     * Sends the first commitment whose brand id matches. Any exception thrown while collecting or
     * sending is shown as an error message.
     */
    public void submitSelected() {
        try {
            Iterator<GrowerBrandCommitment> iterator = this.offers.getCommitments().iterator();
            while(iterator.hasNext()) {
                GrowerBrandCommitment gbc = iterator.next();
                if (gbc.getBrandId().equals(this.brandId)) {
                    this.saveCommitment(gbc);
                    break;
                }
            }
        } catch (Exception e) {
            UiHelper.showMessage(this.getActivity(), "Error", e.getMessage());
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            this.submitSelected();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditCommitmentBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = this.getIntent();
        this.dealerId = intent.getStringExtra("dealer_id");
        this.growerId = intent.getStringExtra("grower_id");
        this.brandId = intent.getStringExtra("brand_id");
        // All three ids are required; without them the activity finishes and no UI is built.
        if (this.dealerId != null && this.growerId != null && this.brandId != null) {
            this.repository = new SyncManager();
            this.growerName = this.repository.findGrower(this.growerId).getGrowerName();
            // True only when a stored commitment exists for this grower and brand, so cancel is
            // offered only for saved commitments.
            this.canCancel = this.repository.findCommitment(this.growerId, this.brandId) != null;
            UiHelper.setupActionBar(this, this::bindGrowerName);
            binding.confirmButton.setOnClickListener(this);
            this.offers = new EditCommitmentsController(this.growerId, this.dealerId);

            EditCommitmentsController.CommitmentEntry[] entries = this.offers.getEntries();
            int count = entries.length;

            for(int i = 0; i < count; ++i) {
                final EditCommitmentsController.CommitmentEntry e = entries[i];
                // Only the entry for brandId is bound to the view, and the loop stops at the first
                // match.
                if (e.brand.getBrandId().equals(this.brandId)) {
                    binding.titleView.setText(this.getString(R.string.edit_brand_offer, e.brand.getBrandName()));
                    binding.itemView
                            .setBrandName(e.brand.getBrandName())
                            .setPriceText(this.formatNumber(e.price, false))
                            .setDiscountText(this.formatDollars(e.discount, false))
                            .setMaxDiscount(e.maxDiscount);
                    // Each emission updates the captured entry e and refreshes the summary.
                    Subscription price = binding.itemView
                            .priceChanges()
                            .subscribe((item) -> {
                                this.onPriceChanged(e, item);
                            });
                    Subscription discount = binding.itemView
                            .discountChanges()
                            .subscribe((item) -> {
                                this.onDiscountChanged(e, item);
                            });
                    // Both subscriptions are kept in disposables so onDestroy can release them.
                    this.disposables.add(price);
                    this.disposables.add(discount);
                    break;
                }
            }

            // The info text lists acreage per unit for three brands, taken from the Brand factory
            // methods.
            binding.infoText.setText(this.getResources()
                    .getString(R.string.edit_commitment_info,
                            this.formatNumber(Brand.createDekalb().getAcreagePerUnit(), true),
                            this.formatNumber(Brand.createAsgrow().getAcreagePerUnit(), true),
                            this.formatNumber(Brand.createDeltapine().getAcreagePerUnit(), true)));

            // Runs once before any edit, so acreage, total and the confirm button reflect the
            // starting values.
            this.updateSummary();
        } else {
            this.finish();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_cancel_offer, menu);
        MenuItem cancel = menu.findItem(R.id.menu_cancel_offer);
        if (this.canCancel) {
            cancel.setVisible(true);
            SpannableString s = new SpannableString(cancel.getTitle().toString());
            // Shrinks the whole title to 90% of its normal size.
            s.setSpan(new RelativeSizeSpan(0.9F), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            cancel.setTitle(s);
        } else {
            cancel.setVisible(false);
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear unsubscribes and removes every collected subscription; unsubscribe then closes the
        // composite itself.
        this.disposables.clear();
        this.disposables.unsubscribe();
        this.disposables = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Other items return false, which leaves them to the default handling.
        if (itemId == R.id.menu_cancel_offer) {
            this.showCancelDialog();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onSyncEvent(SyncService.SyncEvent event) {
    }

    public void showCancelDialog() {

        // Not cancelable, so only Yes or No can close the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AlertDialogStyle));
        builder.setTitle(R.string.delete_commitment_message).setCancelable(false)
                .setNegativeButton("No",
                        (dialog, which) -> {
                            EditCommitmentActivity.dismissDialog(dialog, which);
                        })
                .setPositiveButton("Yes",
                        (dialog, which) -> {
                            this.onConfirmDelete(dialog, which);
                        });
        AlertDialog alert = builder.create();
        alert.show();
    }
}
