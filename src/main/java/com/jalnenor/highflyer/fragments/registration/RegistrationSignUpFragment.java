/*
 * First registration step: collects first and last name plus a password and its confirmation. It
 * shows live password strength on five check boxes and, in validateAndSubmit, reports either the
 * first failing check or a SignUpData through the Callback. The check boxes are the state shared
 * by both parts: the TextWatcher sets them on each edit, and validateAndSubmit reads the size box
 * and the four group boxes instead of testing the password again. A successful submit stores
 * signUpData, and onCreateView puts its names back into a rebuilt view; the password is not
 * restored.
 */
package com.jalnenor.highflyer.fragments.registration;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import core.app.data.services.Validator;

import com.jalnenor.cs.highflyer.R;
import com.google.android.material.textfield.TextInputLayout;

public class RegistrationSignUpFragment extends BaseRegistrationFragment {

    EditText edt_first_name, edt_last_name, edt_create_password, edt_confirm_password;
    TextInputLayout edt_create_password_layout;
    TextView txt_create_password, txt_confirm_password;
    CheckBox check_password_size, check_uppercase, check_lowercase, check_number, check_special;

    Validator validator = new Validator();
    /**
     * Holds empty names until the first successful submit, so a fresh view starts with blank name
     * fields.
     */
    SignUpData signUpData = new SignUpData("", "", "");

    public static RegistrationSignUpFragment newInstance() {
        return new RegistrationSignUpFragment();
    }

    /**
     * Runs after every change to the create password field. It shows the end icon again, which the
     * password checks in validateAndSubmit hide on failure, and recomputes all five boxes from the
     * full current text.
     */
    private TextWatcher passwordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            edt_create_password_layout.setEndIconVisible(true);
            String password = edt_create_password.getText().toString();
            // 14 is the length passed for the size box, and validateAndSubmit requires that box to
            // be ticked.
            check_password_size.setChecked(validator.hasMinLength(password, 14));
            check_uppercase.setChecked(validator.hasUppercase(password));
            check_lowercase.setChecked(validator.hasLowercase(password));
            check_number.setChecked(validator.hasDigit(password));
            check_special.setChecked(validator.hasSpecialChar(password));
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_registration_first, container, false);
        ButterKnife.bind(this, rootView);
        setupLabels(txt_create_password, txt_confirm_password);
        // The watcher is attached to each new view, and the boxes it drives only change once the
        // user types.
        edt_create_password.addTextChangedListener(passwordWatcher);
        edt_first_name.setText(signUpData.firstName);
        edt_last_name.setText(signUpData.lastName);
        return rootView;
    }

    @Override
    public void validateAndSubmit(Callback callback) {
        // Names are trimmed but the passwords are not, so leading or trailing spaces stay in the
        // password and then fail the no-whitespace pattern.
        String firstName = edt_first_name.getText().toString().trim(),
                lastName = edt_last_name.getText().toString().trim(),
                password = edt_create_password.getText().toString(),
                confirmPassword = edt_confirm_password.getText().toString();

        // Number of satisfied character groups; at least 3 of 4 are required
        CheckBox[] checkBoxes = {check_uppercase, check_lowercase, check_number, check_special};
        // The count is taken before any check, from the boxes the watcher set. For example, if
        // only lowercase and digit are ticked, passedGroups is 2 and the password is rejected as
        // too simple once the earlier checks pass.
        int passedGroups = 0;
        for (CheckBox checkBox : checkBoxes) {
            if (checkBox.isChecked()) {
                passedGroups++;
            }
        }

        // The checks stop at the first failure, which sets an error and focus and calls the
        // callback once with false and null. The order is names, empty password, size box,
        // pattern, groups, confirmation. Names use the same 1 to 3 group pattern as the profile
        // screen.
        if (firstName.length() <= 0) {
            edt_first_name.setError("Please input first name");
            edt_first_name.requestFocus();
            callback.onResult(false, null);
        } else if (!validator.matches(firstName, "^([a-zA-Z0-9.]{1,50}\\s?){1,3}$")) {
            edt_first_name.setError("Invalid name");
            edt_first_name.requestFocus();
            callback.onResult(false, null);
        } else if (lastName.length() <= 0) {
            edt_last_name.setError("Please input last name");
            edt_last_name.requestFocus();
            callback.onResult(false, null);
        } else if (!validator.matches(lastName, "^([a-zA-Z0-9.]{1,50}\\s?){1,3}$")) {
            edt_last_name.setError("Invalid name");
            edt_last_name.requestFocus();
            callback.onResult(false, null);
        } else if (password.length() <= 0) {
            // Each password failure hides the layout's end icon; the watcher shows it again on the
            // next edit.
            edt_create_password_layout.setEndIconVisible(false);
            edt_create_password.setError("Please input password");
            edt_create_password.requestFocus();
            callback.onResult(false, null);
        } else if (!check_password_size.isChecked()) {
            edt_create_password_layout.setEndIconVisible(false);
            edt_create_password.setError("Password is too short");
            edt_create_password.requestFocus();
            callback.onResult(false, null);
        } else if (!validator.matches(password, "^[\\S]{1,50}$")) {
            // This is reached when the password contains whitespace or has more than 50
            // characters. Together with the size box, an accepted password is at most 50 non-space
            // characters and long enough to tick that box.
            edt_create_password_layout.setEndIconVisible(false);
            edt_create_password.setError("Password invalid");
            edt_create_password.requestFocus();
            callback.onResult(false, null);
        } else if (passedGroups < 3) {
            edt_create_password_layout.setEndIconVisible(false);
            edt_create_password.setError("Password is too simple");
            edt_create_password.requestFocus();
            callback.onResult(false, null);
        } else if (!password.equals(confirmPassword)) {
            // The confirmation is compared only after the password passed every check, as an exact
            // match with no trimming.
            edt_confirm_password.setError("Passwords don't match");
            edt_confirm_password.requestFocus();
            callback.onResult(false, null);
        } else {
            // signUpData is stored before the callback, so a view rebuilt later refills the names
            // from it.
            signUpData = new SignUpData(firstName, lastName, password);
            callback.onResult(true, signUpData);
        }
    }

    /**
     * Holds the trimmed names and the untrimmed password from the last successful submit.
     */
    public static class SignUpData {

        public String firstName, lastName, password;

        public SignUpData(String firstName, String lastName, String password) {
            this.firstName = firstName;
            this.lastName = lastName;
            this.password = password;
        }

    }

}
