/*
 * Runs the forgot-password flow against the replacement server. ForgotPassword sends a code,
 * RestoreCodeActivity takes it, and RestorePasswordActivity saves the new password and returns to
 * LoginActivity. Started intents are only recorded, so nextOf waits for the next one and open
 * builds that screen after checking that the intent names it. The server's reset code stands in
 * for the emailed one, and ApiClient then signs in with the new password. Other tests open the
 * password screen directly to check a server error and the local password rules.
 */
package com.jalnenor.highflyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.activities.auth.LoginActivity;
import com.jalnenor.highflyer.activities.auth.restore.ForgotPassword;
import com.jalnenor.highflyer.activities.auth.restore.RestoreCodeActivity;
import com.jalnenor.highflyer.activities.auth.restore.RestorePasswordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.sync.ApiClient;
import replacement.ReplacementServer;

/** Forgot password: reset code, new password, back to login. */
@RunWith(RobolectricTestRunner.class)
public class PasswordRecoveryTest {
    static final String EMAIL = "staff@highflyer.example";
    static final String NEW_PASSWORD = "Cornfield#2027z";

    private ReplacementServer server;

    @Before
    public void setUp() {
        server = Host.reset();
    }

    /**
     * Fails when the intent names a different screen, so each step proves where the previous one
     * went.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent nextOf(Activity activity) {
        // peek leaves the intent queued, and get then takes that same intent off the queue.
        Host.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Builds the password screen with the code in the token extra and the email extra, skipping
     * the earlier steps.
     */
    private static RestorePasswordActivity newPasswordScreen(String code) {
        Intent intent = new Intent().setClassName("com.jalnenor.cs.highflyer", RestorePasswordActivity.class.getName())
                .putExtra("token", code).putExtra("email", EMAIL);
        return open(RestorePasswordActivity.class, intent);
    }

    private static void save(Activity screen, String password, String again) {
        ((EditText) screen.findViewById(R.id.edt_create_password)).setText(password);
        ((EditText) screen.findViewById(R.id.edt_confirm_password)).setText(again);
        screen.findViewById(R.id.btn_save).performClick();
    }

    @Test
    public void aNewPasswordSetWithTheEmailedCodeSignsIn() {
        ForgotPassword forgot = open(ForgotPassword.class, new Intent().setClassName("com.jalnenor.cs.highflyer",
                ForgotPassword.class.getName()).putExtra("email", EMAIL));
        forgot.findViewById(R.id.btn_restore).performClick();
        RestoreCodeActivity code = open(RestoreCodeActivity.class, nextOf(forgot));
        // The success alert for the sent code appears only after the request has finished.
        assertEquals("Please check your email.", Host.alert("Success"));
        ((EditText) code.findViewById(R.id.edt_code)).setText(server.resetCode(EMAIL));
        code.findViewById(R.id.btn_send).performClick();

        RestorePasswordActivity newPassword = open(RestorePasswordActivity.class, nextOf(code));
        save(newPassword, NEW_PASSWORD, NEW_PASSWORD);
        open(LoginActivity.class, nextOf(newPassword));
        assertEquals("Password successfully changed.", Host.alert("Success"));

        String[] token = new String[1];
        // On success the callbacks set the token, and on failure an empty string, so null means
        // still waiting and empty means the sign-in was refused.
        new ApiClient().authenticate(EMAIL, NEW_PASSWORD, r -> token[0] = r.token, e -> token[0] = "");
        Host.waitFor(() -> token[0] != null);
        assertNotEquals("", token[0]);
    }

    @Test
    public void aWrongCodeShowsTheErrorAndClosesTheScreen() {
        // The server does not accept the code 000000, so saving brings up its error.
        RestorePasswordActivity screen = newPasswordScreen("000000");
        save(screen, NEW_PASSWORD, NEW_PASSWORD);
        AlertDialog alert = Host.alertDialog("Error");
        assertEquals("This password reset code is invalid.", shadowOf(alert).getMessage());
        Host.confirm(alert);
        // Confirming the error alert closes the screen.
        assertTrue(screen.isFinishing());
    }

    /**
     * Saves on a fresh screen and returns the error of the given field. No next screen may start,
     * and a field with no error yields the text null.
     */
    private static String refused(String password, String again, int field) {
        RestorePasswordActivity screen = newPasswordScreen("123456");
        save(screen, password, again);
        assertNull(shadowOf(screen).peekNextStartedActivity());
        return String.valueOf(((EditText) screen.findViewById(field)).getError());
    }

    @Test
    public void theNewPasswordRulesStopTheSave() {
        // Four characters is too short, a space makes the password invalid, all lower-case letters
        // is too simple, and a mismatch is reported on the confirm field.
        assertEquals("Password is too short", refused("Ab#1", "Ab#1", R.id.edt_create_password));
        assertEquals("Password invalid", refused("Corn field#2027z", "Corn field#2027z", R.id.edt_create_password));
        assertEquals("Password is too simple", refused("cornfieldsforever", "cornfieldsforever", R.id.edt_create_password));
        assertEquals("Passwords don't match", refused(NEW_PASSWORD, NEW_PASSWORD + "!", R.id.edt_confirm_password));
    }
}
