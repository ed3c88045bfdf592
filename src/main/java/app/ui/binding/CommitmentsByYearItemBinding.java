/*
 * Gives typed access to one commitments-by-year row: a brand image plus acre and unit text views
 * for the current and previous year. inflate only creates the view and, on request, attaches it;
 * bind does every child lookup and builds the holder. A required child missing from the layout
 * makes bind throw a NullPointerException that names it, so a renamed id fails at bind time rather
 * than on first use.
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

public final class CommitmentsByYearItemBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgBrand;

  @NonNull
  public final AppCompatTextView txtAcresCurrentYear;

  @NonNull
  public final AppCompatTextView txtAcresPrevYear;

  @NonNull
  public final AppCompatTextView txtUnitsCurrentYear;

  @NonNull
  public final AppCompatTextView txtUnitsPrevYear;

  private CommitmentsByYearItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgBrand, @NonNull AppCompatTextView txtAcresCurrentYear,
      @NonNull AppCompatTextView txtAcresPrevYear,
      @NonNull AppCompatTextView txtUnitsCurrentYear,
      @NonNull AppCompatTextView txtUnitsPrevYear) {
    this.rootView = rootView;
    this.imgBrand = imgBrand;
    this.txtAcresCurrentYear = txtAcresCurrentYear;
    this.txtAcresPrevYear = txtAcresPrevYear;
    this.txtUnitsCurrentYear = txtUnitsCurrentYear;
    this.txtUnitsPrevYear = txtUnitsPrevYear;
  }

  @NonNull
  public static CommitmentsByYearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the returned view is the row itself, which is what
    // bind must search; passing the parent still lets the inflater give the row the parent's
    // layout params.
    View root = inflater.inflate(R.layout.view_item_commitments_by_year, parent, false);
    // Attaching needs a non-null parent, since the row is added to it with addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitmentsByYearItemBinding bind(@NonNull View rootView) {
    // id holds the required child that could not be found
    int id;
    // Each failed lookup breaks out of this block with id still set to the child it was looking
    // for, so the code after the block reports exactly that view.
    missingId: {
      id = R.id.img_brand;
      AppCompatImageView imgBrand = ViewBindings.findChildViewById(rootView, id);
      if (imgBrand == null) {
        break missingId;
      }

      id = R.id.txt_acres_current_year;
      AppCompatTextView txtAcresCurrentYear = ViewBindings.findChildViewById(rootView, id);
      if (txtAcresCurrentYear == null) {
        break missingId;
      }

      id = R.id.txt_acres_prev_year;
      AppCompatTextView txtAcresPrevYear = ViewBindings.findChildViewById(rootView, id);
      if (txtAcresPrevYear == null) {
        break missingId;
      }

      id = R.id.txt_units_current_year;
      AppCompatTextView txtUnitsCurrentYear = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitsCurrentYear == null) {
        break missingId;
      }

      id = R.id.txt_units_prev_year;
      AppCompatTextView txtUnitsPrevYear = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitsPrevYear == null) {
        break missingId;
      }

      return new CommitmentsByYearItemBinding((LinearLayoutCompat) rootView, imgBrand,
          txtAcresCurrentYear, txtAcresPrevYear, txtUnitsCurrentYear, txtUnitsPrevYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
