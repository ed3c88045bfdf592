/*
 * Binds the commitment summary view, email input, privacy statement text and confirm button to a
 * CommitmentConfirmActivity. Debounced taps on the button go to onClickConfirmButton. The
 * constructor fills the fields in order from source, and unbind clears all four plus the listener,
 * once only.
 */
package com.jalnenor.highflyer.activities.commitment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.view.commitment.CommitmentSummaryView;

public class CommitmentConfirmActivity_ViewBinding implements Unbinder {
  private CommitmentConfirmActivity target;

  private View confirmButton;

  public CommitmentConfirmActivity_ViewBinding(final CommitmentConfirmActivity target,
      View source) {
    this.target = target;
    // The typed lookup fails unless the view with this id is a CommitmentSummaryView.
    target.view_commitments = Utils.findRequiredViewAsType(source, R.id.view_commitments, "field 'view_commitments'", CommitmentSummaryView.class);
    target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", EditText.class);
    target.txt_privacy_statement = Utils.findRequiredViewAsType(source, R.id.txt_privacy_statement, "field 'txt_privacy_statement'", TextView.class);
    // A single lookup serves the btn_confirm field and the click handler, and confirmButton keeps
    // the view for unbind.
    View view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onClickConfirmButton'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    confirmButton = view;
    confirmButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickConfirmButton();
      }
    });
  }

  @Override
  public void unbind() {
    CommitmentConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_commitments = null;
    target.edt_email = null;
    target.txt_privacy_statement = null;
    target.btn_confirm = null;

    // Detaching the listener releases the activity it captured.
    confirmButton.setOnClickListener(null);
    confirmButton = null;
  }
}
