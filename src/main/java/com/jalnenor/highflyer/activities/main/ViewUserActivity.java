/*
 * Shows one stored user's first name, last name, email and analytics setting, opening read-only
 * and switching to an editable form when the toolbar edit item is chosen. onCreate loads the user
 * from a local SyncManager by the id passed in the intent, fills the form and applies the editMode
 * flag. The menu handler turns that flag on, and the send-invite button submits. submitForm checks
 * each field in turn, then sends the edit through ApiClient with the current bearer token; on
 * success the screen returns RESULT_OK to its caller and closes. The SyncManager opened in
 * onCreate is closed in onDestroy.
 */
package com.jalnenor.highflyer.activities.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.models.pojo.result.ProfileResult;
import com.jalnenor.highflyer.models.realm.User;

import base.BaseActivity;
import app.ui.binding.ActivityViewUserBinding;
import app.sync.ApiClient;
import app.sync.PatternValidator;
import app.sync.SyncManager;
import app.ui.ProgressDialogHelper;
import app.ui.UiHelper;

import java.util.Objects;

public class ViewUserActivity extends BaseActivity implements View.OnClickListener {
    String userId;
    /**
     * Lowercased type of the loaded user, sent back unchanged with every edit.
     */
    String userType;
    /**
     * Starts false, so the screen first appears read-only.
     */
    boolean editMode;
    SyncManager repository;
    ApiClient presenter = new ApiClient(this);
    private ActivityViewUserBinding binding;
    PatternValidator validator = new PatternValidator();

    private static void setEditTitle(ActionBar actionBar, TextView left, TextView right, TextView title) {
        title.setText(R.string.edit_user_info);
    }

    private void onSaveSuccess(ProfileResult it) {
        ProgressDialogHelper.dismiss();
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * In edit mode the pair takes the given enabled flag. Otherwise both stay enabled, keeping
     * their normal look, but the field cannot take focus, clicks or typing.
     */
    private void setFieldsEnabled(boolean editMode, boolean enabled, TextView tv, EditText et) {
        if (editMode) {
            tv.setEnabled(enabled);
            et.setEnabled(enabled);
            et.setFocusable(enabled);
            et.setClickable(enabled);
            et.setFocusableInTouchMode(enabled);
        } else {
            tv.setEnabled(true);
            et.setEnabled(true);
            et.setFocusable(false);
            et.setClickable(false);
            et.setFocusableInTouchMode(false);
        }
    }

    /**
     * Starts with request code 1009; the caller's onActivityResult receives RESULT_OK only after a
     * successful save.
     */
    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, ViewUserActivity.class);
        intent.putExtra("user_id", id);
        activity.startActivityForResult(intent, 1009);
    }

    private void setEditable(boolean editMode) {
        setFieldsEnabled(editMode, true, binding.firstNameText, binding.firstNameEdit);
        setFieldsEnabled(editMode, true, binding.lastNameText, binding.lastNameEdit);
        setFieldsEnabled(editMode, true, binding.emailText, binding.emailEdit);
        binding.hideAnalyticsCheck.setClickable(editMode);
        // The submit button is shown only in edit mode.
        binding.sendInviteButton.setVisibility(this.editMode ? View.VISIBLE : View.GONE);
    }

    public void submitForm() {
        UiHelper.hideKeyboard(this);
        String first = Objects.requireNonNull(binding.firstNameEdit.getText()).toString().trim();
        String last = Objects.requireNonNull(binding.lastNameEdit.getText()).toString().trim();
        String email = Objects.requireNonNull(binding.emailEdit.getText()).toString().toLowerCase().trim();
        // The checkbox means hide analytics, so the flag sent is its inverse: a checked box sends
        // false.
        boolean analytics = !binding.hideAnalyticsCheck.isChecked();

        // Checks run in field order and stop at the first failure, which sets the error on that
        // field and focuses it.
        if (first.length() <= 0) {
            binding.firstNameEdit.setError("Please input first name");
            binding.firstNameEdit.requestFocus();
            return;
        }
        // Accepts one to three words of letters, digits and dots, each 1 to 50 characters with at
        // most one whitespace after it. For example "Mary Ann" passes as "Mary " plus "Ann", while
        // "O'Neil" fails on the apostrophe.
        if (!validator.matches(first, "^([a-zA-Z0-9.]{1,50}\\s?){1,3}$")) {
            binding.firstNameEdit.setError("Invalid name");
            binding.firstNameEdit.requestFocus();
            return;
        }
        if (last.length() <= 0) {
            binding.lastNameEdit.setError("Please input last name");
            binding.lastNameEdit.requestFocus();
            return;
        }
        if (!validator.matches(last, "^([a-zA-Z0-9.]{1,50}\\s?){1,3}$")) {
            binding.lastNameEdit.setError("Invalid name");
            binding.lastNameEdit.requestFocus();
            return;
        }

        if (email.length() <= 0) {
            binding.emailEdit.setError("Please input email");
            binding.emailEdit.requestFocus();
            return;
        }
        if (!validator.matches(email,
                "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")) {
            binding.emailEdit.setError("Invalid email");
            binding.emailEdit.requestFocus();
            return;
        }

        // The dialog stays up until onSaveSuccess dismisses it.
        ProgressDialogHelper.show(this);
        presenter.editUser(
                repository.currentAuth().getBearerToken(),
                userId,
                first,
                last,
                email,
                userType,
                analytics,
                this::onSaveSuccess,
                UiHelper.errorHandler(this)
        );
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        setEditable(editMode);
    }

    @Override
    public void onClick(View view) {
        // Only the send-invite button is routed here.
        if (view.getId() == R.id.btn_send_invite)
            submitForm();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViewUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        userId = getIntent().getStringExtra("user_id");
        repository = new SyncManager();

        UiHelper.setupActionBar(this, ViewUserActivity::setEditTitle);

        binding.sendInviteButton.setOnClickListener(this);

        User user = repository.findUser(userId);
        userType = user.getType().toLowerCase();
        binding.firstNameEdit.setText(user.getFirst_name());
        binding.lastNameEdit.setText(user.getLast_name());
        binding.emailEdit.setText(user.getEmail());
        // Shows the inverse of the user's analytics permission, matching the inversion in
        // submitForm.
        binding.hideAnalyticsCheck.setChecked(!user.canViewAnalytics());

        // Applied after the fields are filled; on first creation editMode is still false.
        setEditable(editMode);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit_user, menu);

        MenuItem editItem = menu.findItem(R.id.menu_edit);
        // Hidden once editing, so the item cannot be chosen again.
        editItem.setVisible(!editMode);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the SyncManager created in onCreate.
        SyncManager.closeInstance(repository);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_edit) {
            setEditMode(true);
            // Rebuilds the menu so onCreateOptionsMenu hides the edit item.
            invalidateOptionsMenu();
        }
        return super.onOptionsItemSelected(item);
    }
}
