/*
 * Checks the first name, last name and email typed into the form, then sends an invite with the
 * current token and dealer id. Checks stop at the first bad field, which gets the error and the
 * focus. The request starts only when all three pass, and it runs behind a progress dialog. A
 * SyncManager supplies the token and dealer id and is closed in onDestroy.
 */
package com.jalnenor.highflyer.activities.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.jalnenor.highflyer.models.pojo.body.AddUserBody;

import java.util.Objects;

import app.sync.ApiClient;
import app.sync.PatternValidator;
import app.sync.SyncManager;
import app.ui.ProgressDialogHelper;
import app.ui.UiHelper;
import app.ui.binding.ActivityAddUserBinding;

/**
 * Invites a new user to the selected dealer; the result is OK once the invite is sent.
 */
public class AddUserActivity extends AppCompatActivity {

    /**
     * Allows one to three words of letters, digits or dots, up to 50 characters each, and each
     * word may be followed by at most one white-space character: "Mary Ann" matches, while
     * "Anne-Marie" fails on the hyphen.
     */
    private static final String NAME = "^([a-zA-Z0-9.]{1,50}\\s?){1,3}$";
    private static final String EMAIL = "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+";

    private ActivityAddUserBinding binding;
    private SyncManager repository;
    private final PatternValidator validator = new PatternValidator();

    public static void start(Fragment fragment) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), AddUserActivity.class), 1001);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UiHelper.setupActionBar(this, (actionBar, left, right, title) -> title.setText("Add User"));
        repository = new SyncManager();
        binding.sendInviteButton.setOnClickListener(v -> submitForm());
    }

    /**
     * Marks the field and returns false for an empty or malformed value, as ViewUserActivity does.
     */
    private boolean isValid(EditText field, String value, String what, String regex, String invalid) {
        // Empty text gets the "Please input" message before the pattern is tried, so a blank first
        // name reads "Please input first name" rather than "Invalid name".
        String error = value.isEmpty() ? "Please input " + what : validator.matches(value, regex) ? null : invalid;
        if (error != null) {
            field.setError(error);
            field.requestFocus();
        }
        return error == null;
    }

    public void submitForm() {
        UiHelper.hideKeyboard(this);
        String first = Objects.requireNonNull(binding.firstNameEdit.getText()).toString().trim();
        String last = Objects.requireNonNull(binding.lastNameEdit.getText()).toString().trim();
        String email = Objects.requireNonNull(binding.emailEdit.getText()).toString().toLowerCase().trim();
        if (!isValid(binding.firstNameEdit, first, "first name", NAME, "Invalid name")
                || !isValid(binding.lastNameEdit, last, "last name", NAME, "Invalid name")
                || !isValid(binding.emailEdit, email, "email", EMAIL, "Invalid email")) {
            return;
        }

        ProgressDialogHelper.show(this);
        // The last AddUserBody argument is the negation of the hide checkbox, so ticking the box
        // sends false.
        new ApiClient(this).inviteUser(repository.currentAuth().getBearerToken(), repository.dealerId(),
                new AddUserBody(first, last, email, !binding.hideAnalyticsCheck.isChecked()),
                result -> {
                    ProgressDialogHelper.dismiss();
                    setResult(Activity.RESULT_OK);
                    finish();
                }, UiHelper.errorHandler(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SyncManager.closeInstance(repository);
    }
}
