/*
 * Exposes the forgot-password screen's email field, action button, title text and root layout as
 * final fields for the screen code. Both inflate methods end in inflateInternal on the
 * forgot-password layout. The single-argument version passes the default binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.highflyer.R;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatTextView titleText;

  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton actionButton, AppCompatEditText emailInput,
      RelativeLayout rootLayout, AppCompatTextView titleText) {
    // The four views must arrive in the order given here, because they are assigned by position.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.emailInput = emailInput;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The returned binding has no parent, so the caller adds its root to an activity or container.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }
}
