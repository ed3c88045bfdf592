/*
 * Robolectric tests of entering the app: login by email and password, the routes dealers and
 * managers take after it, field and credential errors on the login screen, the deep link and the
 * splash screen. Each test resets the host state first and then drives the activities directly. It
 * builds one activity, clicks, reads the intent that activity started, and builds the next
 * activity from that intent, because Robolectric does not start it. login and fieldErrorAfterLogin
 * share this pattern, while tap sends a raw touch pair through the root view instead of calling
 * performClick.
 */
package com.jalnenor.highflyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalnenor.cs.highflyer.R;

import com.jalnenor.highflyer.activities.SplashActivity;
import com.jalnenor.highflyer.activities.auth.LoginActivity;
import com.jalnenor.highflyer.activities.DeepLinkActivity;
import com.jalnenor.highflyer.activities.commitment.create.CreateCommitmentActivity;
import com.jalnenor.highflyer.activities.main.DealerLocationActivity;
import com.jalnenor.highflyer.activities.main.MainActivity;
import com.jalnenor.highflyer.service.SyncService;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        Host.reset();
    }

    /** Signs in on the login screen and returns the screen it opens next. */
    static Intent login(String email, String password) {
        // setup takes the activity through create, start, resume and visible, so its views exist
        // before the fields are filled.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_email)).setText(email);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // The login reply arrives asynchronously, so the test polls until an activity has been
        // started. Peeking leaves the intent queued for the get below.
        Host.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent it returns, so a later check on the same
        // activity sees the next intent.
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void dealerSignsInToTheMainScreenOfItsLocation() {
        Intent next = login("dealer@highflyer.example", "Harvest#2026pw");
        // A dealer account goes straight to MainActivity. The manager account in the next test
        // goes to DealerLocationActivity instead.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertEquals("Prairie Seed Co", ((TextView) main.findViewById(R.id.txt_location_name)).getText().toString());
        // A nonzero height and width mean setup measured and laid out these views rather than only
        // inflating them.
        assertTrue(main.findViewById(R.id.rlt_select_location).getHeight() > 0);
        assertTrue(main.findViewById(R.id.txt_left).getWidth() > 0);

        // Polls until SyncService reports state 0 and Host.runStartedServices returns false, so
        // earlier started work has settled before the click.
        Host.waitFor(() -> SyncService.getSyncState() == 0 && !Host.runStartedServices());
        main.findViewById(R.id.txt_left).performClick();
        // The click starts a service on the application, so its intent is read from the
        // application's shadow, not the activity's.
        Intent sync = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("sync", sync.getStringExtra("sync"));
        // The default given here is false, so this passes only if the click put true into the
        // intent.
        assertTrue(sync.getBooleanExtra("forced", false));
    }

    @Test
    public void managerPicksALocationOnDealerSelection() {
        Intent next = login("manager@highflyer.example", "Harvest#2026pw");
        assertEquals(DealerLocationActivity.class.getName(), next.getComponent().getClassName());
        DealerLocationActivity locations = Robolectric.buildActivity(DealerLocationActivity.class, next).setup().get();
        RecyclerView list = locations.findViewById(R.id.recyclerView);
        // The manager sees three locations. Position 1 is Riverbend Ag, as the next screen
        // confirms.
        assertEquals(3, list.getAdapter().getItemCount());
        // The adapter count is known before layout, but view holders exist only after the main
        // looper has run the layout pass.
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent main = shadowOf(locations).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity screen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertEquals("Riverbend Ag", ((TextView) screen.findViewById(R.id.txt_location_name)).getText().toString());

        // tap is used instead of performClick so the touch goes through the window's dispatch.
        tap(screen.findViewById(R.id.txt_location_name));
        Intent again = shadowOf(screen).getNextStartedActivity();
        locations = Robolectric.buildActivity(DealerLocationActivity.class, again).setup().get();
        list = locations.findViewById(R.id.recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        main = shadowOf(locations).getNextStartedActivity();
        // The second pick must not carry FLAG_ACTIVITY_SINGLE_TOP. Masking the flags with it gives
        // 0 only when that flag is clear.
        assertEquals(0, main.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP);
        screen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertEquals("Prairie Seed Co", ((TextView) screen.findViewById(R.id.txt_location_name)).getText().toString());
    }

    /** A finger's tap at the middle of the view, handed to the window as the system would. */
    private static void tap(View view) {
        // getLocationInWindow gives the view's top-left corner in window coordinates, which is
        // what dispatching from the root view expects. Adding half the size aims at the centre: a
        // view at (0, 100) sized 200 by 60 is tapped at (100, 130).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        // A down event at time 0 and an up event at 10 ms, at the same point and with no meta
        // state, make a short tap rather than a long press or a move.
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        // View handles the up event by posting the click, so the looper is idled to run it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the error on the given field after a login attempt that must not start any screen.
     * String.valueOf turns a missing error into the text "null".
     */
    private static String fieldErrorAfterLogin(String email, String password, int field) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_email)).setText(email);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // Validation is checked right after the click, with no waiting, so field errors must be
        // set synchronously.
        assertNull(shadowOf(login).peekNextStartedActivity());
        return String.valueOf(((EditText) login.findViewById(field)).getError());
    }

    @Test
    public void loginRefusesBadInputAndAWrongPassword() {
        assertEquals("Invalid email", fieldErrorAfterLogin("dealer.example", "x", R.id.edt_email));
        assertEquals("Please input password", fieldErrorAfterLogin("dealer@highflyer.example", "", R.id.edt_password));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_email)).setText("dealer@highflyer.example");
        ((EditText) login.findViewById(R.id.edt_password)).setText("wrong-password");
        login.findViewById(R.id.btn_login).performClick();
        // A wrong password gets past the field checks and comes back as an alert titled Error, not
        // as a field error.
        assertEquals("These credentials do not match our records.", Host.alert("Error"));
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    private static String deepLinkTarget() {
        // The custom-scheme link is handed to DeepLinkActivity, and only the class name of the
        // screen it starts is returned.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("highflyer://bayer_plus_reward"));
        DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void deepLinkOpensCommitmentCreationOnlyWhenLoggedIn() {
        // Before sign-in the link opens the splash screen. SyncTest.signIn then logs the dealer in
        // through the sync code, after which the same link opens commitment creation.
        assertEquals(SplashActivity.class.getName(), deepLinkTarget());
        SyncTest.signIn("dealer@highflyer.example");
        assertEquals(CreateCommitmentActivity.class.getName(), deepLinkTarget());
    }

    @Test
    public void splashWithoutLoginOpensLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper clock by 1300 ms so the splash screen's delayed start runs. The
        // test needs that delay to be no longer than this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
