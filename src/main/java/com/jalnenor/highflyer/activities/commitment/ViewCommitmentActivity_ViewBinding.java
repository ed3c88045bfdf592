/*
 * Binds the yearly commitments view, incentive summary view, incentive title and cancel button to
 * a ViewCommitmentActivity, and forwards debounced taps on the button to onCancel. unbind nulls
 * the four fields and removes the listener, and it can run once per binding.
 */
package com.jalnenor.highflyer.activities.commitment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.view.commitment.CommitmentsByYearView;
import com.jalnenor.highflyer.view.commitment.IncentiveSummaryView;

public class ViewCommitmentActivity_ViewBinding implements Unbinder {
  private ViewCommitmentActivity target;

  private View cancelButton;

  public ViewCommitmentActivity_ViewBinding(final ViewCommitmentActivity target, View source) {
    this.target = target;
    // These two lookups fail unless the views are a CommitmentsByYearView and an
    // IncentiveSummaryView respectively.
    target.view_commitments = Utils.findRequiredViewAsType(source, R.id.view_commitments, "field 'view_commitments'", CommitmentsByYearView.class);
    target.view_summary = Utils.findRequiredViewAsType(source, R.id.view_summary, "field 'view_summary'", IncentiveSummaryView.class);
    target.txt_incentive_title = Utils.findRequiredViewAsType(source, R.id.txt_incentive_title, "field 'txt_incentive_title'", TextView.class);
    // The cancel button is both a field and a click source. It is found once and kept in
    // cancelButton for unbind.
    View view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onCancel'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
    cancelButton = view;
    cancelButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancel();
      }
    });
  }

  @Override
  public void unbind() {
    ViewCommitmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw above.
    this.target = null;

    target.view_commitments = null;
    target.view_summary = null;
    target.txt_incentive_title = null;
    target.btn_cancel = null;

    cancelButton.setOnClickListener(null);
    cancelButton = null;
  }
}
