/*
 * Binds the code input and its label to a RestoreCodeActivity and forwards debounced taps on the
 * send button to onSend. unbind reverses this once.
 */
package com.jalnenor.highflyer.activities.auth.restore;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnenor.cs.highflyer.R;

public class RestoreCodeActivity_ViewBinding implements Unbinder {
  private RestoreCodeActivity target;

  private View sendButton;

  public RestoreCodeActivity_ViewBinding(final RestoreCodeActivity target, View source) {
    this.target = target;
    target.edt_code = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edt_code'", EditText.class);
    target.txt_code = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'txt_code'", TextView.class);
    // btn_send needs only a click handler, so the view is kept in sendButton rather than on the
    // activity.
    View view = Utils.findRequiredView(source, R.id.btn_send, "method 'onSend'");
    sendButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSend();
      }
    });
  }

  @Override
  public void unbind() {
    // The copy goes into a local so the fields can still be cleared after this.target is set to
    // null.
    RestoreCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_code = null;
    target.txt_code = null;

    // Removing the listener drops its captured reference to the activity.
    sendButton.setOnClickListener(null);
    sendButton = null;
  }
}
