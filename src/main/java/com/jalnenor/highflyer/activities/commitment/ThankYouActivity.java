/*
 * Final screen after a commitment is saved or edited. It shows one of four thank-you messages,
 * chosen from the offline and edit flags in the intent. The OK button goes back to the main
 * screen. launch clears the task and finishes the caller, so pressing back cannot return to the
 * confirmation or edit screen.
 */
package com.jalnenor.highflyer.activities.commitment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.activities.main.MainActivity;

import app.ui.UiHelper;
import app.ui.binding.ThankYouBinding;

import base.BaseActivity;

public class ThankYouActivity extends BaseActivity implements View.OnClickListener {
    String growerName;
    boolean isOffline;
    boolean isEdit;
    private ThankYouBinding binding;

    private void bindGrowerName(ActionBar supportCustomActionbar, TextView title, TextView subtitle, TextView growerName) {
        growerName.setText(this.growerName);
    }

    public static void launch(Activity activity, String growerName, boolean isOffline, boolean isEdit) {
        Intent intent = new Intent(activity, ThankYouActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity already in the task, so this screen
        // becomes the only one left.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("growerName", growerName);
        intent.putExtra("is_offline", isOffline);
        intent.putExtra("is_edit", isEdit);
        activity.startActivity(intent);
        // Also finishes the caller explicitly, right after starting this screen.
        activity.finish();
    }

    public void goToMain() {
        MainActivity.start(this, false, 0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_okay) goToMain();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ThankYouBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        growerName = intent.getStringExtra("growerName");
        // Missing extras default to false, which gives the online, non-edit message.
        isOffline = intent.getBooleanExtra("is_offline", false);
        isEdit = intent.getBooleanExtra("is_edit", false);

        UiHelper.setupActionBar(this, this::bindGrowerName);
        binding.btnOkay.setOnClickListener(this);

        int messageId;
        // For example, isOffline true with isEdit false selects thx_description_offline. isOffline
        // false with isEdit true selects thx_description_edit.
        if (isOffline) {

            if (isEdit) {
                messageId = R.string.thx_description_offline_edit;
            }
            else {
                messageId = R.string.thx_description_offline;
            }

        }
        else {
            if (isEdit) {
                messageId = R.string.thx_description_edit;
            }
            else {
                messageId = R.string.thx_description;
            }
        }

        binding.txtThxMessage.setText(messageId);
    }
}
