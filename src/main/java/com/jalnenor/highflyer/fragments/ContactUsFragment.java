/*
 * Contact form whose name and email fields are filled from the stored profile on each resume. The
 * send button checks the phone and message fields and then posts all four values with the account
 * id. A progress indicator is shown first; on success it is hidden and an alert is shown whose
 * callback clears the message and phone fields.
 */
package com.jalnenor.highflyer.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import core.app.shared.helpers.AppRepository;
import core.app.shared.helpers.RequestSender;
import core.app.shared.helpers.Validator;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.models.pojo.BaseResult;
import com.jalnenor.highflyer.models.realm.Profile;
import com.jalnenor.highflyer.utils.AppUtils;
import com.jalnenor.highflyer.utils.ProgressUtils;

public class ContactUsFragment extends BaseFragment {

    @BindView(R.id.edt_first_name) EditText edt_first_name;
    @BindView(R.id.edt_email) EditText edt_email;
    @BindView(R.id.edt_phone_number) EditText edt_phone_number;
    @BindView(R.id.edt_answer) EditText edt_answer;
    AppRepository repository;

    RequestSender requestSender = new RequestSender(this);
    Validator validator = new Validator();

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_contact_us, container, false);
        ButterKnife.bind(this, contentView);
        repository = new AppRepository();
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppRepository.close(repository);
    }

    @OnClick(R.id.btn_send) public void send() {
        AppUtils.hideKeyboard(getActivity());

        String firstName = edt_first_name.getText().toString().trim();
        String email = edt_email.getText().toString().toLowerCase().trim();
        String content = edt_answer.getText().toString().trim();
        String phoneNumber = edt_phone_number.getText().toString().trim();

        // An empty phone is allowed; a non-empty one must match a pattern of an optional country
        // code of one to three digits with an optional plus, then groups of 3, 3 and 4 digits with
        // optional dashes, dots, spaces or parentheses between, and an optional extension after an
        // x. For example "+1 (555) 123-4567 x89" passes, while "555-1234" fails for having only
        // seven digits.
        if (!phoneNumber.isEmpty() &&
                !validator.matches(phoneNumber, "^\\s*(?:\\+?(\\d{1,3}))?[-. (]*(\\d{3})[-. )]*(\\d{3})[-. ]*(\\d{4})(?: *x(\\d+))?\\s*$")) {
            edt_phone_number.setError("Invalid phone number");
            edt_phone_number.requestFocus();
            return;
        }
        // Checked after the phone, so only one error is shown at a time and a bad phone takes
        // focus first.
        if (content.isEmpty()) {
            edt_answer.setError("Please input your message");
            edt_answer.requestFocus();
            return;
        }

        ProgressUtils.show(getContext());

        // The account id comes from the repository; a success goes to onSendResult and a failure
        // to the activity's error handler.
        requestSender.sendContactMessage(repository.getAccount().getId(), firstName, email, phoneNumber, content,
                this::onSendResult, AppUtils.errorHandler(getActivity()));
    }

    private void onSendResult(BaseResult baseResult) {
        ProgressUtils.hide();
        AppUtils.showAlert(getActivity(), "Success", "Successfully sent! We’ll contact you shortly.", this::clearInputs);
    }

    /**
     * Clears only the message and phone; name and email are kept and are in any case refilled from
     * the profile on resume.
     */
    private void clearInputs() {
        edt_answer.setText("");
        edt_phone_number.setText("");
    }

    /**
     * Runs on every resume, so edits to name or email are replaced by the profile values when the
     * screen comes back.
     */
    @Override public void onResume() {
        super.onResume();
        Profile profile = repository.getProfile();
        edt_first_name.setText(profile.getFirstName());
        edt_email.setText(profile.getEmail());
    }
}
