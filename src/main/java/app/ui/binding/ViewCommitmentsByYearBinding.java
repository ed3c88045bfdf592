/*
 * Gathers the seven children of the commitments-by-year layout: the llCommitments layout and, for
 * the current and previous year, a year label plus labels for total acres and total units. inflate
 * creates view_commitments_by_year and calls bind. bind looks up the children one by one and
 * returns the holder only when all seven exist; otherwise it throws a NullPointerException naming
 * the first id not found. The root view must be a FrameLayout.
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

public final class ViewCommitmentsByYearBinding {

    private final FrameLayout rootView;

    public final LinearLayoutCompat llCommitments;

    public final AppCompatTextView txtCurrentYear;

    public final AppCompatTextView txtPrevYear;

    public final AppCompatTextView txtTotalAcresCurrentYear;

    public final AppCompatTextView txtTotalAcresPrevYear;

    public final AppCompatTextView txtTotalUnitsCurrentYear;

    public final AppCompatTextView txtTotalUnitsPrevYear;

    private ViewCommitmentsByYearBinding(FrameLayout rootView,
        LinearLayoutCompat llCommitments,
        AppCompatTextView txtCurrentYear,
        AppCompatTextView txtPrevYear,
        AppCompatTextView txtTotalAcresCurrentYear,
        AppCompatTextView txtTotalAcresPrevYear,
        AppCompatTextView txtTotalUnitsCurrentYear,
        AppCompatTextView txtTotalUnitsPrevYear) {
        this.rootView = rootView;
        this.llCommitments = llCommitments;
        this.txtCurrentYear = txtCurrentYear;
        this.txtPrevYear = txtPrevYear;
        this.txtTotalAcresCurrentYear = txtTotalAcresCurrentYear;
        this.txtTotalAcresPrevYear = txtTotalAcresPrevYear;
        this.txtTotalUnitsCurrentYear = txtTotalUnitsCurrentYear;
        this.txtTotalUnitsPrevYear = txtTotalUnitsPrevYear;
    }

    public static ViewCommitmentsByYearBinding bind(View view) {
        // Lookups run in the order the constructor takes its arguments, and i is updated before
        // each one so that a failure can be reported by id.
        int i = R.id.ll_commitments;
        // findChildViewById returns null both when the id is absent and when view is not a
        // ViewGroup, so a leaf root fails on this first check with i equal to R.id.ll_commitments.
        LinearLayoutCompat llCommitments = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
        if (llCommitments != null) {
            i = R.id.txt_current_year;
            AppCompatTextView txtCurrentYear = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (txtCurrentYear != null) {
                i = R.id.txt_prev_year;
                AppCompatTextView txtPrevYear = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (txtPrevYear != null) {
                    i = R.id.txt_total_acres_current_year;
                    AppCompatTextView txtTotalAcresCurrentYear = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                    if (txtTotalAcresCurrentYear != null) {
                        i = R.id.txt_total_acres_prev_year;
                        AppCompatTextView txtTotalAcresPrevYear = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                        if (txtTotalAcresPrevYear != null) {
                            i = R.id.txt_total_units_current_year;
                            AppCompatTextView txtTotalUnitsCurrentYear = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                            if (txtTotalUnitsCurrentYear != null) {
                                i = R.id.txt_total_units_prev_year;
                                AppCompatTextView txtTotalUnitsPrevYear = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                if (txtTotalUnitsPrevYear != null) {
                                    // All seven lookups succeeded; the cast of view to FrameLayout
                                    // is the last step that can fail.
                                    return new ViewCommitmentsByYearBinding((FrameLayout) view, llCommitments, txtCurrentYear, txtPrevYear, txtTotalAcresCurrentYear, txtTotalAcresPrevYear, txtTotalUnitsCurrentYear, txtTotalUnitsPrevYear);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with txt_prev_year missing, i was last set to R.id.txt_prev_year, and
        // getResourceName turns it into the full package:type/entry name used in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ViewCommitmentsByYearBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against viewGroup without attaching gives the root proper layout parameters.
        // attachToParent true then adds the root, and a null viewGroup would fail at addView.
        View root = layoutInflater.inflate(R.layout.view_commitments_by_year, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

}
