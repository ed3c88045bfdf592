/*
 * Data-binding wrapper for the view-user layout, with the same eight views as
 * ActivityAddUserBinding: a label and an edit field for first name, last name and email, a
 * checkbox and a send-invite button. Only the layout resource passed to ViewDataBinding differs,
 * so the two classes are not interchangeable despite their matching fields. The static inflate
 * methods produce an instance, and the subclass fills the fields through the protected
 * constructor.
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

public abstract class ActivityViewUserBinding extends ViewDataBinding {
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
   * Assigns the views by position. The three edit fields share a type, so a swapped argument still
   * compiles.
   */
  protected ActivityViewUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivityViewUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component from DataBindingUtil.getDefaultComponent() to the two-argument overload, so both entry points
    // inflate the same layout.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates activity_view_user with no parent and without attaching, so the caller attaches
    // getRoot(); a binding of another type makes the cast throw ClassCastException.
    return (ActivityViewUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_view_user, null, false, component);
  }
}
