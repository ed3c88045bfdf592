/*
 * Binds the incentive summary container, a FrameLayout root holding a single required
 * LinearLayoutCompat, and exposes that root through getRoot. inflate creates the view detached and
 * attaches it only on request before calling bind, which throws if ll_incentives is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.jalnenor.cs.highflyer.R;

public final class IncentiveSummaryBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat llIncentives;

  private IncentiveSummaryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat llIncentives) {
    this.rootView = rootView;
    this.llIncentives = llIncentives;
  }

  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received, so a caller that inflated detached can add it to
    // a parent itself.
    return rootView;
  }

  @NonNull
  public static IncentiveSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_incentive_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncentiveSummaryBinding bind(@NonNull View rootView) {
    // id holds the required child that could not be found
    int id;
    missingId: {
      id = R.id.ll_incentives;
      LinearLayoutCompat llIncentives = ViewBindings.findChildViewById(rootView, id);
      if (llIncentives == null) {
        break missingId;
      }

      // Casting here requires the root view passed to bind to be a FrameLayout.
      return new IncentiveSummaryBinding((FrameLayout) rootView, llIncentives);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
