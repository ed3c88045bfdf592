/*
 * View-binding wrapper for an incentive-summary item layout, holding an edit button and three text
 * views for brand, crop incentives and incentive per unit under a LinearLayoutCompat root. inflate
 * builds the tree and bind resolves all four children by id, so every returned instance has
 * non-null fields; otherwise bind throws with the missing id's name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.jalnenor.cs.highflyer.R;

public final class ItemIncentiveSummaryBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton editButton;

  @NonNull
  public final AppCompatTextView brandText;

  @NonNull
  public final AppCompatTextView cropIncentivesText;

  @NonNull
  public final AppCompatTextView incentivePerUnitText;

  /**
   * Fields are assigned by position. The three AppCompatTextView parameters share a type, so their
   * order must match the call in bind.
   */
  private ItemIncentiveSummaryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton editButton, @NonNull AppCompatTextView brandText,
      @NonNull AppCompatTextView cropIncentivesText,
      @NonNull AppCompatTextView incentivePerUnitText) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.brandText = brandText;
    this.cropIncentivesText = cropIncentivesText;
    this.incentivePerUnitText = incentivePerUnitText;
  }

  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncentiveSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens afterwards and only when asked, and
    // throws NullPointerException at addView if parent is null.
    View root = inflater.inflate(R.layout.view_item_incentive_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncentiveSummaryBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // btn_edit is checked first, then the three texts. For example, with btn_edit present and
    // txt_brand absent, id stays R.id.txt_brand and the message names it.
    missingId: {
      id = R.id.btn_edit;
      AppCompatButton editButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.txt_brand;
      AppCompatTextView brandText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (brandText == null) {
        break missingId;
      }

      id = R.id.txt_crop_incentives;
      AppCompatTextView cropIncentivesText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cropIncentivesText == null) {
        break missingId;
      }

      id = R.id.txt_incentive_per_unit;
      AppCompatTextView incentivePerUnitText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (incentivePerUnitText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat.
      return new ItemIncentiveSummaryBinding((LinearLayoutCompat) rootView, editButton, brandText,
          cropIncentivesText, incentivePerUnitText);
    }
    // getResourceName yields the id's resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
