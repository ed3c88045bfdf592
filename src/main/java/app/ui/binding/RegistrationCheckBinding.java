/*
 * View-binding holder for the registration check fragment layout, holding two edit fields, three
 * labels and the RelativeLayout root. inflate always inflates without attaching, adds the root to
 * the parent itself when asked, and then hands it to bind. bind looks up each child by ID in a
 * fixed order and builds the holder only if all five are found; otherwise it throws, naming the
 * first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalnenor.cs.highflyer.R;

import androidx.viewbinding.ViewBindings;

public final class RegistrationCheckBinding {

  @NonNull
  public final AppCompatEditText edtCode;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatTextView txtCode;

  @NonNull
  public final AppCompatTextView txtEmail;

  @NonNull
  public final AppCompatTextView txtPrivacyPolicy;

  @NonNull
  private final RelativeLayout rootView;

  private RegistrationCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText edtCode, @NonNull AppCompatEditText edtEmail,
      @NonNull AppCompatTextView txtCode, @NonNull AppCompatTextView txtEmail,
      @NonNull AppCompatTextView txtPrivacyPolicy) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.edtEmail = edtEmail;
    this.txtCode = txtCode;
    this.txtEmail = txtEmail;
    this.txtPrivacyPolicy = txtPrivacyPolicy;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps bind's input the layout root itself;
    // inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_registration_check, parent, false);
    // With attachToParent true, a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationCheckBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of the labeled block with id holding the ID just tried; for
    // example, if edt_email is absent, edt_code is found, id becomes edt_email and the break
    // fires.
    missingId: {
      id = R.id.edt_code;
      AppCompatEditText edtCode = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_email;
      AppCompatEditText edtEmail = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.txt_code;
      AppCompatTextView txtCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txt_email;
      AppCompatTextView txtEmail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_privacy_policy;
      AppCompatTextView txtPrivacyPolicy =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacyPolicy == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new RegistrationCheckBinding((RelativeLayout) rootView, edtCode, edtEmail, txtCode,
          txtEmail, txtPrivacyPolicy);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
