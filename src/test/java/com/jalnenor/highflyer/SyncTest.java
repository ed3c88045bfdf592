/*
 * Robolectric tests that call the sync layer (SyncManager, ApiClient and SyncService) directly
 * against the replacement server, with no screens involved. The static helpers are shared, and
 * StartTest also uses them. signIn authenticates with ApiClient, passes the token to
 * SyncManager.login and returns that manager, and sync runs the named steps. result turns a
 * callback-based call into its final message by waiting for the first message other than progress.
 * The tests then read what was stored through SyncManager, Realm or the server's JSON data.
 */
package com.jalnenor.highflyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalnenor.highflyer.models.realm.Grower;
import com.jalnenor.highflyer.models.realm.GrowerBrandCommitment;
import com.jalnenor.highflyer.models.realm.NextLink;
import com.jalnenor.highflyer.service.SyncService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import app.sync.ApiClient;
import app.sync.SyncManager;
import io.realm.Realm;
import replacement.ReplacementServer;

/** The app's sync code against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {
    /**
     * signIn uses this for every account, so every account these tests sign in with must share
     * this password on the server.
     */
    static final String PASSWORD = "Harvest#2026pw";

    private ReplacementServer server;

    @Before
    public void setUp() {
        server = Host.reset();
    }

    /** The final status a sync reports, after any "progress". */
    static String result(Consumer<SyncManager.SyncCallback> sync) {
        // A one-element array lets the callback lambda store a value that the waiting loop can
        // read.
        String[] result = new String[1];
        sync.accept((success, message) -> {
            if (!message.equals("progress")) {
                result[0] = message;
            }
        });
        // Returns as soon as the first non-progress message arrives. The wait relies on
        // Host.waitFor giving the callback a chance to run.
        Host.waitFor(() -> result[0] != null);
        return result[0];
    }

    static SyncManager signIn(String email) {
        String[] token = new String[1];
        // A failed authentication stores an empty token instead of leaving null, so the wait ends
        // either way. login is then called with that empty token and fails the assertion below.
        new ApiClient().authenticate(email, PASSWORD, r -> token[0] = r.token, e -> token[0] = "");
        Host.waitFor(() -> token[0] != null);
        SyncManager syncManager = new SyncManager();
        // Sign-in counts as successful only when login ends with the message "login". Any other
        // final status fails the calling test here.
        assertEquals("login", result(callback -> syncManager.login(token[0], callback)));
        return syncManager;
    }

    static void sync(SyncManager syncManager, String... steps) {
        // The steps go in as a fresh mutable ArrayList, unlike the fixed-size list that
        // Arrays.asList returns. The third argument is true, and the run must end with the status
        // "sync".
        assertEquals("sync", result(callback -> syncManager.runSyncSteps(new ArrayList<>(Arrays.asList(steps)),
                callback, true)));
    }

    private static long growersOf(String dealerId) {
        // Counts stored growers whose dealer_id matches, using Realm's default instance on the
        // calling thread.
        return Realm.getDefaultInstance().where(Grower.class).equalTo("dealer_id", dealerId).count();
    }

    @Test
    public void loginStoresAuthAndProfile() {
        SyncManager syncManager = signIn("dealer@highflyer.example");
        assertEquals("dealer", syncManager.currentAuth().getUserRole());
        assertEquals("Dana", syncManager.profile().getFirstName());
        assertEquals("2026", syncManager.profile().getPreviousYear());
        assertTrue(SyncManager.isLoggedIn());
    }

    @Test
    public void dealersSyncStoresLocationsUsersBrandsAndPlans() {
        SyncManager syncManager = signIn("manager@highflyer.example");
        sync(syncManager, "sync-dealers");
        assertEquals(3, syncManager.locations().size());
        assertEquals(3, syncManager.users("D1").size());
        assertEquals(2, syncManager.brandsForDealer("D1").size());
        // The plan is looked up by dealer D2 and key "3". Its float volume is compared within
        // 0.001.
        assertEquals(120f, syncManager.findDealerPlan("D2", "3").getVolume(), 0.001);
    }

    @Test
    public void growersSyncLoadsTheirDataAndTheLaterPages() {
        SyncManager syncManager = signIn("manager@highflyer.example");
        sync(syncManager, "sync-dealers", "sync-grower");
        // After the first pass D3 has 50 growers stored, and the growers next link reports a
        // progress of 90. The later page raises the count to 55.
        assertEquals(50, growersOf("D3"));
        assertEquals(2, syncManager.growerCommitments("G1").size());
        assertEquals(2, syncManager.plans("G1").size());
        assertEquals(1, syncManager.tactics("G1").size());
        assertEquals(90, SyncManager.getNextLinkProgress(NextLink.GROWERS));

        Application app = RuntimeEnvironment.getApplication();
        ServiceController<SyncService> users;
        // Both services are started while this thread holds the server object's monitor, so any
        // server code synchronized on it waits until the block ends.
        synchronized (server) {
            // The page load is started and run through Host. The users load is only created here,
            // so its command can run later at a chosen moment.
            SyncService.startLoadPage(app);
            Host.runStartedServices();
            SyncService.startLoadUsers(app);
            users = Robolectric.buildService(SyncService.class, shadowOf(app).getNextStartedService()).create();
        }
        // Spins until the main looper has queued work, giving up after 15 seconds. Thread.yield
        // lets the background threads run in the meantime.
        long end = System.currentTimeMillis() + 15000;
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) {
            Thread.yield();
        }
        // The page's reply waits on the main thread while the server holds the users load's request.
        synchronized (server) {
            // startCommand runs onStartCommand on this thread with flags 0 and start id 1. Still
            // inside the lock, D3 already shows 55 growers and the sync state reads 1.
            users.startCommand(0, 1);
            assertEquals(55, growersOf("D3"));
            assertEquals(1, SyncService.getSyncState());
        }
        // Once the lock is released the users load can finish. The state then returns to 0 and no
        // next link is left.
        Host.waitFor(() -> SyncService.getSyncState() == 0);
        assertFalse(SyncManager.hasNextLink());
    }

    @Test
    public void aCommitmentSavedLocallyReachesTheServer() {
        SyncManager syncManager = signIn("dealer@highflyer.example");
        sync(syncManager, "sync-dealers", "sync-grower");
        // Creates commitment G2|1 for grower G2 at dealer D1. The arguments 12 and 10 reappear on
        // the server as the strings "12.00" and "10.00".
        GrowerBrandCommitment commitment = new GrowerBrandCommitment("G2|1", "1", "D1", "G2", "Willow Creek Acres",
                12, 120, 10, true);
        assertEquals("sync", result(callback -> syncManager.syncCommitment("G2", commitment, callback)));

        JsonObject held = null;
        // Scans the server's stored growers for G2 and takes its first commitment. If G2 is
        // absent, held stays null and the next line throws.
        for (JsonElement grower : server.data().getAsJsonArray("growers")) {
            if (grower.getAsJsonObject().get("id").getAsString().equals("G2")) {
                held = grower.getAsJsonObject().getAsJsonArray("commitments").get(0).getAsJsonObject();
            }
        }
        assertEquals("12.00", held.get("commitment_unit").getAsString());
        assertEquals("10.00", held.get("incentive_per_unit").getAsString());
        // After the reply, the local grower record is marked committed and SYNCED.
        assertTrue(syncManager.findGrower("G2").isCommitted());
        assertEquals(Grower.SYNCED, syncManager.findGrower("G2").getSyncStatus());
    }

    @Test
    public void anUnknownTokenIsNonAuthAndASilentServerAnInternetError() {
        assertEquals("non-auth", result(callback -> new SyncManager().login("no-such-token", callback)));
        // Once the server is stopped, the same login call reports internet-error, and no auth is
        // stored afterwards.
        server.stop();
        assertEquals("internet-error", result(callback -> new SyncManager().login("any", callback)));
        assertNull(new SyncManager().currentAuth());
    }

    /**
     * EventBus calls the public method marked Subscribe for each SyncEvent posted while this
     * object is registered. Events are kept in arrival order.
     */
    public static class Events {
        final List<SyncService.SyncEvent> received = new ArrayList<>();

        @Subscribe
        public void onEvent(SyncService.SyncEvent event) {
            received.add(event);
        }
    }

    @Test
    public void syncServicePostsItsStatusForAStartedIntent() {
        signIn("dealer@highflyer.example");
        Events events = new Events();
        EventBus.getDefault().register(events);
        // The finally block unregisters the listener even when an assertion fails, so the default
        // bus does not keep it into later tests.
        try {
            SyncService.startSync(RuntimeEnvironment.getApplication(), true);
            // Waits until the latest event's state is "sync" and treats that as the end. The first
            // event must have been "progress".
            Host.waitFor(() -> !events.received.isEmpty()
                    && events.received.get(events.received.size() - 1).state.equals("sync"));
            assertEquals("progress", events.received.get(0).state);
            assertEquals("sync", events.received.get(0).syncName);
            assertEquals(0, SyncService.getSyncState());
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }
}
