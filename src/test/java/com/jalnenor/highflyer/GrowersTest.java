/*
 * Checks the growers list on the main screen and the add-grower search against the replacement
 * server. Each test restarts the server and store and opens the main screen as a dealer on tab 0.
 * shownGrowers reads names from the adapter rather than from the views. Adding a grower builds the
 * search screen, waits for its result list, picks a row, then hands the OK result to the main
 * screen by hand, since Robolectric only records started activities. Afterwards the server's data
 * is read to check the new link.
 */
package com.jalnenor.highflyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.activities.grower.AddGrowerActivity;
import com.jalnenor.highflyer.activities.main.MainActivity;
import com.jalnenor.highflyer.models.pojo.result.GrowersResult;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.screens.GrowersListFragment;
import app.ui.adapters.GrowerAdapter;
import replacement.ReplacementServer;

/** The growers tab and adding a grower from the server. */
@RunWith(RobolectricTestRunner.class)
public class GrowersTest {
    private ReplacementServer server;
    private MainActivity main;

    @Before
    public void setUp() {
        server = Host.reset();
        main = Host.mainScreen("dealer@highflyer.example", 0);
    }

    private List<String> shownGrowers() {
        // Idling first lets a pending filter or search change reach the adapter before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        GrowerAdapter adapter = (GrowerAdapter) ((RecyclerView) main.findViewById(R.id.recycler)).getAdapter();
        List<String> names = new ArrayList<>();
        // Walks the adapter's items rather than the RecyclerView's children, so rows that are not
        // laid out still count.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            names.add(adapter.getItem(i).getGrowerName());
        }
        return names;
    }

    @Test
    public void filtersAndSearchNarrowTheDealersGrowers() {
        // The starting filter shows two growers, ticking committed swaps in the other two, and all
        // shows the four together.
        assertEquals(List.of("Maple Hollow", "Willow Creek Acres"), shownGrowers());
        main.findViewById(R.id.check_committed).performClick();
        assertEquals(List.of("Cedar Lane Grain", "Oak Ridge Farms"), shownGrowers());
        main.findViewById(R.id.check_all).performClick();
        assertEquals(4, shownGrowers().size());
        ((EditText) main.findViewById(R.id.edt_search)).setText("oak");
        // oak matches Oak Ridge Farms despite the different case, and it is the only one of the
        // four that matches.
        assertEquals(List.of("Oak Ridge Farms"), shownGrowers());
    }

    /**
     * Builds a fresh AddGrowerActivity, fills the three search fields and taps the add button. The
     * search may finish later, so callers wait for its effects.
     */
    private AddGrowerActivity search(String name, String techId, String city) {
        AddGrowerActivity add = Robolectric.buildActivity(AddGrowerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) add.findViewById(R.id.edt_grower_name)).setText(name);
        ((EditText) add.findViewById(R.id.edt_tech_id)).setText(techId);
        ((EditText) add.findViewById(R.id.edt_grower_city)).setText(city);
        add.findViewById(R.id.btn_add_grower).performClick();
        return add;
    }

    @Test
    public void aGrowerFoundByNameIsAddedToTheListAndTheServer() {
        main.findViewById(R.id.check_all).performClick();
        shadowOf(main).clickMenuItem(R.id.menu_add);
        // The add menu item starts AddGrowerActivity for a result, and this intent is kept so the
        // result can be delivered back to main below.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AddGrowerActivity.class.getName(), started.intent.getComponent().getClassName());
        // The search screen is built separately, because the start above was only recorded.
        AddGrowerActivity add = search("meadow", "", "");
        // The result list view exists only once results arrive, so it may be null at first; the
        // fragment meadow should give exactly one match.
        Host.waitFor(() -> add.findViewById(R.id.recycler) != null
                && ((RecyclerView) add.findViewById(R.id.recycler)).getChildCount() == 1);
        ((RecyclerView) add.findViewById(R.id.recycler)).getChildAt(0).performClick();
        // Picking the row finishes the screen once the work behind it is done, and the screen's
        // result must be RESULT_OK.
        Host.waitFor(add::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        // Hands the OK result to main by hand, after which the list must come to show Meadowlark
        // Farms.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null);
        Host.waitFor(() -> shownGrowers().contains("Meadowlark Farms"));
        // The server's copy of grower G7 must now carry dealer_id D1.
        for (JsonElement grower : server.data().getAsJsonArray("growers")) {
            if (grower.getAsJsonObject().get("id").getAsString().equals("G7")) {
                assertEquals("D1", grower.getAsJsonObject().get("dealer_id").getAsString());
            }
        }
    }

    @Test
    public void aSearchNeedsAValidFieldAndWarnsWhenNothingMatches() {
        // An all-empty search is refused at once, with the error placed on the name field.
        AddGrowerActivity empty = search("", "", "");
        assertEquals("Please enter any one of the field",
                String.valueOf(((EditText) empty.findViewById(R.id.edt_grower_name)).getError()));
        // The name Smith-Jones fails the screen's name check, and the error shows on the name
        // field.
        AddGrowerActivity invalid = search("Smith-Jones", "", "");
        assertEquals("Invalid name", String.valueOf(((EditText) invalid.findViewById(R.id.edt_grower_name)).getError()));

        // A city alone is a valid search; when nothing matches, the warning view shows and the
        // screen stays open.
        AddGrowerActivity none = search("", "", "Atlantis");
        Host.waitFor(() -> none.findViewById(R.id.warning) != null);
        TextView warning = none.findViewById(R.id.warning);
        assertEquals(View.VISIBLE, warning.getVisibility());
        assertFalse(none.isFinishing());

        // Grower is an inner class, so creating one needs an enclosing GrowersResult instance.
        GrowersResult.Grower found = new GrowersResult().new Grower();
        found.account_name = "Meadowlark Farms";
        // Feeding one grower straight into the list fragment checks the switch back: the warning
        // hides and the list shows that one item.
        GrowersListFragment list = (GrowersListFragment) none.getSupportFragmentManager().findFragmentById(R.id.container);
        list.setGrowers(new ArrayList<>(List.of(found)));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recycler = none.findViewById(R.id.recycler);
        assertEquals(View.GONE, warning.getVisibility());
        assertEquals(View.VISIBLE, recycler.getVisibility());
        assertEquals(1, recycler.getAdapter().getItemCount());
    }

    @Test
    public void tappingAnOpenGrowerStartsItsCommitments() {
        // Idling lays out the list so that row 1 exists to click.
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) main.findViewById(R.id.recycler)).getChildAt(1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Row 1 of the starting filter is grower G2. Tapping it opens CreateCommitmentActivity
        // with G2's id in the grower_id extra.
        assertEquals("G2", next.getStringExtra("grower_id"));
        assertTrue(next.getComponent().getClassName().endsWith("CreateCommitmentActivity"));
    }
}
