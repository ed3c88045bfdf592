/*
 * Binds the add-user form of an AddUserActivity and forwards debounced taps on the send invite
 * button to sendInvite. The form is three labels, three inputs for first name, last name and
 * email, and a hide-analytics checkbox. unbind clears those seven fields and the listener, and a
 * second unbind throws.
 */
package com.jalnenor.highflyer.activities.main;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnenor.cs.highflyer.R;

public class AddUserActivity_ViewBinding implements Unbinder {
  private AddUserActivity target;

  private View sendInviteButton;

  public AddUserActivity_ViewBinding(final AddUserActivity target, View source) {
    this.target = target;
    // The labels are bound as TextView and the inputs as EditText, so changing these classes in
    // the layout makes the typed lookup throw.
    target.txt_first_name = Utils.findRequiredViewAsType(source, R.id.txt_first_name, "field 'txt_first_name'", TextView.class);
    target.txt_last_name = Utils.findRequiredViewAsType(source, R.id.txt_last_name, "field 'txt_last_name'", TextView.class);
    target.txt_email = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txt_email'", TextView.class);
    target.edt_first_name = Utils.findRequiredViewAsType(source, R.id.edt_first_name, "field 'edt_first_name'", EditText.class);
    target.edt_last_name = Utils.findRequiredViewAsType(source, R.id.edt_last_name, "field 'edt_last_name'", EditText.class);
    target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", EditText.class);
    target.check_hide_analytics = Utils.findRequiredViewAsType(source, R.id.check_hide_analytics, "field 'check_hide_analytics'", CheckBox.class);
    // The send invite button has no field on the activity, so sendInviteButton is kept only to
    // remove the listener in unbind.
    View view = Utils.findRequiredView(source, R.id.btn_send_invite, "method 'sendInvite'");
    sendInviteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendInvite();
      }
    });
  }

  @Override
  public void unbind() {
    AddUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_first_name = null;
    target.txt_last_name = null;
    target.txt_email = null;
    target.edt_first_name = null;
    target.edt_last_name = null;
    target.edt_email = null;
    target.check_hide_analytics = null;

    // The listener captures target, so it must be removed for the button to stop keeping the
    // activity reachable.
    sendInviteButton.setOnClickListener(null);
    sendInviteButton = null;
  }
}
