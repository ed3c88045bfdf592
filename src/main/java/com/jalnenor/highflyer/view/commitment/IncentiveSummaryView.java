/*
 * Lists every brand with the incentive per unit and per crop taken from the grower's matching
 * commitment, and forwards edit clicks per brand. setBrands clears earlier rows and subscriptions,
 * then for each Brand finds the first GrowerBrandCommitment with the same brand ID. It fills an
 * IncentiveItemView from that commitment and subscribes to the row's edit clicks, which call the
 * OnBrandSelectedListener with that brand's ID. A brand with no commitment shows $0 for both
 * amounts and stays editable.
 */
package com.jalnenor.highflyer.view.commitment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.jalnenor.highflyer.models.realm.Brand;
import com.jalnenor.highflyer.models.realm.GrowerBrandCommitment;

import app.ui.binding.IncentiveSummaryBinding;

import items.IncentiveItemView;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class IncentiveSummaryView extends FrameLayout {

  /**
   * Receives the brand ID of the row whose edit control emitted a click.
   */
  public interface OnBrandSelectedListener {
    void onBrandSelected(String brandId);
  }

  private IncentiveSummaryBinding binding;

  /**
   * Holds one edit-click subscription per current row; cleared before rows are rebuilt and
   * unsubscribed in finalize.
   */
  private CompositeSubscription disposables = new CompositeSubscription();

  //----------------------------------------------------------------------------------------------
  // PUBLIC METHODS
  //----------------------------------------------------------------------------------------------

  public IncentiveSummaryView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initBinding();
  }

  //----------------------------------------------------------------------------------------------
  // PRIVATE METHODS
  //----------------------------------------------------------------------------------------------

  private String formatDollars(float value) {
    return "$" + formatNumber(value);
  }

  /**
   * Rounds HALF_UP to at most two decimals with grouping, so 2500.005f shows about "2,500" or
   * "2,500.01" depending on the float's exact stored value.
   */
  private String formatNumber(float value) {
    DecimalFormat format = new DecimalFormat("0.##");
    format.setRoundingMode(RoundingMode.HALF_UP);
    format.setGroupingSize(3);
    format.setGroupingUsed(true);
    return format.format(value);
  }

  /**
   * Returns the first commitment whose brand ID matches, or null when none matches.
   */
  private GrowerBrandCommitment findCommitment(ArrayList<GrowerBrandCommitment> commitments, String brandId) {
    for (GrowerBrandCommitment commitment : commitments) {
      if (commitment.getBrandId().equals(brandId))
        return commitment;
    }
    return null;
  }

  private void initBinding() {
    binding = IncentiveSummaryBinding.inflate(LayoutInflater.from(getContext()), this, true);
  }

  /**
   * Runs only when the garbage collector finalizes the view, at no fixed time.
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

  public void setBrands(ArrayList<Brand> brands, ArrayList<GrowerBrandCommitment> commitments, OnBrandSelectedListener listener) {
    // Rows and their subscriptions are rebuilt on every call, so a refresh does not add them twice.
    disposables.clear();
    binding.llIncentives.removeAllViews();
    for (final Brand brand : brands) {
      // A null result leads to the zero-amount, editable defaults below.
      GrowerBrandCommitment commitment = findCommitment(commitments, brand.getBrandId());

      IncentiveItemView itemView = new IncentiveItemView(getContext());
      // With no commitment, both amounts format as "$0" and the row is editable; otherwise the
      // commitment's own editable flag is used.
      itemView.setBrandName(brand.getBrandName())
          .setIncentivePerUnit(formatDollars(commitment != null ? commitment.getIncentivePerUnit() : 0.f))
          .setIncentiveCrop(formatDollars(commitment != null ? commitment.getIncentiveCrop() : 0.f))
          .setEditable(commitment != null ? commitment.isEditable() : true);

      // The brand is final so each lambda reports the brand of its own row.
      Subscription disposable = itemView.observeEditClicks().subscribe((checked) -> notifyBrandSelected(listener, brand, checked));

      disposables.add(disposable);
      binding.llIncentives.addView(itemView);
    }
  }

  /**
   * The checked value is ignored, so every emission calls the listener with the brand's ID.
   */
  private static void notifyBrandSelected(OnBrandSelectedListener listener, Brand brand, Boolean checked) {
    listener.onBrandSelected(brand.getBrandId());
  }
}
