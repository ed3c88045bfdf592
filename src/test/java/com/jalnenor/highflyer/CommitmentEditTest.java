/*
 * Drives the commitment screens against the replacement server and checks both each screen and the
 * server's JSON data. Every test starts from a fresh server and store, signs in as a dealer on the
 * first tab and ticks the committed filter. It then opens a row's commitment and edits or cancels
 * an offer. Screens follow the order main list, view commitment, edit commitment, then a thank-you
 * or main screen, each reached through CommitmentCreationTest.next. heldCommitments reads the
 * server's side after a change, and the cancel test also reads the app's local store through
 * SyncManager.
 */
package com.jalnenor.highflyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.activities.commitment.ThankYouActivity;
import com.jalnenor.highflyer.activities.commitment.ViewCommitmentActivity;
import com.jalnenor.highflyer.activities.commitment.edit.EditCommitmentActivity;
import com.jalnenor.highflyer.activities.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.sync.SyncManager;
import replacement.ReplacementServer;

/** Viewing a committed grower, editing a brand's offer and cancelling one. */
@RunWith(RobolectricTestRunner.class)
public class CommitmentEditTest {
    private ReplacementServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        // Host.reset stops the previous server, starts a new one from the stub data on the same
        // port, logs out of the local store and sets the sync state to 0, so no test sees
        // another's edits.
        server = Host.reset();
        main = Host.mainScreen("dealer@highflyer.example", 0);
        // The click on the committed filter only queues work on the main looper; idling it lets
        // the list redraw before view picks a row by its index.
        main.findViewById(R.id.check_committed).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the committed grower in this row of the committed filter (0 Cedar Lane, 1 Oak Ridge). */
    private ViewCommitmentActivity view(int row) {
        ((ViewGroup) main.findViewById(R.id.recycler)).getChildAt(row).performClick();
        return CommitmentCreationTest.next(main, ViewCommitmentActivity.class);
    }

    /**
     * Finds a grower by id in the server's current data and returns its commitments array, or null
     * when no grower has that id.
     */
    private JsonArray heldCommitments(String growerId) {
        for (JsonElement grower : server.data().getAsJsonArray("growers")) {
            if (grower.getAsJsonObject().get("id").getAsString().equals(growerId)) {
                return grower.getAsJsonObject().getAsJsonArray("commitments");
            }
        }
        return null;
    }

    /**
     * Taps the edit button in the first incentive row, which is the first brand shown, then moves
     * on to the edit screen.
     */
    private EditCommitmentActivity editFirstBrand(ViewCommitmentActivity view) {
        ViewGroup incentives = view.findViewById(R.id.ll_incentives);
        incentives.getChildAt(0).findViewById(R.id.btn_edit).performClick();
        return CommitmentCreationTest.next(view, EditCommitmentActivity.class);
    }

    @Test
    public void aCommittedGrowerShowsItsBrandsWithTheServersFigures() {
        ViewCommitmentActivity view = view(1);
        ViewGroup incentives = view.findViewById(R.id.ll_incentives);
        // Row 1 holds two brands. The first shows a per-unit incentive of $10 and a crop incentive
        // of $400, which are the server's figures.
        assertEquals(2, incentives.getChildCount());
        View dekalb = incentives.getChildAt(0);
        assertEquals("DEKALB", ((TextView) dekalb.findViewById(R.id.txt_brand)).getText().toString());
        assertEquals("$10", ((TextView) dekalb.findViewById(R.id.txt_incentive_per_unit)).getText().toString());
        assertEquals("$400", ((TextView) dekalb.findViewById(R.id.txt_crop_incentives)).getText().toString());
        // At $10 each, $400 is 40 units for the first brand, so the total of 65 also counts the
        // other brand's units.
        assertEquals("65", ((TextView) view.findViewById(R.id.txt_total_units_current_year)).getText().toString());
    }

    @Test
    public void editingABrandSendsTheNewFigures() {
        EditCommitmentActivity edit = editFirstBrand(view(1));
        ((EditText) edit.findViewById(R.id.edt_units)).setText("50");
        // Setting 50 units at the $10 rate makes the edit screen recompute the crop incentive as
        // 50 × 10 = $500 before confirm is tapped.
        assertEquals("$500", ((EditText) edit.findViewById(R.id.edt_incentive_per_crop)).getText().toString());
        edit.findViewById(R.id.btn_confirm).performClick();
        ThankYouActivity thanks = CommitmentCreationTest.next(edit, ThankYouActivity.class);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.thx_description_edit),
                ((TextView) thanks.findViewById(R.id.txt_thx_message)).getText().toString());
        // Row 1 is grower G1, and the server holds the new unit count as a two-decimal string, so
        // 50 arrives as 50.00.
        assertEquals("50.00", heldCommitments("G1").get(0).getAsJsonObject().get("commitment_unit").getAsString());
    }

    @Test
    public void aPriceOfZeroKeepsConfirmDisabled() {
        EditCommitmentActivity edit = editFirstBrand(view(1));
        // The existing offer starts out valid, so confirm is enabled before any change.
        assertTrue(edit.findViewById(R.id.btn_confirm).isEnabled());
        ((EditText) edit.findViewById(R.id.edt_units)).setText("0");
        // With 0 units the screen disables confirm as soon as the text changes, without any tap.
        assertFalse(edit.findViewById(R.id.btn_confirm).isEnabled());
    }

    @Test
    public void cancellingTheOnlyOfferRemovesItAndTheGrowerIsOpenAgain() {
        // Starts the edit screen directly with the ids D1, G3 and 1 rather than through the list,
        // because G3 has a single offer.
        EditCommitmentActivity.launch(main, "D1", "G3", "1");
        EditCommitmentActivity edit = CommitmentCreationTest.next(main, EditCommitmentActivity.class);
        shadowOf(edit).clickMenuItem(R.id.menu_cancel_offer);
        // The cancel menu item asks first, and the dialog's positive button goes ahead with the
        // cancellation.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the request, an alert with an empty title and a message appears. Host.alertDialog
        // waits for it while running started services, and confirming it leads back to
        // MainActivity.
        Host.confirm(Host.alertDialog(""));
        assertEquals(MainActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());

        // Both sides are checked: the server's G3 has no commitments left, and the local store
        // neither holds the brand-1 commitment nor marks G3 as committed.
        assertEquals(0, heldCommitments("G3").size());
        SyncManager store = new SyncManager();
        assertNull(store.findCommitment("G3", "1"));
        assertFalse(store.findGrower("G3").isCommitted());
    }
}
