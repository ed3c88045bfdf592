/*
 * Holds the privacy policy screen's two text views (policy text and version text) and its
 * RelativeLayout root. inflate builds the layout and routes the root through bind. bind finds both
 * text views or throws a NullPointerException naming the first one missing. getRoot returns the
 * container the caller shows.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalnenor.cs.highflyer.R;

import androidx.viewbinding.ViewBindings;

public final class PrivacyPolicyBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView privacyPolicyText;

  @NonNull
  public final AppCompatTextView versionText;

  private PrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView privacyPolicyText, @NonNull AppCompatTextView versionText) {
    this.rootView = rootView;
    this.privacyPolicyText = privacyPolicyText;
    this.versionText = versionText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching only affects layout params. The root that reaches bind
    // is always the layout's own top view.
    View root = inflater.inflate(R.layout.fragment_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    int id;
    // txt_privacy_policy is checked before txt_version. If both are missing, the message names
    // txt_privacy_policy.
    missingId: {
      id = R.id.txt_privacy_policy;
      AppCompatTextView privacyPolicyText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.txt_version;
      AppCompatTextView versionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Both text views were found. This cast requires the layout root to be a RelativeLayout.
      return new PrivacyPolicyBinding((RelativeLayout) rootView, privacyPolicyText, versionText);
    }
    // Resolves the numeric id held in id to its resource name, so the message is readable instead
    // of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
