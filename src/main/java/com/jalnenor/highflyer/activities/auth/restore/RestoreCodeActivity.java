/*
 * Takes the reset code the user received by email and passes it, with the address, to
 * RestorePasswordActivity. It runs either as a plain recovery step or, through startForResult, as
 * part of a change-password flow. In that flow it forwards its password screen's success back to
 * its own caller.
 */
package com.jalnenor.highflyer.activities.auth.restore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.jalnenor.cs.highflyer.R;

import app.sync.ApiClient;
import app.ui.UiHelper;
import app.ui.binding.ActivityRestoreCodeBinding;

import java.util.Objects;

import base.BaseActivity;

public class RestoreCodeActivity extends BaseActivity implements View.OnClickListener {
	private ActivityRestoreCodeBinding binding;

	String email;

	ApiClient api = new ApiClient(this);

	/**
	 * Read from the intent in onCreate; only startForResult sets the extra, so a plain start
	 * leaves it false.
	 */
	boolean changePassword;

	private void setTitle(ActionBar actionBar, TextView first, TextView second, TextView title) {
		title.setText(changePassword?R.string.change_password:R.string.recover_password);
	}

	public static void startForResult(Activity activity, String email, boolean showAlert, boolean changePassword) {
		Intent intent = new Intent(activity, RestoreCodeActivity.class);
		intent.putExtra("email", email);
		intent.putExtra("alert", showAlert);
		intent.putExtra("change_password", changePassword);
		activity.startActivityForResult(intent, 1004);
	}

	public static void start(Context activity, String email, boolean showAlert) {
		Intent intent = new Intent(activity, RestoreCodeActivity.class);
		intent.putExtra("email", email);
		intent.putExtra("alert", showAlert);
		activity.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityRestoreCodeBinding.inflateBinding(getLayoutInflater());
		setContentView(binding.getRoot());
		binding.continueButton.setOnClickListener(this);
		setTitleViews(binding.descriptionText);
		// Set before setupActionBar receives setTitle, which reads this flag to choose the change
		// or recover title.
		changePassword = getIntent().getBooleanExtra("change_password", false);
		UiHelper.setupActionBar(RestoreCodeActivity.this, this::setTitle);
		try {
			email = getIntent().getStringExtra("email");
		} catch (Exception e) {
			Log.e("Tag", "Exception", e);
		}
		// A missing address sends the user to ForgotPassword with an empty field to enter one.
		if (email == null) {
			ForgotPassword.start(getActivity(), "");
		}
		// Defaults to true when the extra is absent; both start methods set it explicitly.
		if (getIntent().getBooleanExtra("alert", true)) {
			UiHelper.showMessage(getActivity(), "Success", "Please check your email.");
		}
	}

	public void submitCode() {
		UiHelper.hideKeyboard(getActivity());

		String code = Objects.requireNonNull(binding.codeEditText.getText()).toString().trim();

		if (code.length() <= 0) {
			binding.codeEditText.setError("Please input code from your email");
			binding.codeEditText.requestFocus();
			return;
		}

		// In the change-password flow the password screen is started with request code 1005, which
		// onActivityResult below waits for; otherwise it is a plain start with no result.
		if (changePassword) {
			RestorePasswordActivity.startForResult(this, code, email,true);
		} else {
			RestorePasswordActivity.start(this, code, email);
		}
	}

	// Close this screen as well once the password has been changed.
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
			setResult(Activity.RESULT_OK);
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_send) {
			submitCode();
		}
	}
}
