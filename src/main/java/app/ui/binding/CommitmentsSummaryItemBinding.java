/*
 * Gives typed access to one commitments-summary row: a brand image and text views for crop
 * incentives, incentive per unit and units. inflate creates the row detached, attaches it only
 * when asked, and leaves all lookups to bind. bind checks the four required children in order and
 * throws for the first one missing, or returns a holder whose root must be a LinearLayoutCompat.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.jalnenor.cs.highflyer.R;

public final class CommitmentsSummaryItemBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgBrand;

  @NonNull
  public final AppCompatTextView txtCropIncentives;

  @NonNull
  public final AppCompatTextView txtIncentivePerUnit;

  @NonNull
  public final AppCompatTextView txtUnits;

  private CommitmentsSummaryItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgBrand, @NonNull AppCompatTextView txtCropIncentives,
      @NonNull AppCompatTextView txtIncentivePerUnit, @NonNull AppCompatTextView txtUnits) {
    this.rootView = rootView;
    this.imgBrand = imgBrand;
    this.txtCropIncentives = txtCropIncentives;
    this.txtIncentivePerUnit = txtIncentivePerUnit;
    this.txtUnits = txtUnits;
  }

  @NonNull
  public static CommitmentsSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached hands bind the row view itself; the parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.view_item_commitments_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitmentsSummaryItemBinding bind(@NonNull View rootView) {
    // id holds the required child that could not be found
    int id;
    // Lookup order decides which id is reported when several are missing: img_brand is checked
    // first.
    missingId: {
      id = R.id.img_brand;
      AppCompatImageView imgBrand = ViewBindings.findChildViewById(rootView, id);
      if (imgBrand == null) {
        break missingId;
      }

      id = R.id.txt_crop_incentives;
      AppCompatTextView txtCropIncentives = ViewBindings.findChildViewById(rootView, id);
      if (txtCropIncentives == null) {
        break missingId;
      }

      id = R.id.txt_incentive_per_unit;
      AppCompatTextView txtIncentivePerUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtIncentivePerUnit == null) {
        break missingId;
      }

      id = R.id.txt_units;
      AppCompatTextView txtUnits = ViewBindings.findChildViewById(rootView, id);
      if (txtUnits == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat, even
      // when every child was found.
      return new CommitmentsSummaryItemBinding((LinearLayoutCompat) rootView, imgBrand,
          txtCropIncentives, txtIncentivePerUnit, txtUnits);
    }
    // Reached only through a break; getResourceName turns the failed numeric id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
