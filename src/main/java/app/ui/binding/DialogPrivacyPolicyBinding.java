/*
 * View-binding wrapper for the privacy-policy dialog layout, holding its agree button and policy
 * text. inflate builds the tree and hands it to bind, which looks up both children and throws an
 * exception naming the id if either is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalnenor.cs.highflyer.R;

public final class DialogPrivacyPolicyBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton agreeButton;

  @NonNull
  public final AppCompatTextView privacyPolicyText;

  private DialogPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton agreeButton, @NonNull AppCompatTextView privacyPolicyText) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.privacyPolicyText = privacyPolicyText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to it afterwards, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // btn_agree is checked first, so when both views are missing the message names btn_agree.
    missingId: {
      id = R.id.btn_agree;
      AppCompatButton agreeButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.txt_privacy_policy;
      AppCompatTextView privacyPolicyText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new DialogPrivacyPolicyBinding((RelativeLayout) rootView, agreeButton,
          privacyPolicyText);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
