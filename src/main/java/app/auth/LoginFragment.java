/*
 * Collects an email and a security code from the inflated form and checks them when asked.
 * validate reports to the caller's callback either false with null or true with a Credentials
 * object. The binding exists only between onCreateView and onDestroyView, so validate must run
 * inside that window. Clicks on the privacy policy text open a custom tab.
 */
package app.auth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.UiHelper;

import com.jalnenor.cs.highflyer.R;

import java.util.Objects;

import app.sync.PatternValidator;

import app.ui.binding.RegistrationCheckBinding;

public class LoginFragment extends ValidatingFragment implements View.OnClickListener {
	public static class Credentials {
		public String email;
		public String securityCode;

		public Credentials (String email, String securityCode) {
			this.email = email;
			this.securityCode = securityCode;
		}
	}

	public static LoginFragment newInstance () {
		return new LoginFragment();
	}

	// variables
	private RegistrationCheckBinding binding;
	PatternValidator validator = new PatternValidator();

	@Override
	public void validate (ResultCallback callback) {
		String email = Objects.requireNonNull(binding.edtEmail.getText()).toString().trim().toLowerCase();
		// The code is trimmed but keeps its case.
		String securityCode = Objects.requireNonNull(binding.edtCode.getText()).toString().trim();

		// Checks run in order and stop at the first failure, which marks and focuses that field,
		// so the callback fires exactly once per call.
		if (email.length() <= 0) {
			binding.edtEmail.setError("Please input email");
			binding.edtEmail.requestFocus();
			callback.onResult(false, null);
			return;
		}

		if (!validator.matches(email, "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")) {
			binding.edtEmail.setError("Invalid email");
			binding.edtEmail.requestFocus();
			callback.onResult(false, null);
			return;
		}

		if (securityCode.length() <= 0) {
			binding.edtCode.setError("Please input security code");
			binding.edtCode.requestFocus();
			callback.onResult(false, null);
			return;
		}

		Credentials credentials = new Credentials(email, securityCode);
		callback.onResult(true, credentials);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = RegistrationCheckBinding.inflate(inflater, container, false);
		rootView = binding.getRoot();

		binding.txtPrivacyPolicy.setOnClickListener(this);

		colorFirstCharacter(binding.txtEmail, binding.txtCode);

		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// Drops the view references; a later validate call would throw on the null binding.
		binding = null;
	}

	public void openPrivacyPolicy() {
		UiHelper.openCustomTab(getContext(), "https://privacy.example/documents/privacy_shield.pdf");
	}

	@Override
	public void onClick(View view) {
		// Only the privacy policy view is handled; any other id is ignored.
		switch (view.getId()) {
			case R.id.txt_privacy_policy:
				openPrivacyPolicy();
				break;
		}
	}
}
