/*
 * Binds the user details form of a ViewUserActivity and forwards debounced taps on its send invite
 * button to resendInvite. The form is three labels, three name and email inputs, a hide-analytics
 * checkbox and that button. The button is also stored on the activity as btn_send_invite. unbind
 * clears all eight fields and the listener, and it throws if called again.
 */
package com.jalnenor.highflyer.activities.main;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnenor.cs.highflyer.R;

public class ViewUserActivity_ViewBinding implements Unbinder {
  private ViewUserActivity target;

  private View sendInviteButton;

  public ViewUserActivity_ViewBinding(final ViewUserActivity target, View source) {
    this.target = target;
    target.txt_first_name = Utils.findRequiredViewAsType(source, R.id.txt_first_name, "field 'txt_first_name'", TextView.class);
    target.txt_last_name = Utils.findRequiredViewAsType(source, R.id.txt_last_name, "field 'txt_last_name'", TextView.class);
    target.txt_email = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txt_email'", TextView.class);
    target.edt_first_name = Utils.findRequiredViewAsType(source, R.id.edt_first_name, "field 'edt_first_name'", EditText.class);
    target.edt_last_name = Utils.findRequiredViewAsType(source, R.id.edt_last_name, "field 'edt_last_name'", EditText.class);
    target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", EditText.class);
    target.check_hide_analytics = Utils.findRequiredViewAsType(source, R.id.check_hide_analytics, "field 'check_hide_analytics'", CheckBox.class);
    // One lookup serves both the btn_send_invite field and the click handler, and castView throws
    // if the view is not a Button.
    View view = Utils.findRequiredView(source, R.id.btn_send_invite, "field 'btn_send_invite' and method 'resendInvite'");
    target.btn_send_invite = Utils.castView(view, R.id.btn_send_invite, "field 'btn_send_invite'", Button.class);
    sendInviteButton = view;
    // A quick double tap reaches resendInvite once, because the debouncing listener ignores clicks
    // until the main thread re-enables them.
    sendInviteButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resendInvite();
      }
    });
  }

  @Override
  public void unbind() {
    ViewUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the cleanup makes a repeated unbind throw at the check above.
    this.target = null;

    target.txt_first_name = null;
    target.txt_last_name = null;
    target.txt_email = null;
    target.edt_first_name = null;
    target.edt_last_name = null;
    target.edt_email = null;
    target.check_hide_analytics = null;
    target.btn_send_invite = null;

    sendInviteButton.setOnClickListener(null);
    sendInviteButton = null;
  }
}
