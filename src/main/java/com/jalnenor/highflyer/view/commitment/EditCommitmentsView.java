/*
 * Shows an editable row for each entry of an EditCommitmentsController and keeps the derived acres
 * and dollar totals current as values change. setController stores the controller and calls
 * populateItems, which rebuilds one EditCommitmentItemView per entry and subscribes to that row's
 * priceChanges and discountChanges. Each emission writes back into the matching CommitmentEntry
 * and calls updateTotals. updateTotals refreshes every row's acres and amount text and the summary
 * views from the controller, then calls controller.recalculate. All row subscriptions share one
 * CompositeSubscription, which is cleared on each rebuild.
 */
package com.jalnenor.highflyer.view.commitment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.models.realm.Brand;

import app.sync.EditCommitmentsController;

import app.ui.binding.ViewEditCommitmentsBinding;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

public class EditCommitmentsView extends FrameLayout {

  private ViewEditCommitmentsBinding binding;

  /**
   * Null until setController is called; both populateItems and updateTotals return early while it
   * is null.
   */
  private EditCommitmentsController controller;

  /**
   * Kept in the same order as controller.getEntries(), because updateTotals pairs the two by
   * index.
   */
  private ArrayList<EditCommitmentItemView> itemViews = new ArrayList<>();

  private CompositeSubscription disposables = new CompositeSubscription();

  //----------------------------------------------------------------------------------------------
  // PUBLIC METHODS
  //----------------------------------------------------------------------------------------------

  public EditCommitmentsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initBinding();
  }

  //----------------------------------------------------------------------------------------------
  // PRIVATE METHODS
  //----------------------------------------------------------------------------------------------

  private String formatDollars(float value, boolean separator) {
    return "$" + formatNumber(value, separator);
  }

  /**
   * The separator flag turns grouping on or off: 1234.5f gives "1234.5" without it and "1,234.5"
   * with it (comma locale). Row inputs are filled without grouping, while display totals use it.
   */
  private String formatNumber(float value, boolean separator) {
    DecimalFormat format = new DecimalFormat("0.##");
    format.setRoundingMode(RoundingMode.HALF_UP);
    format.setGroupingUsed(separator);
    format.setGroupingSize(3);
    return format.format(value);
  }

  private void initBinding() {
    binding = ViewEditCommitmentsBinding.inflate(LayoutInflater.from(getContext()), this, true);
  }

  @SuppressLint("CheckResult")
  private void populateItems() {
    if (controller == null)
      return;

    binding.txtPrevYearTitle.setText(getResources().getString(R.string.year_estimated, controller.getPreviousYear()));
    binding.txtCurrentYearTitle.setText(getResources().getString(R.string.year_estimated, controller.getCurrentYear()));
    binding.txtPrevYearAcres.setText(getResources().getString(R.string.number_acres_star, formatNumber(controller.getPreviousYearAcres(), true)));

    // Clearing the list, the layout and the subscriptions together keeps the rows, the entries and
    // the live subscriptions in step.
    itemViews.clear();
    binding.llEditItems.removeAllViews();
    // The removed rows' subscriptions go with them.
    disposables.clear();

    for (EditCommitmentsController.CommitmentEntry entry : controller.getEntries()) {
      // Initial price text is a plain number and initial discount text is dollar-prefixed, both
      // without grouping.
      final EditCommitmentItemView itemView = new EditCommitmentItemView(getContext())
          .setBrandName(entry.brand.getBrandName())
          .setPriceText(formatNumber(entry.price, false))
          .setDiscountText(formatDollars(entry.discount, false))
          .setEditable(entry.editable);

      // Each lambda captures its own entry, so a change in one row updates only that row's
      // CommitmentEntry.
      Subscription disposable1 = itemView.priceChanges().subscribe((acres) -> setEstimatedAcres(entry, acres));
      Subscription disposable2 = itemView.discountChanges().subscribe((dollars) -> setEstimatedUnits(entry, dollars));

      disposables.add(disposable1);
      disposables.add(disposable2);

      itemViews.add(itemView);
      binding.llEditItems.addView(itemView);
    }

    // The info text lists the acreage per unit of three brands built by Brand's factory methods.
    binding.txtInfo.setText(getResources().getString(R.string.edit_commitment_info,
        formatNumber(Brand.createDekalb().getAcreagePerUnit(), true),
        formatNumber(Brand.createAsgrow().getAcreagePerUnit(), true),
        formatNumber(Brand.createDeltapine().getAcreagePerUnit(), true)));

    // Fills the acres, amounts and totals once before any user change arrives.
    updateTotals();
  }

  /**
   * Stores the priceChanges value into entry.price, then refreshes every figure.
   */
  private void setEstimatedAcres(EditCommitmentsController.CommitmentEntry entry, Float acres) {
    entry.price = acres;
    updateTotals();
  }

  /**
   * Stores the discountChanges value into entry.discount, then refreshes every figure.
   */
  private void setEstimatedUnits(EditCommitmentsController.CommitmentEntry entry, Float units) {
    entry.discount = units;
    updateTotals();
  }

  private void updateTotals() {
    if (controller == null)
      return;

    EditCommitmentsController.CommitmentEntry[] entries = controller.getEntries();
    boolean complete = controller.isComplete();

    // Relies on entries holding at least as many items, in the same order, as the rows
    // populateItems created.
    for (int i = 0; i < itemViews.size(); ++i) {
      EditCommitmentsController.CommitmentEntry entry = entries[i];
      EditCommitmentItemView itemView = itemViews.get(i);
      itemView.setAcresText(getResources().getString(R.string.number_acres, formatNumber(entry.getAcreage(), true)))
          .setAmountText(formatDollars(entry.getTotalAmount(), true));
    }

    float acres = controller.getEstimatedAcres();
    binding.txtCurrentYearAcres.setText(getResources().getString(R.string.number_acres_star, formatNumber(acres, true)));
    // The estimated-acres text turns green once the controller reports complete, and uses the
    // accent colour otherwise.
    if (complete)
      binding.txtCurrentYearAcres.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGreen));
    else
      binding.txtCurrentYearAcres.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));

    binding.txtTotalAcres.setText(getResources().getString(R.string.number_acres, formatNumber(acres, true)));
    binding.txtTotal.setText(formatDollars(controller.getTotalAmount(), true));

    controller.recalculate();
  }

  /**
   * Runs only when the garbage collector finalizes the view, at no fixed time, and unsubscribes
   * all remaining row subscriptions.
   */
  @Override
  protected void finalize() throws Throwable {
    disposables.clear();
    disposables.unsubscribe();
    disposables = null;
    super.finalize();
  }

  //----------------------------------------------------------------------------------------------
  // PUBLIC METHODS
  //----------------------------------------------------------------------------------------------

  public void setController(EditCommitmentsController controller) {
    // Setting a controller rebuilds all rows from its entries straight away.
    this.controller = controller;
    populateItems();
  }
}
