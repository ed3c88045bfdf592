/*
 * Collects an email address, checks it locally and asks the server to send a password reset code.
 * The address can be pre-filled through start. On success the user is sent to RestoreCodeActivity
 * with its success alert enabled.
 */
package com.jalnenor.highflyer.activities.auth.restore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.models.pojo.BaseError;
import com.jalnenor.highflyer.models.pojo.BaseResult;

import app.sync.ApiClient;
import app.sync.PatternValidator;
import app.ui.ProgressDialogHelper;
import app.ui.UiHelper;
import app.ui.binding.ActivityForgotPasswordBinding;

import java.util.Objects;

import base.BaseActivity;

public class ForgotPassword extends BaseActivity implements View.OnClickListener {
	private ActivityForgotPasswordBinding binding;

	ApiClient api = new ApiClient(this);
	PatternValidator emailValidator = new PatternValidator();

	private static void setTitle(ActionBar actionBar, TextView first, TextView second, TextView title) {
		title.setText(R.string.recover_password);
	}

	public static void start(Context activity, String email) {
		Intent intent = new Intent(activity, ForgotPassword.class);
		intent.putExtra("email", email);
		activity.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityForgotPasswordBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		UiHelper.setupActionBar(ForgotPassword.this,ForgotPassword::setTitle);

		setTitleViews(binding.titleText);

		try {
			binding.emailInput.setText(getIntent().getStringExtra("email"));
		}catch (Exception e){
			Log.e("Tag","Exception",e);
		}
		binding.actionButton.setOnClickListener(this);
	}

	public void requestReset() {
		UiHelper.hideKeyboard(getActivity());

		String email = Objects.requireNonNull(binding.emailInput.getText()).toString().toLowerCase().trim();

		if (email.length() == 0) {
			binding.emailInput.setError("Please input email");
			binding.emailInput.requestFocus();
			return;
		}
		if (!emailValidator.matches(email, "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")) {
			binding.emailInput.setError("Invalid email");
			binding.emailInput.requestFocus();
			return;
		}

		// The email is captured in the lambda so the next screen gets the same normalized address.
		api.requestPasswordReset(email, (p) -> onResetSent(email, p), this::showResetError);
	}

	private void showResetError(BaseError error) {
		UiHelper.showMessage(getActivity(), "Error", error.getMessage());
	}

	private void onResetSent(String email, BaseResult result) {
		ProgressDialogHelper.dismiss();
		RestoreCodeActivity.start(getActivity(), email,true);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_restore) {
			requestReset();
		}
	}
}
