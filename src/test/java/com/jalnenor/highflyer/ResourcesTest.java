/*
 * Robolectric tests for the main screen that Host.mainScreen opens for the dealer account. They
 * cover sending a message from the form to the replacement server, field errors that block
 * sending, expanding an FAQ answer, and the version text. setUp builds a fresh server and main
 * activity for each test. The tests drain the main looper after the FAQ and resources clicks, so
 * posted work runs before the assertions read the views. send fills the phone and message fields
 * and presses the send button.
 */
package com.jalnenor.highflyer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.activities.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import replacement.ReplacementServer;

/** The resources tab: contact us, FAQ and the resources page. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private ReplacementServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        // Host.reset gives each test a fresh server. The first two tests count the messages it
        // received.
        server = Host.reset();
        main = Host.mainScreen("dealer@highflyer.example", 4);
        // Runs the work the activity posted while starting up, so that work has finished before
        // any test reads a view.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The generic findViewById result is cast to EditText here, so an id that belongs to another
     * kind of view throws ClassCastException.
     */
    private EditText field(int id) {
        return main.findViewById(id);
    }

    /**
     * Both fields are set before the click, so the send handler checks exactly these values. The
     * email field keeps the value the activity filled in.
     */
    private void send(String phone, String message) {
        field(R.id.edt_phone_number).setText(phone);
        field(R.id.edt_answer).setText(message);
        main.findViewById(R.id.btn_send).performClick();
    }

    @Test
    public void aSentMessageReachesTheServerAndClearsTheForm() {
        // The email field is prefilled with the signed-in account, which is the address that setUp
        // passed to Host.mainScreen.
        assertEquals("dealer@highflyer.example", field(R.id.edt_email).getText().toString());
        send("+1 (555) 123-4567", "Please call me about seed delivery.");
        // The Success dialog is confirmed before the test checks the server and the cleared
        // fields.
        Host.confirm(Host.alertDialog("Success"));
        assertEquals(1, server.messages().size());
        assertEquals("Please call me about seed delivery.", server.messages().get(0).get("message").getAsString());
        assertEquals("", field(R.id.edt_answer).getText().toString());
        assertEquals("", field(R.id.edt_phone_number).getText().toString());
    }

    @Test
    public void anEmptyMessageOrAMalformedPhoneIsRefused() {
        // Both sends use the same form. The first leaves an error on the message field, and the
        // second leaves one on the phone field for the five-character number. The final count of
        // zero shows that neither send reached the server.
        send("", "");
        assertEquals("Please input your message", String.valueOf(field(R.id.edt_answer).getError()));
        send("12-34", "Hello");
        assertEquals("Invalid phone number", String.valueOf(field(R.id.edt_phone_number).getError()));
        assertEquals(0, server.messages().size());
    }

    @Test
    public void theFaqListsTheQuestionsAndATapOpensAnAnswer() {
        main.findViewById(R.id.check_faq).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup list = main.findViewById(R.id.recycler_faq);
        // getChildCount counts only row views that have been laid out, so this expects exactly
        // three rows on screen.
        assertEquals(3, list.getChildCount());
        View first = list.getChildAt(0);
        assertEquals("How do I add a grower?", ((TextView) first.findViewById(R.id.txt_question)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.txt_answer).getVisibility());
        first.findViewById(R.id.txt_question).performClick();
        // The row is fetched again after idling, in case the click rebound or replaced the row
        // view.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.txt_answer).getVisibility());
    }

    @Test
    public void theResourcesPageShowsTheVersion() {
        main.findViewById(R.id.check_resources).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Version 2.1", ((TextView) main.findViewById(R.id.txt_version)).getText().toString());
    }
}
