/*
 * Signs a user in and routes them onward. attemptLogin() validates the email and password, shows a
 * progress dialog and calls authenticate(); the returned token goes to SyncManager.login(), whose
 * callback dismisses the dialog and starts a dealer load. Sync outcomes arrive as EventBus events,
 * received only between onStart() and onStop(), and a finished sync routes to MainActivity for
 * exactly one stored location or to DealerLocationActivity otherwise. A failed login shows an
 * alert, and a 403 whose message lacks "update" then leads to the restore-code screen.
 */
package com.jalnenor.highflyer.activities.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.res.ResourcesCompat;

import app.sync.ApiClient;
import app.sync.PatternValidator;
import app.sync.SyncManager;
import app.ui.ProgressDialogHelper;
import app.ui.UiHelper;
import app.ui.binding.LoginBinding;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.activities.auth.restore.ForgotPassword;
import com.jalnenor.highflyer.activities.auth.restore.RestoreCodeActivity;
import com.jalnenor.highflyer.activities.main.DealerLocationActivity;
import com.jalnenor.highflyer.activities.main.MainActivity;
import com.jalnenor.highflyer.models.pojo.BaseError;
import com.jalnenor.highflyer.models.pojo.result.AuthResult;
import com.jalnenor.highflyer.models.realm.Location;
import com.jalnenor.highflyer.service.SyncService;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import base.BaseActivity;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in onCreate() and passed to SyncManager.closeInstance() in onDestroy(); it is null
     * until onCreate() runs.
     */
    SyncManager sessionManager;
    /**
     * Set by attemptLogin() and kept so a later 403 can send the same normalized address to the
     * restore-code screen.
     */
    String email;
    String password;
    ApiClient authService = new ApiClient();
    PatternValidator validator = new PatternValidator();

    private LoginBinding binding;

    /**
     * onCreate() reads these extras back: email prefills the field, and with alert true the title
     * and message are shown once.
     */
    static public void startWithMessage(Activity from, String email, String title, String text) {
        Intent intent = new Intent(from, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("email", email);
        intent.putExtra("alert", true);
        intent.putExtra("title", title);
        intent.putExtra("message", text);
        from.startActivity(intent);
        from.finish();
    }

    /**
     * Only the title is set; the action bar and both button text views are not touched here.
     */
    private static void applyLoginText(ActionBar actionBar, TextView leftButtonText,
                                       TextView rightButtonText, TextView titleTextView) {
        titleTextView.setText(R.string.login);
    }

    /**
     * Runs as the SyncManager.login() callback; it closes the dialog opened in attemptLogin() and
     * then starts the dealer load.
     */
    private void onAuthResult(boolean success, String response) {
        ProgressDialogHelper.dismiss();

        startSync();
    }

    private void handleAuthResult(AuthResult result) {
        sessionManager.login(result.token, this::onAuthResult);
    }

    private void handleRestoreRequired(BaseError error) {
        // Worked case: code 403 with message "Account locked" opens the restore-code screen; a 403
        // whose message contains "update" (case-sensitive), or any other code, does nothing more.
        if (error.getCode() == 403 && !error.getMessage().contains("update")) {
            RestoreCodeActivity.start(this, email, false);
        }
    }

    private void handleLoginError(BaseError error) {
        ProgressDialogHelper.dismiss();
        // When isCorrect() is false the server message is not shown; a fixed no-connection message
        // is used instead.
        if (error.isCorrect()) {
            UiHelper.showAlert(getActivity(), "Error", error.getMessage(), () -> handleRestoreRequired(error));
        } else {
            UiHelper.showMessage(this, "Internet", "No Cellular or Wifi connection.");
        }
    }

    private void openRegistration() {
        RegistrationActivity.start(this);
    }

    private void openForgotPassword() {
        // Normalized the same way as in attemptLogin(), lowercased and trimmed; requireNonNull
        // throws if the field's text is null.
        ForgotPassword.start(this, Objects.requireNonNull(binding.edtEmail.getText()).toString().toLowerCase().trim());
    }

    private void onSyncComplete() {
        ArrayList<Location> items = sessionManager.locations();
        EventBus.getDefault().unregister(this);
        // Exactly one stored location goes to MainActivity; zero or several go to
        // DealerLocationActivity, the same split SplashActivity makes.
        if (items.size() == 1) {
                MainActivity.start(this, false, 0);
            } else {
                DealerLocationActivity.start(this, false, 0);
        }
    }

    private void setupClickableText() {
        try {
            Spannable wordtoSpan = new SpannableString(getString(R.string.forgot_password_click));
            ClickableSpan forgotPasswordClick = new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    openForgotPassword();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.colorGreen));
                    ds.setUnderlineText(false);
                    ds.setTypeface(ResourcesCompat.getFont(getActivity(),
                            R.font.roboto_medium_italic));

                }
            };

            Spannable wordtoSpan2 = new SpannableString(getString(R.string.first_user_click));
            ClickableSpan firstUserClick = new ClickableSpan() {

                @Override
                public void onClick(View widget) {
                    openRegistration();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.colorGreen));
                    ds.setUnderlineText(false);
                    ds.setTypeface(ResourcesCompat.getFont(getActivity(),
                            R.font.roboto_medium_italic));

                }
            };
            // Each string gets its link over the last occurrence of the click_here text; if that
            // text is absent, the string is shown with no link.
            String findString = getString(R.string.click_here);
            int start_index = wordtoSpan.toString().lastIndexOf(findString);
            if (start_index >= 0) {
                wordtoSpan.setSpan(forgotPasswordClick, start_index, start_index + findString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            start_index = wordtoSpan2.toString().lastIndexOf(findString);
            if (start_index >= 0) {
                wordtoSpan2.setSpan(firstUserClick, start_index, start_index + findString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            binding.txtForgotPassword.setText(wordtoSpan);
            // A LinkMovementMethod is required for taps on a ClickableSpan to reach its onClick().
            binding.txtForgotPassword.setMovementMethod(new LinkMovementMethod());

            binding.txtFirstUser.setText(wordtoSpan2);
            binding.txtFirstUser.setMovementMethod(new LinkMovementMethod());
        } catch (Exception e) {
            // A failure here is only logged; onCreate() goes on, leaving any text not yet set as
            // the layout defined it.
            Log.e("Tag", "ColorText", e);
        }
    }

    static public void start(Activity from) {
        Intent intent = new Intent(from, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        from.startActivity(intent);
        from.finish();
    }

    private void startSync() {
        SyncService.startLoadDealers(this, true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_privacy_policy) {
            openPrivacyPolicy();

        } else if (v.getId() == R.id.btn_login) {
            attemptLogin();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        UiHelper.setupActionBar(this, LoginActivity::applyLoginText);

        setupClickableText();

        binding.btnLogin.setOnClickListener(this);

        binding.txtPrivacyPolicy.setOnClickListener(this);
        binding.txtVersion.setText(UiHelper.getVersionInfo(this));


        binding.edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit brings back the end icon that attemptLogin() hides when the password is
                // empty.
                binding.edtPasswordLayout.setEndIconVisible(true);
            }
        });

        sessionManager = new SyncManager();

        // On a plain start() these extras are absent: the email extra is null and alert defaults
        // to false, so no message is shown.
        try {
            binding.edtEmail.setText(getIntent().getStringExtra("email"));
            if (getIntent().getBooleanExtra("alert", false)) {
                UiHelper.showMessage(this, getIntent().getStringExtra("title"),
                        getIntent().getStringExtra("message"));
            }
        } catch (Exception ex) {
            Log.e("Tag", "Exception", ex);
        }

        UiHelper.checkForUpdate(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SyncManager.closeInstance(sessionManager);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are received only while the activity is started; posts made while it is stopped
        // do not reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSyncEvent(SyncService.SyncEvent event) {
        // The dialog follows the global sync state, not this event: state 1 shows it and any other
        // value hides it.
        if (SyncService.getSyncState() == 1) {
            ProgressDialogHelper.show(this);
        } else {
            ProgressDialogHelper.dismiss();
        }

        // Routing happens only for a "sync" event named load-page, sync or load-dealers, or for a
        // "no-need" event; "non-auth" logs out and unknown states only adjust the dialog.
        switch (event.state) {
            case "sync":
                if (event.syncName.equals("load-page") ||
                        event.syncName.equals("sync") ||
                        event.syncName.equals("load-dealers")) {
                    onSyncComplete();
                }
                break;
            case "sync-error":
            case "internet-error":
                // Failures of load-page are kept from the user; other sync names show the event's
                // title and message.
                if(!event.syncName.equals("load-page")) {
                    UiHelper.showMessage(this, event.title, event.message);
                }

                break;
            case "non-auth":
                UiHelper.logout(this);
                break;
            case "no-need":
                onSyncComplete();
                break;
        }
    }

    public void attemptLogin() {
        // The email is lowercased and trimmed before validation and the request; the password is
        // sent exactly as typed, with no trimming.
        email = Objects.requireNonNull(binding.edtEmail.getText()).toString().toLowerCase().trim();
        password = Objects.requireNonNull(binding.edtPassword.getText()).toString();

        // Checks stop at the first failure, which gets an error and focus; an address of only
        // spaces trims to empty and fails here.
        if (email.length() <= 0) {
            binding.edtEmail.setError("Please input email");
            binding.edtEmail.requestFocus();
            return;
        }
        if (!validator.matches(email,
                "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")) {
            binding.edtEmail.setError("Invalid email");
            binding.edtEmail.requestFocus();
            return;
        }
        if (password.length() <= 0) {
            binding.edtPasswordLayout.setEndIconVisible(false);

            binding.edtPassword.setError("Please input password");
            binding.edtPassword.requestFocus();
            return;
        }

        UiHelper.hideKeyboard(getActivity());

        // Dismissed by handleLoginError() on failure, or by onAuthResult() once the session login
        // completes.
        ProgressDialogHelper.show(this);

        authService.authenticate(email, password, this::handleAuthResult,
                this::handleLoginError);
    }

    public void openPrivacyPolicy() {
        UiHelper.openCustomTab(this, "https://rewards-portal.example/documents/privacy_shield.pdf");
    }
}
