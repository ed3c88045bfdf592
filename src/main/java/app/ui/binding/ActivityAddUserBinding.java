/*
 * Wraps the add-user screen layout in a data-binding object whose eight final fields are its
 * views: a label and an edit field each for first name, last name and email, a checkbox and a
 * send-invite button. Callers get an instance from the static inflate methods, which hand the
 * layout resource to ViewDataBinding and cast the result back to this type. The subclass fills the
 * fields through the protected constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.highflyer.R;

public abstract class ActivityAddUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton sendInviteButton;

  @NonNull
  public final AppCompatCheckBox hideAnalyticsCheck;

  @NonNull
  public final AppCompatEditText emailEdit;

  @NonNull
  public final AppCompatEditText firstNameEdit;

  @NonNull
  public final AppCompatEditText lastNameEdit;

  @NonNull
  public final AppCompatTextView emailText;

  @NonNull
  public final AppCompatTextView firstNameText;

  @NonNull
  public final AppCompatTextView lastNameText;

  /**
   * Stores each view exactly as passed, so a subclass must supply them in this parameter order;
   * swapping two of the same type, such as the three edit fields, still compiles but binds the
   * wrong view.
   */
  protected ActivityAddUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton sendInviteButton, AppCompatCheckBox hideAnalyticsCheck,
      AppCompatEditText emailEdit, AppCompatEditText firstNameEdit, AppCompatEditText lastNameEdit,
      AppCompatTextView emailText, AppCompatTextView firstNameText,
      AppCompatTextView lastNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendInviteButton = sendInviteButton;
    this.hideAnalyticsCheck = hideAnalyticsCheck;
    this.emailEdit = emailEdit;
    this.firstNameEdit = firstNameEdit;
    this.lastNameEdit = lastNameEdit;
    this.emailText = emailText;
    this.firstNameText = firstNameText;
    this.lastNameText = lastNameText;
  }

  @NonNull
  public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component from DataBindingUtil.getDefaultComponent() to the two-argument overload, so both entry points
    // inflate the same layout.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must attach getRoot() itself;
    // the cast throws ClassCastException if the binding created for this layout is not this type.
    return (ActivityAddUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_user, null, false, component);
  }
}
