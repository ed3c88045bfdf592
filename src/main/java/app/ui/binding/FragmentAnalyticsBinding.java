/*
 * View-binding wrapper for the analytics fragment layout, exposing fifteen child views: six
 * SeparatedCheckbox toggles split into a per-unit group and a total-volume group, two
 * RelativeLayout bars, four separator images, two AnalyticsByBrandView views (one per group) and
 * one AnalyticsCommitmentView. inflate builds the view tree and passes it to bind. bind resolves
 * every view by id and either returns a fully populated instance or throws naming the first
 * missing id. All fields are final and are set once in the private constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.utils.SeparatedCheckbox;
import com.jalnenor.highflyer.view.analytics.AnalyticsByBrandView;
import com.jalnenor.highflyer.view.analytics.AnalyticsCommitmentView;

/**
 * Final, with a private constructor, so instances come only from inflate or bind, and the
 * constructor is the one place the fifteen references are set.
 */
public final class FragmentAnalyticsBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The six checkbox fields come in per-unit and total-volume pairs, one pair per name prefix;
   * each is matched by its own check_*_per_unit or check_*_total_vol id.
   */
  @NonNull
  public final SeparatedCheckbox asgrowPerUnitCheck;

  @NonNull
  public final SeparatedCheckbox asgrowTotalVolCheck;

  /**
   * Resolved from view_analytics_commitments. The field name and the id put their words in a
   * different order, so search by id when tracing it.
   */
  @NonNull
  public final AnalyticsCommitmentView commitmentsAnalyticsView;

  @NonNull
  public final SeparatedCheckbox deklabPerUnitCheck;

  @NonNull
  public final SeparatedCheckbox deklabTotalVolCheck;

  @NonNull
  public final SeparatedCheckbox deltapinePerUnitCheck;

  @NonNull
  public final SeparatedCheckbox deltapineTotalVolCheck;

  /**
   * Separator images are numbered 0 and 1 per group, matching img_separator_per_unit_0/1 and
   * img_separator_total_vol_0/1.
   */
  @NonNull
  public final ImageView perUnitSeparator0;

  @NonNull
  public final ImageView perUnitSeparator1;

  /**
   * perUnitBar comes from rlt_per_unit_bar and totalVolBar from rlt_total_vol_bar.
   */
  @NonNull
  public final RelativeLayout perUnitBar;

  /**
   * Each group has one AnalyticsByBrandView: view_per_unit_analytics for per-unit and
   * view_total_vol_analytics for total volume.
   */
  @NonNull
  public final AnalyticsByBrandView perUnitAnalyticsView;

  @NonNull
  public final ImageView totalVolSeparator0;

  @NonNull
  public final ImageView totalVolSeparator1;

  @NonNull
  public final RelativeLayout totalVolBar;

  @NonNull
  public final AnalyticsByBrandView totalVolAnalyticsView;

  /**
   * Parameters are ordered by name, not by the lookup order in bind. Several share a type (six
   * SeparatedCheckbox, four ImageView, two RelativeLayout, two AnalyticsByBrandView), so the call
   * in bind must match this list position by position; a swap within a type still compiles.
   */
  private FragmentAnalyticsBinding(@NonNull RelativeLayout rootView,
      @NonNull SeparatedCheckbox asgrowPerUnitCheck,
      @NonNull SeparatedCheckbox asgrowTotalVolCheck,
      @NonNull AnalyticsCommitmentView commitmentsAnalyticsView,
      @NonNull SeparatedCheckbox deklabPerUnitCheck, @NonNull SeparatedCheckbox deklabTotalVolCheck,
      @NonNull SeparatedCheckbox deltapinePerUnitCheck,
      @NonNull SeparatedCheckbox deltapineTotalVolCheck, @NonNull ImageView perUnitSeparator0,
      @NonNull ImageView perUnitSeparator1, @NonNull RelativeLayout perUnitBar,
      @NonNull AnalyticsByBrandView perUnitAnalyticsView, @NonNull ImageView totalVolSeparator0,
      @NonNull ImageView totalVolSeparator1, @NonNull RelativeLayout totalVolBar,
      @NonNull AnalyticsByBrandView totalVolAnalyticsView) {
    this.rootView = rootView;
    this.asgrowPerUnitCheck = asgrowPerUnitCheck;
    this.asgrowTotalVolCheck = asgrowTotalVolCheck;
    this.commitmentsAnalyticsView = commitmentsAnalyticsView;
    this.deklabPerUnitCheck = deklabPerUnitCheck;
    this.deklabTotalVolCheck = deklabTotalVolCheck;
    this.deltapinePerUnitCheck = deltapinePerUnitCheck;
    this.deltapineTotalVolCheck = deltapineTotalVolCheck;
    this.perUnitSeparator0 = perUnitSeparator0;
    this.perUnitSeparator1 = perUnitSeparator1;
    this.perUnitBar = perUnitBar;
    this.perUnitAnalyticsView = perUnitAnalyticsView;
    this.totalVolSeparator0 = totalVolSeparator0;
    this.totalVolSeparator1 = totalVolSeparator1;
    this.totalVolBar = totalVolBar;
    this.totalVolAnalyticsView = totalVolAnalyticsView;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_analytics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalyticsBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each step assigns id before its lookup, so on a break id still holds the id that failed. The
    // order is the six checkboxes, the four separators, the two bars, the commitments view, then
    // the per-unit and total-volume views.
    missingId: {
      id = R.id.check_asgrow_per_unit;
      SeparatedCheckbox asgrowPerUnitCheck = (SeparatedCheckbox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (asgrowPerUnitCheck == null) {
        break missingId;
      }

      id = R.id.check_asgrow_total_vol;
      SeparatedCheckbox asgrowTotalVolCheck = (SeparatedCheckbox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (asgrowTotalVolCheck == null) {
        break missingId;
      }

      id = R.id.check_deklab_per_unit;
      SeparatedCheckbox deklabPerUnitCheck = (SeparatedCheckbox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deklabPerUnitCheck == null) {
        break missingId;
      }

      id = R.id.check_deklab_total_vol;
      SeparatedCheckbox deklabTotalVolCheck = (SeparatedCheckbox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deklabTotalVolCheck == null) {
        break missingId;
      }

      id = R.id.check_deltapine_per_unit;
      SeparatedCheckbox deltapinePerUnitCheck = (SeparatedCheckbox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deltapinePerUnitCheck == null) {
        break missingId;
      }

      id = R.id.check_deltapine_total_vol;
      SeparatedCheckbox deltapineTotalVolCheck = (SeparatedCheckbox) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (deltapineTotalVolCheck == null) {
        break missingId;
      }

      id = R.id.img_separator_per_unit_0;
      ImageView perUnitSeparator0 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (perUnitSeparator0 == null) {
        break missingId;
      }

      id = R.id.img_separator_per_unit_1;
      ImageView perUnitSeparator1 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (perUnitSeparator1 == null) {
        break missingId;
      }

      id = R.id.img_separator_total_vol_0;
      ImageView totalVolSeparator0 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (totalVolSeparator0 == null) {
        break missingId;
      }

      id = R.id.img_separator_total_vol_1;
      ImageView totalVolSeparator1 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (totalVolSeparator1 == null) {
        break missingId;
      }

      id = R.id.rlt_per_unit_bar;
      RelativeLayout perUnitBar = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (perUnitBar == null) {
        break missingId;
      }

      id = R.id.rlt_total_vol_bar;
      RelativeLayout totalVolBar = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (totalVolBar == null) {
        break missingId;
      }

      // For example, if every checkbox, separator and bar exists but view_analytics_commitments
      // does not, the exception names view_analytics_commitments and the two by-brand views are
      // never searched.
      id = R.id.view_analytics_commitments;
      AnalyticsCommitmentView commitmentsAnalyticsView = (AnalyticsCommitmentView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (commitmentsAnalyticsView == null) {
        break missingId;
      }

      id = R.id.view_per_unit_analytics;
      AnalyticsByBrandView perUnitAnalyticsView = (AnalyticsByBrandView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (perUnitAnalyticsView == null) {
        break missingId;
      }

      id = R.id.view_total_vol_analytics;
      AnalyticsByBrandView totalVolAnalyticsView = (AnalyticsByBrandView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (totalVolAnalyticsView == null) {
        break missingId;
      }

      // Arguments are reordered from lookup order into constructor order. The root cast requires a
      // RelativeLayout and otherwise throws ClassCastException.
      return new FragmentAnalyticsBinding((RelativeLayout) rootView, asgrowPerUnitCheck,
          asgrowTotalVolCheck, commitmentsAnalyticsView, deklabPerUnitCheck, deklabTotalVolCheck,
          deltapinePerUnitCheck, deltapineTotalVolCheck, perUnitSeparator0, perUnitSeparator1,
          perUnitBar, perUnitAnalyticsView, totalVolSeparator0, totalVolSeparator1, totalVolBar,
          totalVolAnalyticsView);
    }
    // Reached only through a break. getResourceName makes the failed id readable in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
