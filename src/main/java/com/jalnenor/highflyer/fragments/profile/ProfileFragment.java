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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import core.app.data.services.AppRepository;
import core.app.data.services.ProfileService;
import core.app.data.services.Validator;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.activities.auth.restore.RestoreCodeActivity;
import com.jalnenor.highflyer.fragments.BaseFragment;
import com.jalnenor.highflyer.models.pojo.BaseError;
import com.jalnenor.highflyer.models.pojo.BaseResult;
import com.jalnenor.highflyer.models.pojo.result.ProfileResult;
import com.jalnenor.highflyer.models.realm.Auth;
import com.jalnenor.highflyer.models.realm.Profile;
import com.jalnenor.highflyer.utils.AccountUtils;
import com.jalnenor.highflyer.utils.AppUtils;
import com.jalnenor.highflyer.utils.ProgressUtils;

import java.util.Objects;

/**
 * Profile screen. It shows the stored name and email, lets editable accounts change first and last
 * name, and starts the password reset flow.
 */
public class ProfileFragment extends BaseFragment {

    @BindView
    TextView txt_first_name, txt_last_name, txt_email, txt_password;
    @BindView
    EditText edt_first_name, edt_last_name, edt_email, edt_password;
    @BindView
    Button btn_change_password;

    /**
     * Created in onCreateView and closed in onDestroyView, so it is only usable while the view
     * exists.
     */
    AppRepository userStore;

    ProfileService profileApi = new ProfileService(this);
    Validator validator = new Validator();

    /**
     * Replaced from the account in onCreateView. It gates the Edit and Save menu items and the
     * change-password button.
     */
    boolean canEdit = true;

    /**
     * isProfileVerified is read from the stored profile and sent back unchanged with every update.
     */
    private boolean isEditing = false, isProfileVerified;

    /**
     * 401 goes to the unauthorized handler and 422 asks the user to wait. Any other error with a
     * message shows that message, and an error without one is reported as no connection.
     */
    private void showError(BaseError error) {
        if (error.getCode() == 401) {
            AppUtils.handleUnauthorized(getActivity());
        } else if (error.getCode() == 422) {
            AppUtils.showAlert(getActivity(), "Error", "Please wait before retrying.");
        } else if (error.hasMessage()) {
            AppUtils.showAlert(getActivity(), "Error", error.getMessage());
        } else {
            AppUtils.showAlert(getActivity(), "Internet", "No Cellular or Wifi connection.");
        }
    }

    private void onProfileUpdated(String firstName, String lastName, ProfileResult result) {
        ProgressUtils.hide();

        setEditing(false);
        // Rebuilds the menu so Edit shows again in place of Save.
        getActivity().invalidateOptionsMenu();
        AppUtils.showAlert(getActivity(), "Success", "Profile successfully updated.");

        // The local name changes only after the server accepts the update, using the trimmed
        // values that were sent.
        userStore.updateName(firstName, lastName);
    }

    private void onPasswordChanged(String token, BaseResult result) {
        ProgressUtils.hide();
        // The same token used for the reset request is passed on to the restore code screen.
        RestoreCodeActivity.start(getActivity(), token,true,true);
    }

    /**
     * In edit mode, isAlwaysEnabled decides whether the pair can be changed. Outside edit mode
     * every pair looks enabled, but the EditText takes no focus or clicks, so it is read-only. For
     * example, the email pair is disabled while editing and looks enabled but cannot be edited
     * otherwise.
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
     * Only first and last name become editable. Email and password stay locked even in edit mode.
     */
    private void setEditMode(boolean isEditing) {
        setFieldEnabled(isEditing, true, txt_first_name, edt_first_name);
        setFieldEnabled(isEditing, true, txt_last_name, edt_last_name);
        setFieldEnabled(isEditing, false, txt_email, edt_email);
        setFieldEnabled(isEditing, false, txt_password, edt_password);
    }

    /**
     * Keeps the flag and the field state in step. Callers must still invalidate the options menu
     * to swap Edit and Save.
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
            AppUtils.showAlert(getActivity(), "Change Password", "Password was successfully changed.");
        }
    }

    @OnClick
    public void changePassword() {
        // The token is read once here and also passed to the success callback, so both use the
        // same value.
        final String token = userStore.getAuth().getToken();
        ProgressUtils.show(getContext());
        profileApi.restorePassword(token,
                result -> onPasswordChanged(token, result),
                this::showError);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_profile, menu);

        MenuItem menuEdit = menu.findItem(R.id.menu_edit);
        // Edit shows only when not editing and Save only while editing. Both stay hidden for
        // non-editable accounts.
        menuEdit.setVisible(!isEditing && canEdit);

        MenuItem menuSave = menu.findItem(R.id.menu_save);
        menuSave.setVisible(isEditing && canEdit);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_profile_info, container, false);
        ButterKnife.bind(this, rootView);
        // requireNonNull fails fast if the fragment has no activity.
        AppUtils.setupToolbar((AppCompatActivity) Objects.requireNonNull(getActivity()),
                (dialog, phone, mail, txtTitle) -> txtTitle.setText(R.string.profile));
        setHasOptionsMenu(true);
        userStore = new AppRepository();
        // Must be set before the button state below and before the menu is built, since both read
        // it.
        canEdit = AccountUtils.getAccount(userStore.getAuth()).isEditable();

        btn_change_password.setEnabled(canEdit);

        Profile profile = userStore.getProfile();

        edt_first_name.setText(profile.getFirstName());
        edt_last_name.setText(profile.getLastName());
        edt_email.setText(profile.getEmail());
        isProfileVerified = profile.isVerified();

        // Applies the current isEditing, so a recreated view keeps the mode held by this fragment
        // instance.
        setEditMode(isEditing);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Pairs with the AppRepository created in onCreateView.
        AppRepository.close(userStore);
    }

    @OnClick
    public void logout() {
        AppUtils.logout(getActivity());
    }

    /**
     * Checks run in order, and the first failure marks its field and stops. Email is sent as
     * displayed because it cannot be edited here.
     */
    public void onSave() {
        String firstName = edt_first_name.getText().toString().trim();
        String lastName = edt_last_name.getText().toString().trim();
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
            AppUtils.hideKeyboard(getActivity());
            ProgressUtils.show(getContext());
            Auth auth = userStore.getAuth();
            // The profile update takes the access and refresh tokens, while the password reset
            // uses getToken.
            String accessToken = auth.getAccessToken(), refreshToken = auth.getRefreshToken();
            // Failures here go to AppUtils.errorHandler, not to showError.
            profileApi.updateProfile(
                    accessToken, refreshToken,
                    firstName, lastName, email, isProfileVerified,
                    result -> onProfileUpdated(firstName, lastName, result),
                    AppUtils.errorHandler(getActivity())
            );
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_edit: {
                setEditing(true);
                // Rebuilds the menu so Save replaces Edit.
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
