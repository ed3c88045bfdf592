/*
 * Shows a grower's brand commitments for one year as a list of rows followed by totals.
 * setCommitments adds one CommitmentItemView per commitment to llCommitments. For each row it
 * looks up the commitment's brand in the brands list by ID to get the logo and the acreage per
 * unit. It adds up incentive, units and acres during the same loop and writes the formatted totals
 * into the summary text views once the loop ends.
 */
package com.jalnenor.highflyer.view.commitment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.models.realm.Brand;
import com.jalnenor.highflyer.models.realm.GrowerBrandCommitment;

import app.ui.binding.ViewCommitmentsSummaryBinding;

import items.CommitmentItemView;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class CommitmentSummaryView extends FrameLayout {

  /**
   * Inflated in the constructor, so it is ready before any call to setCommitments.
   */
  private ViewCommitmentsSummaryBinding binding;

  //----------------------------------------------------------------------------------------------
  // PUBLIC METHODS
  //----------------------------------------------------------------------------------------------

  public CommitmentSummaryView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initBinding();
  }

  //----------------------------------------------------------------------------------------------
  // PRIVATE METHODS
  //----------------------------------------------------------------------------------------------

  private String formatDollars(float value) {
    // Prefixes the grouped number with a dollar sign, so 1234.5f becomes "$1,234.5" when the
    // locale groups with commas.
    return "$" + formatNumber(value);
  }

  private String formatNumber(float value) {
    // Keeps at most two decimals and drops trailing zeros: 3f gives "3", and 0.125f rounds HALF_UP
    // to "0.13".
    DecimalFormat format = new DecimalFormat("0.##");
    format.setRoundingMode(RoundingMode.HALF_UP);
    format.setGroupingSize(3);
    format.setGroupingUsed(true);
    return format.format(value);
  }

  /**
   * Returns the acreage per unit of the first brand with a matching ID, or 0 when none matches, so
   * that commitment adds no acres to the total.
   */
  private float getBrandValue(ArrayList<Brand> brands, String brandId) {
    for (Brand brand : brands) {
      if (brand.getBrandId().equals(brandId))
        return brand.getAcreagePerUnit();
    }
    return 0;
  }

  /**
   * Returns null when no brand matches, leaving the row's icon unset.
   */
  private Drawable getBrandIcon(ArrayList<Brand> brands, String brandId) {
    for (Brand brand : brands) {
      if (brand.getBrandId().equals(brandId))
        return brand.getLogoDrawable(getContext());
    }
    return null;
  }

  private void initBinding() {
    // Passing true as attachToRoot adds the inflated layout as a child of this FrameLayout.
    binding = ViewCommitmentsSummaryBinding.inflate(LayoutInflater.from(getContext()), this, true);
  }

  //----------------------------------------------------------------------------------------------
  // PUBLIC METHODS
  //----------------------------------------------------------------------------------------------

  public void setCommitments(ArrayList<GrowerBrandCommitment> commitments, ArrayList<Brand> brands, String year) {
    // The year is substituted into the units_year format string.
    binding.txtUnitsYearTitle.setText(getResources().getString(R.string.units_year, year));

    // The sums start at zero, so an empty commitments list shows 0 units, 0 acres and "$0".
    float totalIncentives = 0.f;
    float totalUnits = 0.f;
    float totalAcres = 0.f;

    for (GrowerBrandCommitment commitment : commitments) {
      CommitmentItemView itemView = new CommitmentItemView(getContext());
      itemView.setBrandIcon(getBrandIcon(brands, commitment.getBrandId()))
          .setUnits(formatNumber(commitment.getCommitmentUnit()))
          .setIncentivePerUnit(formatDollars(commitment.getIncentivePerUnit()))
          .setIncentiveCrop(formatDollars(commitment.getIncentiveCrop()));

      binding.llCommitments.addView(itemView);
      // The incentive total sums the per-crop amount, not the per-unit amount.
      totalIncentives += commitment.getIncentiveCrop();
      totalUnits += commitment.getCommitmentUnit();
      // Acres are derived as acreage per unit times units; for example, 2.5 acres per unit times
      // 40 units adds 100 acres.
      totalAcres += getBrandValue(brands, commitment.getBrandId()) * commitment.getCommitmentUnit();
    }

    binding.txtTotalUnits.setText(getResources().getString(R.string.number_units, formatNumber(totalUnits)));
    binding.txtTotalAcres.setText(getResources().getString(R.string.number_acres, formatNumber(totalAcres)));
    binding.txtTotalIncentives.setText(formatDollars(totalIncentives));
  }
}
