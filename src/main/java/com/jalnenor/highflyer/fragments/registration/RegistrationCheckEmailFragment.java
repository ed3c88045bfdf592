/*
 * Registration step that collects an email and a security code, checks them locally, and hands the
 * outcome to the caller through the Callback of validateAndSubmit. Each call reports exactly once:
 * false with null on the first failing check, or true with a CodeRequest. The privacy policy link
 * opens a fixed document address through AppUtils.
 */
package com.jalnenor.highflyer.fragments.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import core.app.data.services.Validator;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.utils.AppUtils;

public class RegistrationCheckEmailFragment extends BaseRegistrationFragment {

    EditText edt_email, edt_code;
    TextView txt_email, txt_code;
    Validator validator = new Validator();

    public static RegistrationCheckEmailFragment newInstance() {
        return new RegistrationCheckEmailFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_registration_check, container, false);
        ButterKnife.bind(this, rootView);
        setupLabels(txt_email, txt_code);
        return rootView;
    }

    /**
     * The annotation names no id. The binding is what ties this method to the privacy policy text
     * view.
     */
    @OnClick
    public void onPrivacyPolicy() {
        AppUtils.openUrl(getContext(), "https://app.example/documents/privacy_shield.pdf");
    }

    @Override
    public void validateAndSubmit(Callback callback) {
        String email = edt_email.getText().toString().trim().toLowerCase();
        // The code is only trimmed and checked for being non-empty; no format is checked here.
        String code = edt_code.getText().toString().trim();

        if (email.length() <= 0) {
            edt_email.setError("Please input email");
            edt_email.requestFocus();
            callback.onResult(false, null);
        } else if (!validator.matches(email, "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")) {
            edt_email.setError("Invalid email");
            edt_email.requestFocus();
            callback.onResult(false, null);
        } else if (code.length() <= 0) {
            edt_code.setError("Please input security code");
            edt_code.requestFocus();
            callback.onResult(false, null);
        } else {
            callback.onResult(true, new CodeRequest(email, code));
        }
    }

    /**
     * This is the success value: the lowercased email and the trimmed code.
     */
    public static class CodeRequest {

        public String email, securityCode;

        public CodeRequest(String email, String securityCode) {
            this.email = email;
            this.securityCode = securityCode;
        }

    }

}
