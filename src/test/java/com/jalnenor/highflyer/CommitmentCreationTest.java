/*
 * Runs commitment creation end to end from the main screen's grower list. enterAndConfirm opens
 * creation for the second grower, types units and incentives for both brand rows and checks the
 * totals on the creation and confirm screens. The first test sends to the running replacement
 * server and inspects what it stored; the second stops the server first and checks the grower
 * record kept on the device. The third drives EditCommitmentsController directly, without any
 * screen.
 */
package com.jalnenor.highflyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.activities.commitment.CommitmentConfirmActivity;
import com.jalnenor.highflyer.activities.commitment.ThankYouActivity;
import com.jalnenor.highflyer.activities.commitment.create.CreateCommitmentActivity;
import com.jalnenor.highflyer.activities.main.MainActivity;
import com.jalnenor.highflyer.models.realm.Grower;
import com.jalnenor.highflyer.models.realm.GrowerBrandCommitment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.sync.EditCommitmentsController;
import app.sync.SyncManager;
import replacement.ReplacementServer;

/** Creating a grower's commitments: rows per brand, the summary, sending, thank you. */
@RunWith(RobolectricTestRunner.class)
public class CommitmentCreationTest {
    private ReplacementServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = Host.reset();
        main = Host.mainScreen("dealer@highflyer.example", 0);
    }

    /**
     * Shared with AnalyticsTest. It waits for the next started activity, fails if it is not the
     * expected class and builds that screen through its full setup.
     */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Host.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens creation for the open grower G2 and enters units and incentives for both brands. */
    private CommitmentConfirmActivity enterAndConfirm() {
        // Lets the grower list fill before clicking; otherwise the recycler may have no children
        // yet.
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) main.findViewById(R.id.recycler)).getChildAt(1).performClick();
        CreateCommitmentActivity create = next(main, CreateCommitmentActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup rows = create.findViewById(R.id.ll_edit_items);
        assertEquals(2, rows.getChildCount());
        // Incentives are typed with a dollar sign on purpose; EditCommitmentItemView.changes
        // strips it, so "$5" reads as 5.
        String[][] entries = {{"20", "$5"}, {"10", "$3"}};
        for (int i = 0; i < 2; i++) {
            ((EditText) rows.getChildAt(i).findViewById(R.id.edt_units)).setText(entries[i][0]);
            ((EditText) rows.getChildAt(i).findViewById(R.id.edt_incentive_per_unit)).setText(entries[i][1]);
        }
        // Units times incentive per unit, summed over the rows: 20 × 5 + 10 × 3 = 100 + 30 = 130.
        assertEquals("$130", text(create, R.id.txt_total));
        create.findViewById(R.id.btn_confirm).performClick();
        CommitmentConfirmActivity confirm = next(create, CommitmentConfirmActivity.class);
        // The units total is 20 + 10.
        assertEquals("30 units", text(confirm, R.id.txt_total_units));
        assertEquals("60 acres", text(confirm, R.id.txt_total_acres));
        assertEquals("$130", text(confirm, R.id.txt_total_incentives));
        return confirm;
    }

    @Test
    public void confirmedCommitmentsReachTheServerAndThankYouLeadsHome() {
        CommitmentConfirmActivity confirm = enterAndConfirm();
        confirm.findViewById(R.id.btn_confirm).performClick();
        ThankYouActivity thanks = next(confirm, ThankYouActivity.class);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.thx_description),
                text(thanks, R.id.txt_thx_message));

        JsonArray held = null;
        // Searches the server's stored growers for G2. held remains null if G2 is missing, and the
        // size check below then fails.
        for (JsonElement grower : server.data().getAsJsonArray("growers")) {
            if (grower.getAsJsonObject().get("id").getAsString().equals("G2")) {
                held = grower.getAsJsonObject().getAsJsonArray("commitments");
            }
        }
        assertEquals(2, held.size());
        // The first brand's crop incentive is 20 units × $5 = 100, stored as a two-decimal string.
        assertEquals("100.00", held.get(0).getAsJsonObject().get("incentive_crop").getAsString());

        thanks.findViewById(R.id.btn_okay).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(thanks).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withTheServerSilentTheCommitmentIsKeptOffline() {
        CommitmentConfirmActivity confirm = enterAndConfirm();
        // With the server stopped, confirming still reaches the thank-you screen, but with the
        // offline message.
        server.stop();
        confirm.findViewById(R.id.btn_confirm).performClick();
        ThankYouActivity thanks = next(confirm, ThankYouActivity.class);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.thx_description_offline),
                text(thanks, R.id.txt_thx_message));
        Grower grower = new SyncManager().findGrower("G2");
        // The grower is marked committed, and the sync flag on it keeps the commitment for a later
        // upload.
        assertTrue(grower.hasSyncFlag(Grower.SYNC_ADD_COMMITMENT_BRAND_1));
        assertTrue(grower.isCommitted());
    }

    @Test
    public void theControllerTotalsTheEntriesAndKeepsOnlyBrandsWithUnits() {
        EditCommitmentsController controller = new EditCommitmentsController("G2", "D1");
        // G2 has two brands, so there are two entries. price holds units and discount holds
        // incentive per unit, as in EditCommitmentItemView.
        EditCommitmentsController.CommitmentEntry[] entries = controller.getEntries();
        assertEquals(2, entries.length);
        assertEquals(88f, controller.getPreviousYearAcres(), 0.001);
        entries[0].price = 20;
        entries[0].discount = 5;
        // Only the first brand has units so far: 20 units give 50 estimated acres and 20 × 5 = 100
        // total amount.
        assertEquals(50f, controller.getEstimatedAcres(), 0.001);
        assertEquals(100f, controller.getTotalAmount(), 0.001);
        // isComplete stays false while the second brand has no units and turns true once it has
        // 40.
        assertFalse(controller.isComplete());
        entries[1].price = 40;
        assertEquals(90f, controller.getEstimatedAcres(), 0.001);
        assertTrue(controller.isComplete());
        entries[1].price = 0;
        // Setting the second brand back to 0 units drops it, so only the first brand's commitment
        // is returned.
        assertEquals(1, controller.getCommitments().size());
        GrowerBrandCommitment commitment = controller.getCommitments().get(0);
        assertEquals("1", commitment.getBrandId());
        assertEquals(100f, commitment.getIncentiveCrop(), 0.001);
        assertEquals(12f, entries[0].maxDiscount, 0.001);
    }
}
