/*
 * Robolectric tests of the user list and of the add and view screens reached from MainActivity.
 * open resets the server and builds the main screen for a given account. shownUsers idles the
 * looper and reads the list's adapter, and heldAccount finds an account in the server's JSON. fill
 * enters names and an email and presses the invite button, which both AddUserActivity and
 * ViewUserActivity provide. Each test checks its results both on screen and in what the server
 * holds.
 */
package com.jalnenor.highflyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.activities.main.AddUserActivity;
import com.jalnenor.highflyer.activities.main.MainActivity;
import com.jalnenor.highflyer.activities.main.ViewUserActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.screens.UsersFragment;
import app.ui.adapters.UserAdapter;
import replacement.ReplacementServer;

/** The users tab: list, invite, view and edit. */
@RunWith(RobolectricTestRunner.class)
public class UsersTest {
    private ReplacementServer server;
    private MainActivity main;

    private void open(String email) {
        // Each test calls open itself instead of using a Before method, because the account
        // differs between tests.
        server = Host.reset();
        main = Host.mainScreen(email, 2);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> shownUsers() {
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the adapter rather than the child views, so rows that are not laid out still
        // count.
        UserAdapter adapter = (UserAdapter) ((RecyclerView) main.findViewById(R.id.recycler)).getAdapter();
        List<String> users = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each entry joins the full name and the status, as in "Dana Dealer: Registered".
            users.add(adapter.getItem(i).getFullName() + ": " + adapter.getItem(i).getStatusString());
        }
        return users;
    }

    private JsonObject heldAccount(String email) {
        for (JsonElement account : server.data().getAsJsonArray("accounts")) {
            if (account.getAsJsonObject().get("email").getAsString().equals(email)) {
                return account.getAsJsonObject();
            }
        }
        // Returns null when no account has this email, which makes the caller's get throw.
        return null;
    }

    private static void fill(Activity screen, String first, String last, String email) {
        ((EditText) screen.findViewById(R.id.edt_first_name)).setText(first);
        ((EditText) screen.findViewById(R.id.edt_last_name)).setText(last);
        ((EditText) screen.findViewById(R.id.edt_email)).setText(email);
        screen.findViewById(R.id.btn_send_invite).performClick();
    }

    private static String emailError(Activity screen) {
        return String.valueOf(((EditText) screen.findViewById(R.id.edt_email)).getError());
    }

    @Test
    public void theTabListsTheDealersUsersAndTheSearchNarrowsThem() {
        open("dealer@highflyer.example");
        assertEquals(List.of("Dana Dealer: Registered", "Riley Staff: Registered", "Ivy Invited: Pending"), shownUsers());
        shadowOf(main).clickMenuItem(R.id.menu_search);
        ((EditText) main.findViewById(R.id.edt_search)).setText("riley");
        assertEquals(List.of("Riley Staff: Registered"), shownUsers());

        UsersFragment users = (UsersFragment) main.getSupportFragmentManager().findFragmentById(R.id.content);
        // updateProgress is called while the fragment is detached. After it is reattached, the
        // list must still show only the filtered user.
        main.getSupportFragmentManager().beginTransaction().detach(users).commitNow();
        users.updateProgress();
        main.getSupportFragmentManager().beginTransaction().attach(users).commitNow();
        assertEquals(List.of("Riley Staff: Registered"), shownUsers());
    }

    @Test
    public void aDealerInvitesAUserWhoThenShowsAsPending() {
        open("dealer@highflyer.example");
        shadowOf(main).clickMenuItem(R.id.menu_add);
        // The add menu item starts AddUserActivity for a result. The same intent is used to build
        // that activity and, later, to deliver its result.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        AddUserActivity add = Robolectric.buildActivity(AddUserActivity.class, started.intent).setup().get();
        // A bad email fails on the form and the screen stays open, so the same activity is filled
        // in again.
        fill(add, "Noah", "North", "bad-address");
        assertEquals("Invalid email", emailError(add));
        fill(add, "Noah", "North", "noah@farm.example");
        Host.waitFor(add::isFinishing);
        assertEquals("invited", heldAccount("noah@farm.example").get("status").getAsString());

        // Robolectric does not return results on its own, so RESULT_OK is delivered to main by
        // hand. A Success dialog is then expected, and the list is polled until the new user shows
        // as Pending.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null);
        Host.confirm(Host.alertDialog("Success"));
        Host.waitFor(() -> shownUsers().contains("Noah North: Pending"));
    }

    @Test
    public void editingAPendingUserSendsTheNewNames() {
        open("dealer@highflyer.example");
        // Called for its idle, so the list is laid out before its third row is clicked.
        shownUsers();
        ((RecyclerView) main.findViewById(R.id.recycler)).getChildAt(2).performClick();
        ViewUserActivity view = CommitmentCreationTest.next(main, ViewUserActivity.class);
        shadowOf(view).clickMenuItem(R.id.menu_edit);
        // The view screen's edit mode also has the invite button, so fill submits the edit as
        // well.
        fill(view, "Ivy", "Greenfield", "ivy.example");
        assertEquals("Invalid email", emailError(view));
        fill(view, "Ivy", "Greenfield", "invited@highflyer.example");
        Host.waitFor(view::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(view).getResultCode());
        assertEquals("Greenfield", heldAccount("invited@highflyer.example").get("last_name").getAsString());
    }

    @Test
    public void onlyADealerMayAddUsers() {
        open("seller@highflyer.example");
        // For a seller, the options menu hides the add item but still shows search.
        assertFalse(shadowOf(main).getOptionsMenu().findItem(R.id.menu_add).isVisible());
        assertTrue(shadowOf(main).getOptionsMenu().findItem(R.id.menu_search).isVisible());
    }
}
