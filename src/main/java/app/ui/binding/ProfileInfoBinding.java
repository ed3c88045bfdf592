/*
 * Holds the profile screen's views: change-password and logout buttons, four input fields (email,
 * first name, last name, password) and four matching text views, all beside the RelativeLayout
 * root. inflate builds the profile layout and passes its root to bind. bind looks up ten ids in
 * turn and creates the holder only if every one exists, so callers never see a null field. getRoot
 * gives the view to place on screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalnenor.cs.highflyer.R;

import androidx.viewbinding.ViewBindings;

public final class ProfileInfoBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each input field has a matching text view (emailText, firstNameText and so on), looked up from
   * ids with the same suffix.
   */
  @NonNull
  public final AppCompatButton changePasswordButton;

  @NonNull
  public final AppCompatButton logoutButton;

  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final AppCompatEditText firstNameInput;

  @NonNull
  public final AppCompatEditText lastNameInput;

  @NonNull
  public final AppCompatEditText passwordInput;

  @NonNull
  public final AppCompatTextView emailText;

  @NonNull
  public final AppCompatTextView firstNameText;

  @NonNull
  public final AppCompatTextView lastNameText;

  @NonNull
  public final AppCompatTextView passwordText;

  private ProfileInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton changePasswordButton, @NonNull AppCompatButton logoutButton,
      @NonNull AppCompatEditText emailInput, @NonNull AppCompatEditText firstNameInput,
      @NonNull AppCompatEditText lastNameInput, @NonNull AppCompatEditText passwordInput,
      @NonNull AppCompatTextView emailText, @NonNull AppCompatTextView firstNameText,
      @NonNull AppCompatTextView lastNameText, @NonNull AppCompatTextView passwordText) {
    this.rootView = rootView;
    this.changePasswordButton = changePasswordButton;
    this.logoutButton = logoutButton;
    this.emailInput = emailInput;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.passwordInput = passwordInput;
    this.emailText = emailText;
    this.firstNameText = firstNameText;
    this.lastNameText = lastNameText;
    this.passwordText = passwordText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching happens here. That keeps the returned view the layout root, which bind then
    // casts to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_profile_info, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true. Otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    int id;
    // Order of checks: the two buttons, then edt_email, edt_first_name, edt_last_name,
    // edt_password, then the four txt_ views. If edt_last_name and txt_password are both missing,
    // the error names edt_last_name, since the block ends at the first null.
    missingId: {
      id = R.id.btn_change_password;
      AppCompatButton changePasswordButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      AppCompatButton logoutButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.edt_email;
      AppCompatEditText emailInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.edt_first_name;
      AppCompatEditText firstNameInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.edt_last_name;
      AppCompatEditText lastNameInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.edt_password;
      AppCompatEditText passwordInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.txt_email;
      AppCompatTextView emailText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.txt_first_name;
      AppCompatTextView firstNameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstNameText == null) {
        break missingId;
      }

      id = R.id.txt_last_name;
      AppCompatTextView lastNameText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (lastNameText == null) {
        break missingId;
      }

      id = R.id.txt_password;
      AppCompatTextView passwordText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      // All ten views are present at this point. The arguments must follow the constructor's
      // parameter order, because several share a type and a swap would still compile.
      return new ProfileInfoBinding((RelativeLayout) rootView, changePasswordButton, logoutButton,
          emailInput, firstNameInput, lastNameInput, passwordInput, emailText, firstNameText,
          lastNameText, passwordText);
    }
    // Converts id to its package:id/name form for the exception message, so the missing entry can
    // be found in the profile layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
