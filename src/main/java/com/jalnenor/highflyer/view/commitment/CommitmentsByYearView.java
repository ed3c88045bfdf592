/*
 * Builds a per-brand comparison of units and acres between the previous years and either the
 * current year or the plan. setData walks the brands list and finds each brand's Plan and
 * GrowerBrandCommitment by brand ID. It takes the current-year figures from the plan when hasPlan
 * is true, and otherwise derives them from the commitment and the brand's acreage per unit. Each
 * brand becomes a YearCommitmentItemView row, and the four column sums plus the two column headers
 * are set after the loop.
 */
package com.jalnenor.highflyer.view.commitment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.models.realm.Brand;
import com.jalnenor.highflyer.models.realm.GrowerBrandCommitment;
import com.jalnenor.highflyer.models.realm.Plan;

import app.ui.binding.ViewCommitmentsByYearBinding;

import items.YearCommitmentItemView;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class CommitmentsByYearView extends FrameLayout {

  private ViewCommitmentsByYearBinding binding;

  //----------------------------------------------------------------------------------------------
  // PUBLIC METHODS
  //----------------------------------------------------------------------------------------------

  public CommitmentsByYearView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initBinding();
  }

  //----------------------------------------------------------------------------------------------
  // PRIVATE METHODS
  //----------------------------------------------------------------------------------------------

  private String formatAmount(float value) {
    // Zero and negative values are shown as "-"; any other value keeps at most two decimals, so
    // 1500.456f gives "1,500.46" in a comma-grouping locale.
    if (value <= 0f)
      return "-";
    DecimalFormat format = new DecimalFormat("0.##");
    format.setRoundingMode(RoundingMode.HALF_UP);
    format.setGroupingUsed(true);
    format.setGroupingSize(3);
    return format.format(value);
  }

  /**
   * Returns the first commitment whose brand ID matches, or null when there is none.
   */
  private GrowerBrandCommitment findCommitment(String brandId, ArrayList<GrowerBrandCommitment> commitments) {
    for (GrowerBrandCommitment commitment : commitments) {
      if (commitment.getBrandId().equals(brandId))
        return commitment;
    }
    return null;
  }

  /**
   * Returns the first plan whose brand ID matches, or null when there is none.
   */
  private Plan findPlan(String brandId, ArrayList<Plan> plans) {
    for (Plan plan : plans) {
      if (plan.getBrandId().equals(brandId))
        return plan;
    }
    return null;
  }

  private void initBinding() {
    binding = ViewCommitmentsByYearBinding.inflate(LayoutInflater.from(getContext()), this, true);
  }

  //----------------------------------------------------------------------------------------------
  // PUBLIC METHODS
  //----------------------------------------------------------------------------------------------

  public void setData(ArrayList<Brand> brands, ArrayList<Plan> plans, ArrayList<GrowerBrandCommitment> commitments, boolean hasPlan, String prevYears, String currYear) {
    // Suffix 1 holds the previous-year column and suffix 2 the current-year or plan column.
    float totalUnits1 = 0.f, totalAcres1 = 0.f, totalUnits2 = 0.f, totalAcres2 = 0.f;
    // Rows are rebuilt on every call, so a refresh does not add them twice.
    binding.llCommitments.removeAllViews();
    // Every brand gets a row even without a plan or commitment; such a row shows "-" in all four
    // cells.
    for (Brand brand : brands) {
      GrowerBrandCommitment commitment = findCommitment(brand.getBrandId(), commitments);
      Plan plan = findPlan(brand.getBrandId(), plans);

      // Missing data counts as zero, so it neither adds to the totals nor shows as a number.
      float units1 = 0;
      float acres1 = 0;
      float units2 = 0;
      float acres2 = 0;

      float acresPerUnit = brand.getAcreagePerUnit();

      // Previous year
      units1 = plan != null ? plan.getPreviousYearVolume() : 0;
      acres1 = plan != null ? plan.getPreviousYearAcreage() : 0;

      // Current year/Plan
      if (hasPlan) {
        // With a plan, both current figures are read straight from the plan rather than computed.
        units2 = plan != null ? plan.getVolume() : 0;
        acres2 = plan != null ? plan.getAcreage() : 0;
      }
      else {
        units2 = commitment != null ? commitment.getCommitmentUnit() : 0;
        // Without a plan, acres come from units times acreage per unit; for example, 40 units at
        // 2.5 gives 100 acres.
        acres2 = units2 * acresPerUnit;
      }

      totalUnits1 += units1;
      totalAcres1 += acres1;
      totalUnits2 += units2;
      totalAcres2 += acres2;

      YearCommitmentItemView itemView = new YearCommitmentItemView(getContext()).setBrandIcon(brand.getLogoDrawable(getContext()))
          .setPreviousYearUnits(formatAmount(units1))
          .setPreviousYearAcres(formatAmount(acres1))
          .setCurrentYearUnits(formatAmount(units2))
          .setCurrentYearAcres(formatAmount(acres2));

      binding.llCommitments.addView(itemView);
    }

    binding.txtTotalUnitsPrevYear.setText(formatAmount(totalUnits1));
    binding.txtTotalAcresPrevYear.setText(formatAmount(totalAcres1));
    binding.txtTotalUnitsCurrentYear.setText(formatAmount(totalUnits2));
    binding.txtTotalAcresCurrentYear.setText(formatAmount(totalAcres2));
    binding.txtPrevYear.setText(prevYears);
    // When hasPlan is true, the current column header shows the plan string in place of currYear.
    binding.txtCurrentYear.setText(hasPlan ? getContext().getString(R.string.plan) : currYear);
  }
}
