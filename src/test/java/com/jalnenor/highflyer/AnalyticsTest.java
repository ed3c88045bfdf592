/*
 * Drives the analytics tab of the main screen against the data the replacement server is reset to.
 * setUp opens the main screen and drains the main looper so that posted work has filled the views.
 * The first test reads the per-unit and total-volume gauges through gauge and switches brands by
 * clicking their checkboxes. The second test checks the commitments donut and the details screen
 * it opens, including its search filter. The expected figures are fixed strings that hold only for
 * that reset data.
 */
package com.jalnenor.highflyer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.activities.main.AnalyticsTotalActivity;
import com.jalnenor.highflyer.activities.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The analytics tab and the growers' details behind its donut. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    private MainActivity main;

    @Before
    public void setUp() {
        Host.reset();
        main = Host.mainScreen("dealer@highflyer.example", 1);
        // Without draining the looper, the work queued while the screen starts would not have run
        // yet, and the gauges and donut could still be empty.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Current and target of one gauge. */
    private String gauge(int view) {
        // Both gauges use the same inner ids, so the lookup is scoped to the given gauge view
        // first.
        View gauge = main.findViewById(view);
        return ((TextView) gauge.findViewById(R.id.txt_current)).getText() + " of "
                + ((TextView) gauge.findViewById(R.id.txt_target)).getText();
    }

    @Test
    public void eachBrandOptionShowsThatBrandsPlanAndActuals() {
        assertEquals("$9.73 of $12.5", gauge(R.id.view_per_unit_analytics));
        assertEquals("55 of 400", gauge(R.id.view_total_vol_analytics));
        // Selecting a brand's checkbox switches that gauge to the brand's own plan and actuals.
        // Each gauge has its own set of checkboxes, so the volume gauge changes only after its own
        // click.
        main.findViewById(R.id.check_asgrow_per_unit).performClick();
        assertEquals("$6 of $8", gauge(R.id.view_per_unit_analytics));
        main.findViewById(R.id.check_asgrow_total_vol).performClick();
        assertEquals("25 of 300", gauge(R.id.view_total_vol_analytics));
        // The remaining brand's options are hidden on both gauges.
        assertEquals(View.GONE, main.findViewById(R.id.check_deltapine_per_unit).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.check_deltapine_total_vol).getVisibility());
    }

    @Test
    public void theDonutCountsCommittedGrowersAndOpensTheirDetails() {
        View donut = main.findViewById(R.id.view_analytics_commitments);
        assertEquals("2/4 Commitments", ((TextView) donut.findViewById(R.id.txt_desc)).getText().toString());
        donut.findViewById(R.id.details_total).performClick();
        // Reuses CommitmentCreationTest.next, which fails unless the started screen is
        // AnalyticsTotalActivity.
        AnalyticsTotalActivity details = CommitmentCreationTest.next(main, AnalyticsTotalActivity.class);
        RecyclerView list = details.findViewById(R.id.recycler);
        assertEquals(4, list.getAdapter().getItemCount());
        ((EditText) details.findViewById(R.id.edt_search)).setText("willow");
        // The adapter's count is read again after typing, so the filter must apply to the same
        // list.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
