package app.dialogs;

import android.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.UiHelper;
import app.ui.binding.DialogAppUpdateBinding;

/**
 * Tells the user that a newer version of the app is out, with a button to the store.
 */
public class UpdateDialog {

    public static void show(AppCompatActivity activity, String latestVersion) {
        DialogAppUpdateBinding binding = DialogAppUpdateBinding.inflate(activity.getLayoutInflater(), null, false);
        binding.updateMessageText.setText("Version " + latestVersion + " is available. Please update the app.");

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(binding.getRoot())
                .setCancelable(false)
                .show();

        binding.updateButton.setOnClickListener(v -> UiHelper.openPlayStore(activity));
        binding.closeButton.setOnClickListener(v -> dialog.dismiss());
    }
}
