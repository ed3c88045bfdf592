/*
 * Shows the signed-in user's stored profile and lets a user whose role check passes edit the first
 * and last name, save them to the server, and request a password reset. onCreateView fills the
 * fields from the SyncManager profile and sets canEdit. The options menu then offers Edit or Save
 * depending on isEditing, and setEditing switches the fields between read-only and editable.
 * Saving validates the names, calls ApiClient.updateProfile, and on success leaves edit mode and
 * writes the names back to the local store. The SyncManager opened in onCreateView is closed in
 * onDestroyView, so userStore can only be used between those two calls.
 */
package com.jalnenor.highflyer.fragments.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.activities.auth.restore.RestoreCodeActivity;
import com.jalnenor.highflyer.models.pojo.BaseError;
import com.jalnenor.highflyer.models.pojo.BaseResult;
import com.jalnenor.highflyer.models.pojo.body.ProfileBody;
import com.jalnenor.highflyer.models.pojo.result.ProfileResult;
import com.jalnenor.highflyer.models.realm.Auth;
import com.jalnenor.highflyer.models.realm.Profile;

import java.util.Objects;

import app.screens.BaseFragment;
import app.sync.ApiClient;
import app.sync.PatternValidator;
import app.sync.SyncManager;
import app.ui.ProgressDialogHelper;
import app.ui.RoleChecker;
import app.ui.UiHelper;

public class ProfileFragment extends BaseFragment {

    /**
     * These view fields are set by ButterKnife.bind in onCreateView and nulled again by the
     * binding's unbind, so they are only usable while the view exists.
     */
    TextView txt_first_name, txt_last_name, txt_email, txt_password;
    EditText edt_first_name, edt_last_name, edt_email, edt_password;
    Button btn_change_password;

    SyncManager userStore;

    ApiClient profileApi = new ApiClient(this);
    /**
     * Used only by the name checks in onSave.
     */
    PatternValidator validator = new PatternValidator();

    /**
     * Starts true but is recomputed from the role check in each onCreateView. When false it hides
     * both menu items and disables the change password button.
     */
    boolean canEdit = true;

    /**
     * canViewAnalytics is read from the stored profile and sent back unchanged with every update.
     */
    private boolean isEditing = false, canViewAnalytics;

    /**
     * 401 goes to the unauthorized handler and 422 asks the user to wait. Any other error with a
     * message shows that message, and an error without one is reported as no connection. The
     * progress shown by changePassword is hidden first.
     */
    private void showError(BaseError error) {
        ProgressDialogHelper.dismiss();
        if (error.getCode() == 401) {
            UiHelper.logout(getActivity());
        } else if (error.getCode() == 422) {
            UiHelper.showMessage(getActivity(), "Error", "Please wait before retrying.");
        } else if (error.isCorrect()) {
            UiHelper.showMessage(getActivity(), "Error", error.getMessage());
        } else {
            UiHelper.showMessage(getActivity(), "Internet", "No Cellular or Wifi connection.");
        }
    }

    /**
     * Called only from a successful updateProfile in onSave, with the trimmed names that were
     * sent. Leaving edit mode before invalidateOptionsMenu makes the rebuilt menu show Edit rather
     * than Save. Only the names go to the local store, because the email that was sent is the one
     * loaded from the profile.
     */
    private void onProfileUpdated(String firstName, String lastName, ProfileResult result) {
        ProgressDialogHelper.dismiss();

        setEditing(false);
        getActivity().invalidateOptionsMenu();
        UiHelper.showMessage(getActivity(), "Success", "Profile successfully updated.");

        userStore.updateProfile(firstName, lastName);
    }

    /**
     * Runs on a successful reset request. It hides the progress shown by changePassword before
     * leaving this screen.
     */
    private void onPasswordChanged(String email, BaseResult result) {
        ProgressDialogHelper.dismiss();
        // The same email used for the reset request is passed on to the restore code screen,
        // whose result (1004) comes back here.
        RestoreCodeActivity.startForResult(getActivity(), email, true, true);
    }

    /**
     * In edit mode both views follow isAlwaysEnabled, so false greys out and locks the row.
     * Outside edit mode both stay enabled and look normal, but the EditText takes no focus or
     * clicks, so it reads as plain text. For example, the email row gets enabled false with
     * isEditing true, and enabled true but focusable false with isEditing false.
     */
    private void setFieldEnabled(boolean isEditing, boolean isAlwaysEnabled, TextView textView, EditText editText) {
        if (isEditing) {
            textView.setEnabled(isAlwaysEnabled);
            editText.setEnabled(isAlwaysEnabled);
            editText.setFocusable(isAlwaysEnabled);
            editText.setClickable(isAlwaysEnabled);
            editText.setFocusableInTouchMode(isAlwaysEnabled);
        } else {
            textView.setEnabled(true);
            editText.setEnabled(true);
            editText.setFocusable(false);
            editText.setClickable(false);
            editText.setFocusableInTouchMode(false);
        }
    }

    /**
     * Only the name rows become editable. Email and password pass false, so they are disabled
     * while editing.
     */
    private void setEditMode(boolean isEditing) {
        setFieldEnabled(isEditing, true, txt_first_name, edt_first_name);
        setFieldEnabled(isEditing, true, txt_last_name, edt_last_name);
        setFieldEnabled(isEditing, false, txt_email, edt_email);
        setFieldEnabled(isEditing, false, txt_password, edt_password);
    }

    /**
     * Keeps the flag and the field states in step. Callers that change the mode must also call
     * invalidateOptionsMenu so the menu follows, as onProfileUpdated and the Edit item do.
     */
    public void setEditing(boolean editing) {
        this.isEditing = editing;
        setEditMode(editing);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1004: result of the restore code screen
        if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            UiHelper.showMessage(getActivity(), "Change Password", "Password was successfully changed.");
        }
    }

    /**
     * Runs when the change password button is clicked; that button is disabled when canEdit is
     * false. Failures go to showError, which logs out on 401.
     */
    public void changePassword() {
        // The email is read once here and also passed to the success callback, so both use the
        // same value.
        final String email = userStore.currentAuth().getEmail();
        ProgressDialogHelper.show(getContext());
        profileApi.requestPasswordReset(email,
                result -> onPasswordChanged(email, result),
                this::showError);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is inflated afresh on each call, and invalidateOptionsMenu leads back here, so
        // visibility reflects isEditing and canEdit at that moment. With canEdit false neither
        // item shows; otherwise exactly one of Edit or Save is visible.
        inflater.inflate(R.menu.menu_profile, menu);

        MenuItem menuEdit = menu.findItem(R.id.menu_edit);
        menuEdit.setVisible(!isEditing && canEdit);

        MenuItem menuSave = menu.findItem(R.id.menu_save);
        menuSave.setVisible(isEditing && canEdit);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_profile_info, container, false);
        ButterKnife.bind(this, rootView);
        // requireNonNull makes a detached fragment fail here at once rather than inside
        // setupActionBar.
        UiHelper.setupActionBar((AppCompatActivity) Objects.requireNonNull(getActivity()),
                (actionBar, left, right, title) -> title.setText(R.string.profile));
        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true);
        // A new store is opened for each view; onDestroyView closes it.
        userStore = new SyncManager();
        canEdit = RoleChecker.fromAuth(userStore.currentAuth()).isKnownRole();

        btn_change_password.setEnabled(canEdit);

        Profile profile = userStore.profile();

        edt_first_name.setText(profile.getFirstName());
        edt_last_name.setText(profile.getLastName());
        edt_email.setText(profile.getEmail());
        canViewAnalytics = profile.isCanViewAnalytics();

        // isEditing outlives the view, so this reapplies the current mode and a view rebuilt while
        // editing comes back editable.
        setEditMode(isEditing);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pairs with the SyncManager created in onCreateView.
        SyncManager.closeInstance(userStore);
    }

    /**
     * Runs when the logout button is clicked. It uses the same UiHelper.logout as the 401 path in
     * showError.
     */
    public void logout() {
        UiHelper.logout(getActivity());
    }

    /**
     * Runs from the Save item. The checks stop at the first failure, which gets an error text and
     * focus, and nothing is sent. A name must be 1 to 3 groups of letters, digits and dots, each
     * group followed by at most one whitespace. "Mary Ann" passes, "Jean-Luc" fails on the hyphen,
     * and "A B C D" fails because it needs four groups.
     */
    public void onSave() {
        String firstName = edt_first_name.getText().toString().trim();
        String lastName = edt_last_name.getText().toString().trim();
        // The email field is disabled in edit mode, so this is the value loaded from the stored
        // profile in onCreateView.
        String email = edt_email.getText().toString().trim();

        if (firstName.length() <= 0) {
            edt_first_name.setError("Please input first name");
            edt_first_name.requestFocus();
        } else if (!validator.matches(firstName, "^([a-zA-Z0-9.]{1,50}\\s?){1,3}$")) {
            edt_first_name.setError("Invalid name");
            edt_first_name.requestFocus();
        } else if (lastName.length() <= 0) {
            edt_last_name.setError("Please input last name");
            edt_last_name.requestFocus();
        } else if (!validator.matches(lastName, "^([a-zA-Z0-9.]{1,50}\\s?){1,3}$")) {
            edt_last_name.setError("Invalid name");
            edt_last_name.requestFocus();
        } else {
            UiHelper.hideKeyboard(getActivity());
            ProgressDialogHelper.show(getContext());
            Auth auth = userStore.currentAuth();
            // The profile update takes the bearer token and the user id, while the password reset
            // uses the email.
            // Failures here go to UiHelper.errorHandler, not to showError.
            profileApi.updateProfile(
                    auth.getBearerToken(), auth.getUserId(),
                    new ProfileBody(firstName, lastName, email, auth.getUserRole(), canViewAnalytics),
                    result -> onProfileUpdated(firstName, lastName, result),
                    UiHelper.errorHandler(getActivity())
            );
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both handled items return true to consume the selection; any other item goes to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.menu_edit: {
                // Setting the mode before invalidating makes the rebuilt menu swap Edit for Save.
                setEditing(true);
                getActivity().invalidateOptionsMenu();
                return true;
            }
            case R.id.menu_save: {
                onSave();
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }
}
