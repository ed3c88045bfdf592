/*
 * Validates a registration form of first name, last name and a password entered twice. A text
 * watcher re-derives the five password checkboxes on every edit, and validate reads those checkbox
 * states instead of re-testing the password, so its length and complexity results depend on the
 * watcher having run. The registration field outlives the view: after a successful validate it
 * keeps the accepted names, and onCreateView puts them back into the fields when the view is
 * rebuilt. The password is never restored.
 */
package app.auth;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import java.util.Objects;

import app.sync.PatternValidator;

import app.ui.binding.RegistrationFirstBinding;

public class RegisterFragment extends ValidatingFragment {
	public static class Registration {
		public String firstName;
		public String lastName;
		public String password;

		public Registration (String firstName, String lastName, String password) {
			this.firstName = firstName;
			this.lastName = lastName;
			this.password = password;
		}
	}

	public static RegisterFragment newInstance () {
		return new RegisterFragment();
	}

	private RegistrationFirstBinding binding;
	PatternValidator validator = new PatternValidator();
	/**
	 * Starts with empty names, so the first onCreateView fills blank fields. It is replaced only
	 * on successful validation.
	 */
	Registration registration = new Registration("", "", "");

	@Override
	public void validate (ResultCallback callback) {
		String firstName = Objects.requireNonNull(binding.edtFirstName.getText()).toString().trim();
		String lastName = Objects.requireNonNull(binding.edtLastName.getText()).toString().trim();
		// Passwords are not trimmed, so spaces at either end remain and later fail the whitespace
		// pattern.
		String password = Objects.requireNonNull(binding.edtCreatePassword.getText()).toString();
		String passwordAgain = Objects.requireNonNull(binding.edtConfirmPassword.getText()).toString();
		int passwordComplexity = 0;
		CheckBox[] checkBoxes = {
				binding.checkUppercase,
				binding.checkLowercase,
				binding.checkNumber,
				binding.checkSpecial
		};

		// Counts how many of the four character-class boxes are ticked, giving a value from 0 to
		// 4.
		for (CheckBox checkBox: checkBoxes) {
			if (checkBox.isChecked()) passwordComplexity++;
		}

		if (firstName.length() <= 0) {
			binding.edtFirstName.setError("Please input first name");
			binding.edtFirstName.requestFocus();
			callback.onResult(false, null);
			return;
		}

		// Allows up to three words of 1 to 50 letters, digits or dots, each followed by at most
		// one whitespace character. "Mary Ann" passes, while "Anne-Marie" and "Mary  Ann" (two
		// spaces) fail.
		if (!validator.matches(firstName, "^([a-zA-Z0-9.]{1,50}\\s?){1,3}$")) {
			binding.edtFirstName.setError("Invalid name");
			binding.edtFirstName.requestFocus();
			callback.onResult(false, null);
			return;
		}

		if (lastName.length() <= 0) {
			binding.edtLastName.setError("Please input last name");
			binding.edtLastName.requestFocus();
			callback.onResult(false, null);
			return;
		}

		if (!validator.matches(lastName, "^([a-zA-Z0-9.]{1,50}\\s?){1,3}$")) {
			binding.edtLastName.setError("Invalid name");
			binding.edtLastName.requestFocus();
			callback.onResult(false, null);
			return;
		}

		if (password.length() <= 0) {
			// Each password failure hides the layout's end icon. The watcher shows it again on the
			// next edit.
			binding.edtCreatePasswordLayout.setEndIconVisible(false);
			binding.edtCreatePassword.setError("Please input password");
			binding.edtCreatePassword.requestFocus();
			callback.onResult(false, null);
			return;
		}

		// This box is ticked by the watcher only when the password has at least 14 characters.
		if (!binding.checkPasswordSize.isChecked()) {
			binding.edtCreatePasswordLayout.setEndIconVisible(false);
			binding.edtCreatePassword.setError("Password is too short");
			binding.edtCreatePassword.requestFocus();
			callback.onResult(false, null);
			return;
		}

		// Rejects any whitespace and any password over 50 characters.
		if (!validator.matches(password, "^[\\S]{1,50}$")) {
			binding.edtCreatePasswordLayout.setEndIconVisible(false);
			binding.edtCreatePassword.setError("Password invalid");
			binding.edtCreatePassword.requestFocus();
			callback.onResult(false, null);
			return;
		}

		// At least three classes are required. For example, "Abcdefghijklm1" has uppercase,
		// lowercase and a digit, so it counts 3 and passes.
		if (passwordComplexity < 3) {
			binding.edtCreatePasswordLayout.setEndIconVisible(false);
			binding.edtCreatePassword.setError("Password is too simple");
			binding.edtCreatePassword.requestFocus();
			callback.onResult(false, null);
			return;
		}

		if (!password.equals(passwordAgain)) {
			binding.edtConfirmPassword.setError("Passwords don't match");
			binding.edtConfirmPassword.requestFocus();
			callback.onResult(false, null);
			return;
		}

		// The accepted names are kept here so that a recreated view can show them again.
		registration = new Registration(firstName, lastName, password);
		callback.onResult(true, registration);
	}

	private TextWatcher passwordWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged (CharSequence charSequence, int i, int i1, int i2) {
		}

		@Override
		public void onTextChanged (CharSequence charSequence, int i, int i1, int i2) {
		}

		@Override
		public void afterTextChanged (Editable editable) {
			// Fires only while the view exists, because it dereferences binding.
			binding.edtCreatePasswordLayout.setEndIconVisible(true);
			String password = Objects.requireNonNull(binding.edtCreatePassword.getText()).toString();

			// Each box is set from the whole current text, so deleting characters can untick boxes
			// as well as tick them.
			binding.checkPasswordSize.setChecked(validator.hasMinLength(password, 14));
			binding.checkUppercase.setChecked(validator.hasUppercase(password));
			binding.checkLowercase.setChecked(validator.hasLowercase(password));
			binding.checkNumber.setChecked(validator.hasDigit(password));
			binding.checkSpecial.setChecked(validator.hasSpecialCharacter(password));
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = RegistrationFirstBinding.inflate(inflater, container, false);
		rootView = binding.getRoot();

		colorFirstCharacter(binding.txtCreatePassword, binding.txtConfirmPassword);

		// add password check watcher
		binding.edtCreatePassword.addTextChangedListener(passwordWatcher);

		// show registered data
		binding.edtFirstName.setText(registration.firstName);
		binding.edtLastName.setText(registration.lastName);

		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		binding = null;
	}
}
