/*
 * Contact form that prefills name and email from the stored profile, validates phone and message,
 * and sends them with the current bearer token through ApiClient. A progress dialog covers the
 * request. Success dismisses the dialog and shows an alert; confirming the alert clears the
 * message and phone. Errors go to UiHelper's error handler.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.models.pojo.BaseResult;
import com.jalnenor.highflyer.models.realm.Profile;

import app.ui.binding.ContactUsBinding;
import app.sync.ApiClient;
import app.sync.PatternValidator;
import app.sync.SyncManager;
import app.ui.ProgressDialogHelper;
import app.ui.UiHelper;

import java.util.Objects;

public class ContactUsFragment extends BaseFragment implements View.OnClickListener {
    ApiClient requester;
    SyncManager repository;
    PatternValidator validator;

    private ContactUsBinding binding;

    public ContactUsFragment() {
        // The client gets this fragment. The repository is created later in onCreateView, and onResume depends on
        // it having been created.
        requester = new ApiClient(this);
        validator = new PatternValidator();
    }

    /**
     * Name and email are kept so the next message can reuse them.
     */
    private void clearFields() {
        binding.answerInput.setText("");
        binding.phoneInput.setText("");
    }

    /**
     * The dialog is dismissed before the alert is shown, so the two are never on screen together.
     */
    private void onSubmitSuccess(BaseResult result) {
        ProgressDialogHelper.dismiss();

        UiHelper.showAlert(getActivity(), "Success", "Successfully sent! We’ll contact you shortly.", () -> {
            clearFields();
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refills name and email from the stored profile each time onResume runs, replacing any edits.
        Profile profile = repository.profile();

        binding.firstNameInput.setText(profile.getFirstName());
        binding.emailInput.setText(profile.getEmail());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.btn_send) {
            submitForm();
        }
    }

    public void submitForm() {
        UiHelper.hideKeyboard(getActivity());

        // requireNonNull throws if a field returns null text. Email is lowercased, and neither
        // name nor email gets a format check.
        String name = Objects.requireNonNull(binding.firstNameInput.getText()).toString().trim();
        String email = Objects.requireNonNull(binding.emailInput.getText()).toString().toLowerCase().trim();
        String content = Objects.requireNonNull(binding.answerInput.getText()).toString().trim();
        String phone = Objects.requireNonNull(binding.phoneInput.getText()).toString().trim();

        // Phone is optional, but when given it must match the pattern. For example, in "(555)
        // 123-4567" the separator run takes "(", then 555, then ") ", then 123, then "-", then
        // 4567. An optional leading "+" with up to three digits and a trailing " x12" extension
        // are also accepted.
        if (!phone.isEmpty() && !validator.matches(phone,
                "^\\s*(?:\\+?(\\d{1,3}))?[-. (]*(\\d{3})[-. )]*(\\d{3})[-. ]*(\\d{4})(?: *x(\\d+))?\\s*$")) {
            binding.phoneInput.setError("Invalid phone number");
            binding.phoneInput.requestFocus();
            return;
        }

        // Checked after the phone, so a bad phone is reported first even when the message is also
        // empty.
        if (content.isEmpty()) {
            binding.answerInput.setError("Please input your message");
            binding.answerInput.requestFocus();
            return;
        }

        // Shown only after validation passes, so the early returns leave no dialog open.
        ProgressDialogHelper.show(getContext());

        requester.submitContactUs(repository.currentAuth().getBearerToken(), name, email, phone,
                content, (result) -> onSubmitSuccess(result), UiHelper.errorHandler(getActivity()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        binding = ContactUsBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();
        binding.sendButton.setOnClickListener(this);
        // Kept across view re-creations and closed once, in onDestroy.
        if (repository == null) {
            repository = new SyncManager();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SyncManager.closeInstance(repository);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
    }
}
