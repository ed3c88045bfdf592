/*
 * Binds the thank-you message text to a ThankYouActivity and forwards debounced taps on the okay
 * button to onOkay. unbind clears the field and the listener, and it throws if repeated.
 */
package com.jalnenor.highflyer.activities.commitment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnenor.cs.highflyer.R;

public class ThankYouActivity_ViewBinding implements Unbinder {
  private ThankYouActivity target;

  private View okayButton;

  public ThankYouActivity_ViewBinding(final ThankYouActivity target, View source) {
    this.target = target;
    target.txt_thx_message = Utils.findRequiredViewAsType(source, R.id.txt_thx_message, "field 'txt_thx_message'", TextView.class);
    // btn_okay has no field on the activity, so okayButton is the only handle unbind has for
    // removing the listener.
    View view = Utils.findRequiredView(source, R.id.btn_okay, "method 'onOkay'");
    okayButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOkay();
      }
    });
  }

  @Override
  public void unbind() {
    ThankYouActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_thx_message = null;

    okayButton.setOnClickListener(null);
    okayButton = null;
  }
}
