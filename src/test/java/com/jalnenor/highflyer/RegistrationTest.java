/*
 * Drives the two-step sign-up screen against the replacement server. The first step takes an email
 * and a security code, the second takes names and a password, and the same continue button serves
 * both. firstStep and secondStep fill each step in turn, and continueWithError taps continue and
 * reads one field's error. A successful sign-up is checked on the next started screen and on the
 * server's account record.
 */
package com.jalnenor.highflyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.activities.auth.RegistrationActivity;
import com.jalnenor.highflyer.activities.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import replacement.ReplacementServer;

/** Sign-up of an invited user through the two steps of RegistrationActivity. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    static final String INVITED = "invited@highflyer.example";

    private ReplacementServer server;
    private RegistrationActivity activity;

    @Before
    public void setUp() {
        server = Host.reset();
        activity = Robolectric.buildActivity(RegistrationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String type(int field, String text) {
        EditText edit = activity.findViewById(field);
        edit.setText(text);
        return text;
    }

    /**
     * Reads the error after one tap; a field without an error gives the text null, so a check on
     * the wrong field fails.
     */
    private String continueWithError(int field) {
        activity.findViewById(R.id.btn_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return String.valueOf(((EditText) activity.findViewById(field)).getError());
    }

    /**
     * Idling lets the step change on the main looper before the second step's fields are filled.
     */
    private void firstStep(String code) {
        type(R.id.edt_email, INVITED);
        type(R.id.edt_code, code);
        activity.findViewById(R.id.btn_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void secondStep(String password, String again) {
        type(R.id.edt_first_name, "Ivy");
        type(R.id.edt_last_name, "Green");
        type(R.id.edt_create_password, password);
        type(R.id.edt_confirm_password, again);
        // The result comes later, so callers either wait for it or tap continue again to read an
        // error.
        activity.findViewById(R.id.btn_continue).performClick();
    }

    @Test
    public void invitedUserSignsUpAndReachesTheMainScreen() {
        firstStep("482913");
        secondStep("Sunflower#2027x", "Sunflower#2027x");
        Host.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // On the server the invited account is now active and carries the last name that was
        // entered.
        for (JsonElement account : server.data().getAsJsonArray("accounts")) {
            if (account.getAsJsonObject().get("email").getAsString().equals(INVITED)) {
                assertEquals("active", account.getAsJsonObject().get("status").getAsString());
                assertEquals("Green", account.getAsJsonObject().get("last_name").getAsString());
            }
        }
    }

    @Test
    public void firstStepNeedsAnEmailAndACode() {
        // Errors come one at a time in field order: the email is missing, then it has no valid
        // form, then the code is missing.
        assertEquals("Please input email", continueWithError(R.id.edt_email));
        type(R.id.edt_email, "invited.example");
        assertEquals("Invalid email", continueWithError(R.id.edt_email));
        type(R.id.edt_email, INVITED);
        assertEquals("Please input security code", continueWithError(R.id.edt_code));
    }

    @Test
    public void secondStepNeedsAStrongMatchingPassword() {
        firstStep("482913");
        // Short#1a has 8 characters and is still too short, and lower-case letters with digits
        // count as too simple.
        secondStep("Short#1a", "Short#1a");
        assertEquals("Password is too short", continueWithError(R.id.edt_create_password));
        secondStep("sunflowerfields2027", "sunflowerfields2027");
        assertEquals("Password is too simple", continueWithError(R.id.edt_create_password));
        secondStep("Sunflower#2027x", "Sunflower#2027y");
        assertEquals("Passwords don't match", continueWithError(R.id.edt_confirm_password));
    }

    @Test
    public void aWrongSecurityCodeShowsTheServersError() {
        firstStep("000000");
        secondStep("Sunflower#2027x", "Sunflower#2027x");
        // The wrong code passes the local checks, but the server's error message shows in an alert
        // and no screen is started.
        assertEquals("The security code is invalid.", Host.alert("Error"));
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }
}
