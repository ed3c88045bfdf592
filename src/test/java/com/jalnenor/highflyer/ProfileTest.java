/*
 * Tests the profile tab, opened as tab 3 of the main screen after a fresh server and sign-in as a
 * dealer. Names are edited through the edit and save menu items, then checked in the server's
 * accounts, in the local store and on screen. The password change builds the code and password
 * screens from the recorded intents. Each result is handed back by hand, from the password screen
 * to the code screen and on to main. Other tests cover a stopped server and logout emptying the
 * store.
 */
package com.jalnenor.highflyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.activities.auth.LoginActivity;
import com.jalnenor.highflyer.activities.auth.restore.RestoreCodeActivity;
import com.jalnenor.highflyer.activities.auth.restore.RestorePasswordActivity;
import com.jalnenor.highflyer.activities.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.sync.SyncManager;
import replacement.ReplacementServer;

/** The profile tab: names, password change and logout. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    static final String EMAIL = "dealer@highflyer.example";

    private ReplacementServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = Host.reset();
        main = Host.mainScreen(EMAIL, 3);
        // Lets the tab's views settle after the screen's own sync.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private EditText field(int id) {
        return main.findViewById(id);
    }

    private void saveNames(String first, String last) {
        // Edit makes the name fields editable, and save then sends both names.
        shadowOf(main).clickMenuItem(R.id.menu_edit);
        field(R.id.edt_first_name).setText(first);
        field(R.id.edt_last_name).setText(last);
        shadowOf(main).clickMenuItem(R.id.menu_save);
    }

    @Test
    public void savedNamesReachTheServerAndTheStore() {
        assertEquals("Dana", field(R.id.edt_first_name).getText().toString());
        saveNames("Danielle", "Dealerson");
        assertEquals("Profile successfully updated.", Host.alert("Success"));
        // Finds this account in the server's data by email; held stays null if no account matches.
        JsonObject held = null;
        for (JsonElement account : server.data().getAsJsonArray("accounts")) {
            if (account.getAsJsonObject().get("email").getAsString().equals(EMAIL)) {
                held = account.getAsJsonObject();
            }
        }
        assertEquals("Danielle", held.get("first_name").getAsString());
        // The local profile in SyncManager and the field on screen show the new names too.
        assertEquals("Dealerson", new SyncManager().profile().getLastName());
        assertEquals("Danielle", field(R.id.edt_first_name).getText().toString());
    }

    @Test
    public void anEmptyFirstNameIsRefused() {
        saveNames("", "Dealer");
        // An empty first name is refused, with the error on that field.
        assertEquals("Please input first name", String.valueOf(field(R.id.edt_first_name).getError()));
    }

    @Test
    public void aChangedPasswordIsReportedOnTheTab() {
        main.findViewById(R.id.btn_change_password).performClick();
        // The code screen may start only after the app has done its work, so the test waits for
        // it.
        Host.waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult codeStart = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1004, codeStart.requestCode);
        assertEquals(EMAIL, codeStart.intent.getStringExtra("email"));
        RestoreCodeActivity code = Robolectric.buildActivity(RestoreCodeActivity.class, codeStart.intent).setup().get();
        ((EditText) code.findViewById(R.id.edt_code)).setText(server.resetCode(EMAIL));
        code.findViewById(R.id.btn_send).performClick();

        // The code screen in turn starts the password screen for a result.
        ShadowActivity.IntentForResult passwordStart = shadowOf(code).getNextStartedActivityForResult();
        RestorePasswordActivity password = Robolectric.buildActivity(RestorePasswordActivity.class,
                passwordStart.intent).setup().get();
        ((EditText) password.findViewById(R.id.edt_create_password)).setText("Cornfield#2027z");
        ((EditText) password.findViewById(R.id.edt_confirm_password)).setText("Cornfield#2027z");
        password.findViewById(R.id.btn_save).performClick();
        Host.waitFor(password::isFinishing);

        // Results go back innermost first: the password screen's code reaches the code screen, and
        // only then does the code screen hold the RESULT_OK that main must receive to show its
        // alert.
        shadowOf(code).receiveResult(passwordStart.intent, shadowOf(password).getResultCode(), null);
        shadowOf(main).receiveResult(codeStart.intent, shadowOf(code).getResultCode(), null);
        assertEquals(Activity.RESULT_OK, shadowOf(code).getResultCode());
        assertEquals("Password was successfully changed.", Host.alert("Change Password"));
    }

    @Test
    public void aFailedResetRequestLeavesOnlyItsAlertShowing() {
        // With the server stopped, the reset request fails with the connection alert, and exactly
        // one dialog must be left showing.
        server.stop();
        main.findViewById(R.id.btn_change_password).performClick();
        assertEquals("No Cellular or Wifi connection.", Host.alert("Internet"));
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
    }

    @Test
    public void logoutOpensLoginWithTheStoreEmpty() {
        main.findViewById(R.id.btn_logout).performClick();
        // ButterKnife's debouncing re-enables clicks from the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // After logout the local store holds no sign-in, locations or FAQs.
        SyncManager store = new SyncManager();
        assertNull(store.currentAuth());
        assertEquals(0, store.locations().size());
        assertEquals(0, store.faqs().size());
    }
}
