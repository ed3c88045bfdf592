/*
 * Binds the five children of the commitments summary layout: the llCommitments layout and labels
 * for total acres, total incentives, total units and the units-year title. inflate builds
 * view_commitments_summary and passes the root to bind. bind looks up each id in sequence and
 * creates the holder only if every one is present; otherwise it throws a NullPointerException with
 * the first missing id's resource name. The root must be a FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.jalnenor.cs.highflyer.R;

public final class ViewCommitmentsSummaryBinding {

    private final FrameLayout rootView;

    public final LinearLayoutCompat llCommitments;

    public final AppCompatTextView txtTotalAcres;

    public final AppCompatTextView txtTotalIncentives;

    public final AppCompatTextView txtTotalUnits;

    public final AppCompatTextView txtUnitsYearTitle;

    private ViewCommitmentsSummaryBinding(FrameLayout rootView,
        LinearLayoutCompat llCommitments,
        AppCompatTextView txtTotalAcres,
        AppCompatTextView txtTotalIncentives,
        AppCompatTextView txtTotalUnits,
        AppCompatTextView txtUnitsYearTitle) {
        this.rootView = rootView;
        this.llCommitments = llCommitments;
        this.txtTotalAcres = txtTotalAcres;
        this.txtTotalIncentives = txtTotalIncentives;
        this.txtTotalUnits = txtTotalUnits;
        this.txtUnitsYearTitle = txtUnitsYearTitle;
    }

    public static ViewCommitmentsSummaryBinding bind(View view) {
        // i tracks the id currently being looked up, so the shared throw at the end reports the
        // right one.
        int i = R.id.ll_commitments;
        LinearLayoutCompat llCommitments = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
        if (llCommitments != null) {
            i = R.id.txt_total_acres;
            AppCompatTextView txtTotalAcres = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (txtTotalAcres != null) {
                i = R.id.txt_total_incentives;
                AppCompatTextView txtTotalIncentives = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (txtTotalIncentives != null) {
                    i = R.id.txt_total_units;
                    AppCompatTextView txtTotalUnits = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                    if (txtTotalUnits != null) {
                        i = R.id.txt_units_year_title;
                        AppCompatTextView txtUnitsYearTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                        if (txtUnitsYearTitle != null) {
                            // Reached only when all five views are non-null; the root cast fails
                            // if the layout's root is not a FrameLayout.
                            return new ViewCommitmentsSummaryBinding((FrameLayout) view, llCommitments, txtTotalAcres, txtTotalIncentives, txtTotalUnits, txtUnitsYearTitle);
                        }
                    }
                }
            }
        }
        // For example, if txt_total_units is absent, the lookups stop there, txt_units_year_title
        // is never checked, and the message names txt_total_units.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ViewCommitmentsSummaryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent false here only defers adding the root; viewGroup still supplies the
        // layout parameters and must be non-null when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.view_commitments_summary, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

}
