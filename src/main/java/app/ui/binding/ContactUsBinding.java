/*
 * Finds the views of the contact-us form (send button, answer, email, first name and phone inputs)
 * and keeps them as final fields beside the RelativeLayout root. inflate builds the layout and
 * hands the root to bind. bind checks each required id and either returns a full holder or throws.
 * getRoot gives the caller the view to show.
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

import com.jalnenor.cs.highflyer.R;

import androidx.viewbinding.ViewBindings;

public final class ContactUsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton sendButton;

  @NonNull
  public final AppCompatEditText answerInput;

  @NonNull
  public final AppCompatEditText emailInput;

  @NonNull
  public final AppCompatEditText firstNameInput;

  @NonNull
  public final AppCompatEditText phoneInput;

  private ContactUsBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton sendButton,
      @NonNull AppCompatEditText answerInput, @NonNull AppCompatEditText emailInput,
      @NonNull AppCompatEditText firstNameInput, @NonNull AppCompatEditText phoneInput) {
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.answerInput = answerInput;
    this.emailInput = emailInput;
    this.firstNameInput = firstNameInput;
    this.phoneInput = phoneInput;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching is done
    // separately so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException, so
      // a parent is required whenever attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    int id;
    // Leaving this block early skips the constructor and goes to the error path with id still
    // holding the lookup that failed. For example, if edt_email is absent, id is that id when the
    // block is left.
    missingId: {
      id = R.id.btn_send;
      AppCompatButton sendButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.edt_answer;
      AppCompatEditText answerInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (answerInput == null) {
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

      id = R.id.edt_phone_number;
      AppCompatEditText phoneInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new ContactUsBinding((RelativeLayout) rootView, sendButton, answerInput, emailInput,
          firstNameInput, phoneInput);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
