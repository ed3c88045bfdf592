/*
 * View-binding holder for the first registration step's layout: first and last name fields, create
 * and confirm password fields with their labels and input layout, and five checkboxes named for
 * password rules. inflate builds the root detached, adds it to the parent when asked, and passes
 * it to bind. bind resolves all twelve children by ID in a fixed order and stops at the first one
 * that is absent, throwing with its resource name. Only when every lookup succeeds does it cast
 * the root to RelativeLayout and construct the holder.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalnenor.cs.highflyer.R;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

public final class RegistrationFirstBinding {

  @NonNull
  public final AppCompatCheckBox checkLowercase;

  @NonNull
  public final AppCompatCheckBox checkNumber;

  @NonNull
  public final AppCompatCheckBox checkPasswordSize;

  @NonNull
  public final AppCompatCheckBox checkSpecial;

  @NonNull
  public final AppCompatCheckBox checkUppercase;

  @NonNull
  public final AppCompatEditText edtConfirmPassword;

  @NonNull
  public final AppCompatEditText edtCreatePassword;

  @NonNull
  public final TextInputLayout edtCreatePasswordLayout;

  @NonNull
  public final AppCompatEditText edtFirstName;

  @NonNull
  public final AppCompatEditText edtLastName;

  @NonNull
  public final AppCompatTextView txtConfirmPassword;

  @NonNull
  public final AppCompatTextView txtCreatePassword;

  /**
   * Kept private and read through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Private: instances come only from bind, which has already checked every argument for null.
   */
  private RegistrationFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox checkLowercase, @NonNull AppCompatCheckBox checkNumber,
      @NonNull AppCompatCheckBox checkPasswordSize, @NonNull AppCompatCheckBox checkSpecial,
      @NonNull AppCompatCheckBox checkUppercase, @NonNull AppCompatEditText edtConfirmPassword,
      @NonNull AppCompatEditText edtCreatePassword,
      @NonNull TextInputLayout edtCreatePasswordLayout, @NonNull AppCompatEditText edtFirstName,
      @NonNull AppCompatEditText edtLastName, @NonNull AppCompatTextView txtConfirmPassword,
      @NonNull AppCompatTextView txtCreatePassword) {
    this.rootView = rootView;
    this.checkLowercase = checkLowercase;
    this.checkNumber = checkNumber;
    this.checkPasswordSize = checkPasswordSize;
    this.checkSpecial = checkSpecial;
    this.checkUppercase = checkUppercase;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtCreatePassword = edtCreatePassword;
    this.edtCreatePasswordLayout = edtCreatePasswordLayout;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.txtConfirmPassword = txtConfirmPassword;
    this.txtCreatePassword = txtCreatePassword;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater take layout params from the parent
    // while still returning the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_registration_first, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationFirstBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // One labeled block stands in for twelve separate throws: any null lookup breaks out with id
    // still set to the ID that failed.
    missingId: {
      id = R.id.check_lowercase;
      // findChildViewById searches below rootView; the cast throws ClassCastException if a view
      // with this ID has a different type.
      AppCompatCheckBox checkLowercase =
          (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkLowercase == null) {
        break missingId;
      }

      id = R.id.check_number;
      AppCompatCheckBox checkNumber = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkNumber == null) {
        break missingId;
      }

      id = R.id.check_password_size;
      AppCompatCheckBox checkPasswordSize =
          (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkPasswordSize == null) {
        break missingId;
      }

      // For example, if check_special is missing, the first three lookups pass, id holds
      // check_special when the block breaks, and the message names that ID.
      id = R.id.check_special;
      AppCompatCheckBox checkSpecial = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkSpecial == null) {
        break missingId;
      }

      id = R.id.check_uppercase;
      AppCompatCheckBox checkUppercase =
          (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkUppercase == null) {
        break missingId;
      }

      id = R.id.edt_confirm_password;
      AppCompatEditText edtConfirmPassword =
          (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edt_create_password;
      AppCompatEditText edtCreatePassword =
          (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtCreatePassword == null) {
        break missingId;
      }

      // The password field and its TextInputLayout are looked up separately under their own IDs,
      // and both are required.
      id = R.id.edt_create_password_layout;
      TextInputLayout edtCreatePasswordLayout =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (edtCreatePasswordLayout == null) {
        break missingId;
      }

      id = R.id.edt_first_name;
      AppCompatEditText edtFirstName = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edt_last_name;
      AppCompatEditText edtLastName = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.txt_confirm_password;
      AppCompatTextView txtConfirmPassword =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.txt_create_password;
      AppCompatTextView txtCreatePassword =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCreatePassword == null) {
        break missingId;
      }

      // Argument order matches the private constructor, which assigns each argument to the field
      // of the same name.
      return new RegistrationFirstBinding((RelativeLayout) rootView, checkLowercase, checkNumber,
          checkPasswordSize, checkSpecial, checkUppercase, edtConfirmPassword, edtCreatePassword,
          edtCreatePasswordLayout, edtFirstName, edtLastName, txtConfirmPassword,
          txtCreatePassword);
    }
    // id holds only the first ID that failed, so the message names one view even if several are
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a layout that lacks any required view fail at
    // bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
