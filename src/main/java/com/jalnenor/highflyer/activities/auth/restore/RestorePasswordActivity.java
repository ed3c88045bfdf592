/*
 * Lets the user choose a new password, sending the code and email passed in as the reset token. A
 * TextWatcher ticks requirement checkboxes as the user types, and savePassword reads those same
 * checkboxes, so the live display and the submit checks agree. On success it returns RESULT_OK to
 * RestoreCodeActivity in the change-password flow, or otherwise opens the login screen with a
 * success message.
 */
package com.jalnenor.highflyer.activities.auth.restore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.activities.auth.LoginActivity;
import com.jalnenor.highflyer.models.pojo.BaseError;
import com.jalnenor.highflyer.models.pojo.BaseResult;

import app.sync.ApiClient;
import app.sync.PatternValidator;
import app.ui.ProgressDialogHelper;
import app.ui.UiHelper;
import app.ui.binding.ActivityNewPasswordRestoreBinding;

import java.util.Objects;

import base.BaseActivity;

public class RestorePasswordActivity extends BaseActivity implements View.OnClickListener {
	private ActivityNewPasswordRestoreBinding binding;

	ApiClient api = new ApiClient(this);
	PatternValidator passwordValidator = new PatternValidator();

	/**
	 * Both come from the intent: token is the code typed on the previous screen and email the
	 * account address, and both are sent to resetPassword.
	 */
	String token, email;
	boolean changePassword;

	private void setTitle(ActionBar actionBar, TextView first, TextView second, TextView title) {
		title.setText(changePassword ? R.string.change_password : R.string.recover_password);
	}

	public static void start(Activity activity, String code, String email) {
		Intent intent = new Intent(activity, RestorePasswordActivity.class);
		intent.putExtra("token", code);
		intent.putExtra("email", email);
		activity.startActivity(intent);
	}

	public static void startForResult(Activity activity, String code, String email, boolean changePassword) {
		Intent intent = new Intent(activity, RestorePasswordActivity.class);
		intent.putExtra("token", code);
		intent.putExtra("email", email);
		intent.putExtra("change_password", changePassword);
		activity.startActivityForResult(intent, 1005);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityNewPasswordRestoreBinding.inflateBinding(getLayoutInflater());
		setContentView(binding.getRoot());
		// Read before setupActionBar so setTitle sees the right flag.
		changePassword = getIntent().getBooleanExtra("change_password", false);
		UiHelper.setupActionBar(RestorePasswordActivity.this, this::setTitle);
		binding.saveButton.setOnClickListener(this);
		try {
			token = getIntent().getStringExtra("token");
			email = getIntent().getStringExtra("email");
		} catch (Exception e) {
			Log.e("Tag", "Exception", e);
		}
		if (email == null) {
			ForgotPassword.start(getActivity(), "");
		}
		setTitleViews(binding.createPasswordText, binding.confirmPasswordText);
		binding.createPasswordEdit.addTextChangedListener(passwordWatcher);
	}

	// Updates the password requirement checkboxes while the user types.
	private TextWatcher passwordWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

		}

		@Override
		public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

		}

		@Override
		public void afterTextChanged(Editable editable) {
			binding.createPasswordLayout.setEndIconVisible(true);
			String password = Objects.requireNonNull(binding.createPasswordEdit.getText()).toString();

			// At least 14 characters ticks the length box; savePassword counts the four class
			// boxes below.
			binding.passwordSizeCheck.setChecked(passwordValidator.hasMinLength(password, 14));
			binding.uppercaseCheck.setChecked(passwordValidator.hasUppercase(password));
			binding.lowercaseCheck.setChecked(passwordValidator.hasLowercase(password));
			binding.numberCheck.setChecked(passwordValidator.hasDigit(password));
			binding.specialCheck.setChecked(passwordValidator.hasSpecialCharacter(password));
		}
	};

	public void savePassword() {
		UiHelper.hideKeyboard(getActivity());

		String password = binding.createPasswordEdit.getText().toString();
		String confirm = binding.confirmPasswordEdit.getText().toString();

		// Number of character classes the password contains.
		int complexity = 0;
		// Counts the checkboxes rather than the text, so it reflects the last afterTextChanged
		// run; for "Abcdefghijklm1", upper, lower and digit give 3.
		CheckBox complexityChecks[] = {binding.uppercaseCheck, binding.lowercaseCheck, binding.numberCheck, binding.specialCheck};
		for (int i = 0; i < complexityChecks.length; i++) {
			if (complexityChecks[i].isChecked()) complexity++;
		}

		// Checks run in order and stop at the first failure: non-empty, at least 14 characters, 1
		// to 50 characters with no whitespace, at least three of the four classes, then a matching
		// confirmation. An accepted password is therefore 14 to 50 characters. For example,
		// "Abcdefghijklm1" passes every check, while "abcdefghijklmn" is long enough but has one
		// class and fails as too simple.
		if (password.length() <= 0) {
			binding.createPasswordLayout.setEndIconVisible(false);
			binding.createPasswordEdit.setError("Please input password");
			binding.createPasswordEdit.requestFocus();
		} else if (!binding.passwordSizeCheck.isChecked()) {
			binding.createPasswordLayout.setEndIconVisible(false);
			binding.createPasswordEdit.setError("Password is too short");
			binding.createPasswordEdit.requestFocus();
		} else if (!passwordValidator.matches(password, "^[\\S]{1,50}$")) {
			binding.createPasswordLayout.setEndIconVisible(false);
			binding.createPasswordEdit.setError("Password invalid");
			binding.createPasswordEdit.requestFocus();
		} else if (complexity < 3) {
			binding.createPasswordLayout.setEndIconVisible(false);
			binding.createPasswordEdit.setError("Password is too simple");
			binding.createPasswordEdit.requestFocus();
		} else if (!password.equals(confirm)) {
			binding.confirmPasswordEdit.setError("Passwords don't match");
			binding.confirmPasswordEdit.requestFocus();
		} else {
			api.resetPassword(token, email, password, this::onPasswordSaved, this::showSaveError);
		}

	}

	private void onPasswordSaved(BaseResult result) {
		ProgressDialogHelper.dismiss();
		// In the change-password flow the result goes back to RestoreCodeActivity under request
		// code 1005, which then finishes as well. Otherwise the user is sent to LoginActivity with
		// the email and a success message.
		if (changePassword) {
			setResult(Activity.RESULT_OK);
			finish();
		} else {
			LoginActivity.startWithMessage(this, email, "Success", "Password successfully changed.");
		}
	}

	private void showSaveError(BaseError error) {
		// When isCorrect() is true and the code is 422, an alert is shown whose callback closes
		// this screen. Other errors with isCorrect() true only show their message. Anything else
		// is reported as having no connection.
		if (error.isCorrect() && error.getCode() == 422) {
			UiHelper.showAlert(RestorePasswordActivity.this, "Error", error.getMessage(),RestorePasswordActivity.this::closeScreen);
		} else if (error.isCorrect()) {
			UiHelper.showMessage(this, "Error", error.getMessage());
		} else {
			UiHelper.showMessage(this, "Internet", "No Cellular or Wifi connection.");
		}
	}
	private void closeScreen(){
		finish();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_save) {
			savePassword();
		}
	}
}
