/*
 * View-binding wrapper for one edit-commitments item layout, holding three edit fields (incentive
 * per crop, incentive per unit, units) and two text views (brand name, total acres) under a
 * LinearLayoutCompat root. inflate creates the tree and bind finds every child by id. A returned
 * instance has all five set; a missing child ends in a NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.jalnenor.cs.highflyer.R;

/**
 * Field names mirror the layout ids directly, e.g. edt_units becomes edtUnits, so renaming an id
 * means changing its R.id reference in bind as well.
 */
public final class ItemEditCommitmentsBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText edtIncentivePerCrop;

  @NonNull
  public final AppCompatEditText edtIncentivePerUnit;

  @NonNull
  public final AppCompatEditText edtUnits;

  @NonNull
  public final AppCompatTextView txtBrandName;

  @NonNull
  public final AppCompatTextView txtTotalAcres;

  /**
   * Three AppCompatEditText and two AppCompatTextView parameters are assigned by position, so the
   * compiler would not catch two of the same type being swapped.
   */
  private ItemEditCommitmentsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText edtIncentivePerCrop,
      @NonNull AppCompatEditText edtIncentivePerUnit, @NonNull AppCompatEditText edtUnits,
      @NonNull AppCompatTextView txtBrandName, @NonNull AppCompatTextView txtTotalAcres) {
    this.rootView = rootView;
    this.edtIncentivePerCrop = edtIncentivePerCrop;
    this.edtIncentivePerUnit = edtIncentivePerUnit;
    this.edtUnits = edtUnits;
    this.txtBrandName = txtBrandName;
    this.txtTotalAcres = txtTotalAcres;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditCommitmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates view_item_edit_commitments using parent only for layout params. The root joins
    // parent only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_edit_commitments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditCommitmentsBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Lookups run in field declaration order, and id always holds the one being searched. For
    // example, if only txt_total_acres is absent, every earlier lookup succeeds and the message
    // names txt_total_acres.
    missingId: {
      id = R.id.edt_incentive_per_crop;
      AppCompatEditText edtIncentivePerCrop = (AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (edtIncentivePerCrop == null) {
        break missingId;
      }

      id = R.id.edt_incentive_per_unit;
      AppCompatEditText edtIncentivePerUnit = (AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (edtIncentivePerUnit == null) {
        break missingId;
      }

      id = R.id.edt_units;
      AppCompatEditText edtUnits = (AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (edtUnits == null) {
        break missingId;
      }

      id = R.id.txt_brand_name;
      AppCompatTextView txtBrandName = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtBrandName == null) {
        break missingId;
      }

      id = R.id.txt_total_acres;
      AppCompatTextView txtTotalAcres = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtTotalAcres == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayoutCompat.
      return new ItemEditCommitmentsBinding((LinearLayoutCompat) rootView, edtIncentivePerCrop,
          edtIncentivePerUnit, edtUnits, txtBrandName, txtTotalAcres);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
