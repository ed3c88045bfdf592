/*
 * Keeps at most one visible loading dialog in a static field. The dialog is non-cancelable. show
 * returns early while one is on screen, and dismiss closes it and clears the field.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;

import com.jalnenor.cs.highflyer.R;

public class ProgressDialogHelper {

    private static AlertDialog dialog;

    public static void show(Context context) {
        // A dialog that exists but is no longer showing is replaced by a new one, not reused.
        if (dialog != null && dialog.isShowing())
            return;

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.ProgressDialogStyle);

        builder
                .setCancelable(false)
                .setView(R.layout.layout_progess_loader);

        dialog = builder.show();
    }

    public static void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the reference lets the next show build a new dialog.
            dialog = null;
        }
    }

}
