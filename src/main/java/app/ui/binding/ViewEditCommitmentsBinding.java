/*
 * Holds the nine children of the edit-commitments layout: the llEditItems layout and eight labels
 * covering a header, info text, current- and previous-year titles with their acres, and a total
 * with its acres. inflate creates view_edit_commitments and calls bind. bind checks each id in a
 * fixed sequence and builds the holder only when all nine are found; a missing child raises a
 * NullPointerException that names it. The root view must be a FrameLayout.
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

public final class ViewEditCommitmentsBinding {

    /**
     * The FrameLayout that bind was given, under which every child was found.
     */
    private final FrameLayout rootView;

    public final LinearLayoutCompat llEditItems;

    public final AppCompatTextView txtCurrentYearAcres;

    public final AppCompatTextView txtCurrentYearTitle;

    public final AppCompatTextView txtHeader;

    public final AppCompatTextView txtInfo;

    public final AppCompatTextView txtPrevYearAcres;

    public final AppCompatTextView txtPrevYearTitle;

    public final AppCompatTextView txtTotal;

    public final AppCompatTextView txtTotalAcres;

    private ViewEditCommitmentsBinding(FrameLayout rootView,
        LinearLayoutCompat llEditItems,
        AppCompatTextView txtCurrentYearAcres,
        AppCompatTextView txtCurrentYearTitle,
        AppCompatTextView txtHeader,
        AppCompatTextView txtInfo,
        AppCompatTextView txtPrevYearAcres,
        AppCompatTextView txtPrevYearTitle,
        AppCompatTextView txtTotal,
        AppCompatTextView txtTotalAcres) {
        this.rootView = rootView;
        this.llEditItems = llEditItems;
        this.txtCurrentYearAcres = txtCurrentYearAcres;
        this.txtCurrentYearTitle = txtCurrentYearTitle;
        this.txtHeader = txtHeader;
        this.txtInfo = txtInfo;
        this.txtPrevYearAcres = txtPrevYearAcres;
        this.txtPrevYearTitle = txtPrevYearTitle;
        this.txtTotal = txtTotal;
        this.txtTotalAcres = txtTotalAcres;
    }

    public static ViewEditCommitmentsBinding bind(View view) {
        // Each step sets i before its lookup, so the throw at the end names the lookup that failed
        // rather than an earlier one.
        int i = R.id.ll_edit_items;
        // findChildViewById searches only below view, so the root itself never matches, and it
        // returns null for a root that is not a ViewGroup.
        LinearLayoutCompat llEditItems = (LinearLayoutCompat) ViewBindings.findChildViewById(view, i);
        if (llEditItems != null) {
            i = R.id.txt_current_year_acres;
            AppCompatTextView txtCurrentYearAcres = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
            if (txtCurrentYearAcres != null) {
                i = R.id.txt_current_year_title;
                AppCompatTextView txtCurrentYearTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                if (txtCurrentYearTitle != null) {
                    i = R.id.txt_header;
                    AppCompatTextView txtHeader = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                    if (txtHeader != null) {
                        i = R.id.txt_info;
                        AppCompatTextView txtInfo = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                        if (txtInfo != null) {
                            i = R.id.txt_prev_year_acres;
                            AppCompatTextView txtPrevYearAcres = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                            if (txtPrevYearAcres != null) {
                                i = R.id.txt_prev_year_title;
                                AppCompatTextView txtPrevYearTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                if (txtPrevYearTitle != null) {
                                    i = R.id.txt_total;
                                    AppCompatTextView txtTotal = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                    if (txtTotal != null) {
                                        i = R.id.txt_total_acres;
                                        AppCompatTextView txtTotalAcres = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                        if (txtTotalAcres != null) {
                                            // The fields are passed in the constructor's parameter
                                            // order, which matches the lookup order above; the
                                            // FrameLayout cast throws ClassCastException for any
                                            // other root type.
                                            return new ViewEditCommitmentsBinding((FrameLayout) view, llEditItems, txtCurrentYearAcres, txtCurrentYearTitle, txtHeader, txtInfo, txtPrevYearAcres, txtPrevYearTitle, txtTotal, txtTotalAcres);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the first six lookups succeed and txt_total is missing, i equals
        // R.id.txt_total and the message ends with its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ViewEditCommitmentsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup supplies the layout parameters while attachToParent false keeps the root
        // detached until the optional addView; a null viewGroup with attachToParent true fails
        // there.
        View root = layoutInflater.inflate(R.layout.view_edit_commitments, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

}
