/*
 * Static helpers shared by the app's screens: themed alert and logout dialogs, custom-tab and
 * store links, keyboard control, a custom action bar, update checks and network error handling.
 * ApiClient failures reach handleError through errorHandler. handleError first dismisses the
 * ProgressDialogHelper loader, then either logs out or shows a message. Logout clears data through
 * SyncManager before starting LoginActivity. A static flag lets the update dialog appear at most
 * once while the class stays loaded.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import app.dialogs.UpdateDialog;
import app.sync.ApiClient;
import app.sync.SyncManager;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.activities.auth.LoginActivity;
import com.jalnenor.highflyer.activities.main.MainActivity;
import com.jalnenor.highflyer.models.pojo.BaseError;
import com.jalnenor.highflyer.models.pojo.result.CheckUpdateResult;
import com.jalnenor.highflyer.service.SyncService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UiHelper {

    /**
     * Lets each screen fill in the custom bar's left, right and title views after setupActionBar
     * has inflated them.
     */
    public interface ActionBarCustomizer {
        void configure(ActionBar actionBar, TextView txtLeft, TextView txtRight, TextView txtTitle);
    }

    /**
     * Set when the update dialog is shown and never reset, so later newer-version results show
     * nothing.
     */
    private static boolean updateDialogShown = false;

    /**
     * The dialog can only be closed through Ok, which cancels it and then runs onDone if it is
     * non-null. Any exception while building or showing is logged and swallowed, and onDone then
     * never runs.
     */
    public static void showAlert(Context context, String title, String message, Runnable onDone) {
        try {
            AlertDialog.Builder builder =
                    new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AlertDialogStyle));
            builder
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton("Ok", (dialog, which) -> cancelAndRun(onDone, dialog, which));
            builder.create().show();
        } catch (Exception e) {
            Log.e("Tag", "AlertException", e);
        }
    }

    public static void showMessage(Context context, String title, String message) {
        showAlert(context, title, message, null);
    }

    /**
     * Colors the tab toolbars from app color resources; the url is parsed as given, with no check.
     */
    public static void openCustomTab(Context context, String url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary));
        builder.setSecondaryToolbarColor(ContextCompat.getColor(context, R.color.colorGreen));
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(context, Uri.parse(url));
    }

    /**
     * Tries the store app's market scheme first and falls back to the web page when no activity
     * handles it. An exception from the fallback is not caught.
     */
    public static void openPlayStore(Context context) {
        String packageName = "com.jalnenor.cs.highflyer";
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }

    }

    /**
     * Focus is requested first so the soft input targets this field; SHOW_IMPLICIT lets the system
     * decline the request.
     */
    public static void showKeyboard(EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * The version is a fixed literal, the same one showUpdateIfNewer compares against.
     */
    public static String getVersionInfo(Context context) {
        return context.getString(R.string.version_info, "2.1");
    }

    public static void setupActionBar(AppCompatActivity activity, ActionBarCustomizer actionBarCustomizer) {
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar == null)
            return;

        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setDisplayShowCustomEnabled(true);
        // The custom layout must be set before the lookups below, because txt_left, txt_right,
        // txt_title and img_back come from it.
        actionBar.setCustomView(R.layout.view_actionbar);
        actionBar.setElevation(activity.getResources().getDimension(R.dimen.dp4));
        // The up arrow shows only when the activity is not the root of its task.
        actionBar.setDisplayHomeAsUpEnabled(!activity.isTaskRoot());

        TextView txtLeftAction = activity.findViewById(R.id.txt_left);
        TextView txtRightAction = activity.findViewById(R.id.txt_right);
        // Only on MainActivity does the left text start a sync; elsewhere any click behavior comes
        // from the customizer.
        if (activity instanceof MainActivity) {
            txtLeftAction.setOnClickListener(v -> startSync(activity, v));
        }

        actionBarCustomizer.configure(actionBar, txtLeftAction, txtRightAction, actionBar.getCustomView().findViewById(R.id.txt_title));

        // Checked after the customizer runs, so a left label of back, in any case, reveals the
        // back image and shifts the text right by 48 pixels.
        String s = txtLeftAction.getText().toString();
        if (s.toLowerCase().equals("back")) {
            View imgBack = activity.findViewById(R.id.img_back);
            imgBack.setVisibility(View.VISIBLE);
            txtLeftAction.setPadding(48, 0, 0, 0);
        }
    }

    private static void startSync(AppCompatActivity activity, View v) {
        SyncService.startSync(activity, true);
    }

    /**
     * Sends the platform string resource. A success goes to showUpdateIfNewer, and a failure is
     * only logged.
     */
    public static void checkForUpdate(AppCompatActivity activity) {
        ApiClient apiClient = new ApiClient();
        apiClient.checkForUpdate(activity.getResources().getString(R.string.platform),
                result -> showUpdateIfNewer(activity, result),
                error -> logError(error));
    }

    private static void logError(BaseError error) {
        Log.e("Error", error.getMessage());
    }

    /**
     * Pads the shorter version with zeros and compares the parts as integers, left to right. For
     * example, "2.1" against "2.1.3" compares 0 < 3 last, so the dialog is shown, while "1.10" is
     * older. A non-numeric part throws and is only logged.
     */
    private static void showUpdateIfNewer(AppCompatActivity activity, CheckUpdateResult result) {
        try {
            String latestVersion = result.version;
            if (latestVersion != null) {
                // Both lists are copied into ArrayList because Arrays.asList is fixed size and the
                // padding loops add to them.
                List<String> latestVersionArray = new ArrayList<>(Arrays.asList(latestVersion.split("\\.")));
                List<String> currentVersionArray = new ArrayList<>(Arrays.asList("2.1".split("\\.")));

                // At most one of the two loops adds anything, so both lists end with equal length.
                while (currentVersionArray.size() < latestVersionArray.size())
                    currentVersionArray.add("0");

                while (latestVersionArray.size() < currentVersionArray.size())
                    latestVersionArray.add("0");

                // Stays false when all parts are equal or the current version is higher.
                boolean isLower = false;
                for (int i = 0; i < currentVersionArray.size(); i++) {
                    int current = Integer.parseInt(currentVersionArray.get(i));
                    int latest = Integer.parseInt(latestVersionArray.get(i));
                    if (current != latest) {
                        isLower = current < latest;
                        break;
                    }
                }

                // The flag is set before showing, so any later check in the same run skips the
                // dialog.
                if (isLower && !updateDialogShown) {
                    updateDialogShown = true;
                    UpdateDialog.show(activity, latestVersion);
                }
            }
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
        }
    }

    /**
     * Logs out, and so opens the login screen, whenever SyncManager reports no login.
     */
    public static void redirectToLoginIfNeeded(Activity activity) {
        if (!SyncManager.isLoggedIn())
            logout(activity);
    }

    /**
     * Returns a failure callback bound to the activity, for passing to ApiClient requests.
     */
    public static ApiClient.ResultCallback<BaseError> errorHandler(Activity activity) {
        return (err) -> handleError(activity, err);
    }

    /**
     * The loader is dismissed first, so no error path leaves it on screen. A 401 logs out, and an
     * error marked correct shows its own message. Anything else is reported as no connection.
     */
    private static void handleError(Activity activity, BaseError error) {
        ProgressDialogHelper.dismiss();
        if (error.getCode() == 401) {
            logout(activity);
        } else if (error.isCorrect()) {
            UiHelper.showMessage(activity, "Error", error.getMessage());
        } else {
            UiHelper.showMessage(activity, "Internet", "No Cellular or Wifi connection.");
        }
    }

    private static void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * The dialog is cancelled before logout runs, so it is closed when the login screen starts.
     */
    private static void cancelAndLogin(Activity activity, DialogInterface dialog, int which) {
        dialog.cancel();
        logout(activity);
    }

    /**
     * Must run from the show listener, because AlertDialog buttons do not exist until the dialog
     * is shown.
     */
    private static void colorPositiveButton(AlertDialog dialog, DialogInterface dialogInterface) {
        // set the positive button color to red
        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        button.setTextColor(Color.RED);
    }

    /**
     * A null onDone just closes the dialog.
     */
    private static void cancelAndRun(Runnable onDone, DialogInterface dialog, int which) {
        dialog.cancel();
        if (onDone != null) onDone.run();
    }

    public static void logout(Activity activity) {
        // Logout and clear data
        SyncManager.logout();

        // Redirect to login
        LoginActivity.start(activity);
    }

    /**
     * Cancel only closes the dialog, and Logout cancels and then calls logout. The positive button
     * is recolored once the dialog shows, and any exception is logged.
     */
    public static void confirmLogout(Activity activity) {
        try {
            AlertDialog.Builder builder =
                    new AlertDialog.Builder(new ContextThemeWrapper(activity, R.style.AlertDialogStyle));
            builder
                    .setTitle("Logout")
                    .setMessage("Are you sure you want to log out?")
                    .setCancelable(false)
                    .setNegativeButton("Cancel", (dialog, which) -> cancelDialog(dialog, which))
                    .setPositiveButton("Logout", (dialog, which) -> cancelAndLogin(activity, dialog, which));
            AlertDialog dialog = builder.create();
            dialog.setOnShowListener(dialogInterface -> colorPositiveButton(dialog, dialogInterface));
            dialog.show();
        } catch (Exception e) {
            Log.e("Tag", "AlertException", e);
        }
    }

    /**
     * Blocks the calling thread until a single ping exits (the ping.command setting, by default to
     * a fixed host). Only exit code 0 counts as online, and any exception returns false.
     */
    public static boolean isOnline() {
        Runtime runtime = Runtime.getRuntime();
        try {

            Process ipProcess = runtime.exec(System.getProperty("ping.command", "/system/bin/ping -c 1 8.8.8.8"));
            // waitFor has no timeout, so an unresponsive ping keeps the thread waiting. Exec
            // failures and interruption end in the catch.
            int exitValue = ipProcess.waitFor();
            return (exitValue == 0);

        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Each non-null, non-empty item is followed by the separator, and the last separator is
     * trimmed. For example, joinNonEmpty(", ", "a", "", null, "b") builds "a, b, " and then cuts 2
     * chars to give "a, b". When no item is kept, the result is empty.
     */
    public static String joinNonEmpty(String seperator, String... items) {
        StringBuilder stringBuilder = new StringBuilder();

        for (String item : items)
            if (item != null && !item.isEmpty()) {
                stringBuilder.append(item);
                stringBuilder.append(seperator);
            }

        // The length check keeps the trim from running when nothing was appended.
        if (stringBuilder.length() > 0) stringBuilder.setLength(stringBuilder.length() - seperator.length());
        return stringBuilder.toString();
    }

    public static void hideKeyboard(Activity activity) {
        try {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            View currentFocusedView = activity.getCurrentFocus();
            // With no focused view, a new unattached View stands in, and its window token is null.
            if (currentFocusedView == null)
                currentFocusedView = new View(activity);

            inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
        } catch (Exception e) {
            Log.e("Tag", "hideKeyboard", e);
        }
    }
}
