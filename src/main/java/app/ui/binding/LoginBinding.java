/*
 * Declares the data-binding holder for the login screen layout, keeping public references to its
 * button, email and password fields, password input layout, linear container, root and four text
 * labels. A subclass passes each view to the constructor, which stores it unchanged. Both inflate
 * overloads end in ViewDataBinding.inflateInternal with no parent and no attach, so the caller
 * must place the returned root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.highflyer.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtPassword;

  @NonNull
  public final TextInputLayout edtPasswordLayout;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView txtFirstUser;

  @NonNull
  public final AppCompatTextView txtForgotPassword;

  @NonNull
  public final AppCompatTextView txtPrivacyPolicy;

  @NonNull
  public final AppCompatTextView txtVersion;

  /**
   * _localFieldCount goes to ViewDataBinding as is; each view argument lands in the field of the
   * same name, so the caller decides which view fills which field.
   */
  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, AppCompatEditText edtEmail, AppCompatEditText edtPassword,
      TextInputLayout edtPasswordLayout, LinearLayoutCompat linearLayout, RelativeLayout rootView,
      AppCompatTextView txtFirstUser, AppCompatTextView txtForgotPassword,
      AppCompatTextView txtPrivacyPolicy, AppCompatTextView txtVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.edtPasswordLayout = edtPasswordLayout;
    this.linearLayout = linearLayout;
    this.rootView = rootView;
    this.txtFirstUser = txtFirstUser;
    this.txtForgotPassword = txtForgotPassword;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
    this.txtVersion = txtVersion;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library's default binding component from DataBindingUtil and delegates to the
    // two-argument overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach flag return a detached root; the cast relies on the library
    // producing a LoginBinding for activity_login.
    return (LoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }
}
