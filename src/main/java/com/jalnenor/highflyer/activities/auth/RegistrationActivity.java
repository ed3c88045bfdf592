/*
 * Runs a two-step dealer sign-up. The Continue button asks the fragment on screen to validate
 * itself. The first step's credentials are stored. The second step's details trigger account
 * creation, then dealer registration, then saving the returned token, then a dealer load.
 * SyncService reports progress through EventBus events, which reach this activity only between
 * onStart and onStop. Each event decides whether to log out, show an error or open the next
 * screen. The SyncManager is created in onCreate and closed in onDestroy.
 */
package com.jalnenor.highflyer.activities.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.activities.main.DealerLocationActivity;
import com.jalnenor.highflyer.activities.main.MainActivity;
import com.jalnenor.highflyer.models.pojo.BaseError;
import com.jalnenor.highflyer.models.pojo.BaseResult;
import com.jalnenor.highflyer.models.pojo.result.AuthResult;
import com.jalnenor.highflyer.service.SyncService;

import app.auth.LoginFragment;
import app.auth.RegisterFragment;
import app.auth.ValidatingFragment;
import app.sync.ApiClient;
import app.sync.SyncManager;
import app.ui.ProgressDialogHelper;
import app.ui.UiHelper;
import app.ui.binding.ActivityRegistrationBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import base.BaseActivity;

public class RegistrationActivity extends BaseActivity implements View.OnClickListener {
	private ActivityRegistrationBinding binding;

	LoginFragment.Credentials credentials;
	RegisterFragment.Registration registration;

	FragmentManager fragmentManager = getSupportFragmentManager();

	LoginFragment credentialsFragment = LoginFragment.newInstance();
	RegisterFragment registrationFragment = RegisterFragment.newInstance();

	/**
	 * Starts at the credentials step and is replaced in showFragment, so onContinue validates
	 * whichever step is on screen.
	 */
	ValidatingFragment currentFragment = credentialsFragment;

	ApiClient api = new ApiClient(this);
	SyncManager syncManager;

	private static void setTitle(ActionBar actionBar, TextView first, TextView second, TextView title) {
		title.setText(R.string.dealers_sign_up);
	}

	public static void start(Activity context) {
		context.startActivity(new Intent(context, RegistrationActivity.class));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityRegistrationBinding.inflateBinding(getLayoutInflater());
		setContentView(binding.getRoot());

		UiHelper.setupActionBar(this, RegistrationActivity::setTitle);

		binding.btnContinue.setOnClickListener(this);
		syncManager = new SyncManager();
		showFragment(credentialsFragment);
	}

	/**
	 * Replaces the container content without adding to the back stack, so moving from the
	 * credentials step to the registration step leaves no transaction to pop back to.
	 */
	public void showFragment(ValidatingFragment fragment) {
		currentFragment = fragment;
		fragmentManager.beginTransaction()
				.replace(R.id.container, fragment)
				.commit();
	}

	// The first step yields the dealer credentials, the second one the account details.
	private void handleFragmentResult(boolean valid, Object data) {
		// Invalid input or missing data stops here, leaving the current step on screen so the user
		// can correct it.
		if (!valid || data == null) return;

		if (data instanceof LoginFragment.Credentials) {
			LoginFragment.Credentials credentials = (LoginFragment.Credentials) data;
			setCredentials(credentials);
		} else if (data instanceof RegisterFragment.Registration) {
			RegisterFragment.Registration registration = (RegisterFragment.Registration) data;
			submitRegistration(registration);
		}
	}

	private void setCredentials(LoginFragment.Credentials credentials) {
		this.credentials = credentials;
		showFragment(registrationFragment);
	}

	/**
	 * Relies on setCredentials having run first, because the security code and email come from the
	 * first step. The registration is kept in a field because registerDealer needs its password
	 * after the account call returns.
	 */
	private void submitRegistration(RegisterFragment.Registration registration) {
		ProgressDialogHelper.show(getActivity());
		this.registration = registration;
		api.createAccount(
				credentials.securityCode, registration.password,
				registration.firstName, registration.lastName,
				credentials.email,
				this::registerDealer,
				this::showRegisterError
		);
	}

	/**
	 * The account-creation result is not read. The dealer is signed in with the email from step
	 * one and the password from step two, and the auth result goes on to syncAfterAuth.
	 */
	private void registerDealer(BaseResult result) {
		api.registerDealer(
				credentials.email, registration.password,
				this::syncAfterAuth,
				this::showSyncError);
	}

	private void showRegisterError(BaseError error) {
		ProgressDialogHelper.dismiss();
		UiHelper.showMessage(getActivity(), "Error", error.getMessage());
	}

	private void syncAfterAuth(AuthResult authResult) {
		syncManager.login(authResult.token, this::onTokenSaved);
	}

	/**
	 * Dismisses the dialog opened in submitRegistration and starts the dealer load; later sync
	 * events show or dismiss the dialog again.
	 */
	private void onTokenSaved(boolean success, String reason) {
		ProgressDialogHelper.dismiss();
		startSync();
	}

	private void startSync() {
		SyncService.startLoadDealers(this, true);
	}

	private void showSyncError(BaseError error) {
		ProgressDialogHelper.dismiss();
		UiHelper.showMessage(getActivity(), "Error", error.getMessage());
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_continue) {
			onContinue();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		SyncManager.closeInstance(syncManager);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Registering here and unregistering in onStop ties the subscription to visibility, so
		// sync events posted while the screen is stopped are not delivered to it.
		EventBus.getDefault().register(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EventBus.getDefault().unregister(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onSyncEvent(SyncService.SyncEvent notification) {
		// A sync state of 1 shows the progress dialog and any other value dismisses it, before the
		// event's own state is handled.
		if (SyncService.getSyncState() == 1) {
			ProgressDialogHelper.show(this);
		} else {
			ProgressDialogHelper.dismiss();
		}

		// States not listed here do nothing. Errors whose syncName is load-page are not shown, and
		// only sync events named load-page, sync or load-dealers move on to the next screen.
		switch (notification.state) {
			case "non-auth":
				UiHelper.logout(this);
				break;
			case "no-need":
				openNextScreen();
				break;
			case "internet-error":
			case "sync-error":
				if (!notification.syncName.equals("load-page")) {
					UiHelper.showMessage(this, notification.title, notification.message);
				}
				break;
			case "sync":
				if (notification.syncName.equals("load-page") || notification.syncName.equals("sync") || notification.syncName.equals("load-dealers")) {
					openNextScreen();
				}
				break;
		}
	}

	public void onContinue() {
		UiHelper.hideKeyboard(this);
		currentFragment.validate(this::handleFragmentResult);
	}

	public void openNextScreen() {
		// With zero or one stored location the user goes to MainActivity; with two or more, to
		// DealerLocationActivity.
		if (syncManager.locations().size() <= 1) {
			MainActivity.start(this, true, 0);
		} else {
			DealerLocationActivity.start(this, true, 0);
		}
	}
}
