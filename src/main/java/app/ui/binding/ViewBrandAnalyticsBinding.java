/*
 * Finds and holds the nine child views of the brand analytics layout: a pie chart and its
 * container, a handle frame, a brand image and five text labels. inflate creates the
 * view_brand_analytics layout and hands its root to bind. bind looks up each child by id in a
 * fixed order and builds the holder only when all nine are found; otherwise it throws and names
 * the first missing id. The root itself must be a FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.jalnenor.cs.highflyer.R;

import lecho.lib.hellocharts.view.PieChartView;

public final class ViewBrandAnalyticsBinding {

    /**
     * The view that bind received, kept as the root under which every child was found.
     */
    private final FrameLayout rootView;

    public final PieChartView chart;

    public final FrameLayout chartContainer;

    public final FrameLayout handle;

    public final ImageView imgBrand;

    public final AppCompatTextView txtCurrent;

    public final AppCompatTextView txtCurrentTitle;

    public final AppCompatTextView txtDate;

    public final AppCompatTextView txtTarget;

    public final AppCompatTextView txtTargetTitle;

    private ViewBrandAnalyticsBinding(FrameLayout rootView,
        PieChartView chart,
        FrameLayout chartContainer,
        FrameLayout handle,
        ImageView imgBrand,
        AppCompatTextView txtCurrent,
        AppCompatTextView txtCurrentTitle,
        AppCompatTextView txtDate,
        AppCompatTextView txtTarget,
        AppCompatTextView txtTargetTitle) {
        this.rootView = rootView;
        this.chart = chart;
        this.chartContainer = chartContainer;
        this.handle = handle;
        this.imgBrand = imgBrand;
        this.txtCurrent = txtCurrent;
        this.txtCurrentTitle = txtCurrentTitle;
        this.txtDate = txtDate;
        this.txtTarget = txtTarget;
        this.txtTargetTitle = txtTargetTitle;
    }

    public static ViewBrandAnalyticsBinding bind(View view) {
        // i holds the id of the lookup in progress, so when a check fails, the exception after the
        // nested ifs reports that id.
        int i = R.id.chart;
        // findChildViewById searches only below the given view and returns null when nothing
        // matches or when view is not a ViewGroup; these nulls drive every check below.
        PieChartView chart = (PieChartView) ViewBindings.findChildViewById(view, i);
        if (chart != null) {
            i = R.id.chart_container;
            FrameLayout chartContainer = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (chartContainer != null) {
                i = R.id.handle;
                FrameLayout handle = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (handle != null) {
                    i = R.id.img_brand;
                    ImageView imgBrand = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imgBrand != null) {
                        i = R.id.txt_current;
                        AppCompatTextView txtCurrent = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                        if (txtCurrent != null) {
                            i = R.id.txt_current_title;
                            AppCompatTextView txtCurrentTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                            if (txtCurrentTitle != null) {
                                i = R.id.txt_date;
                                AppCompatTextView txtDate = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                if (txtDate != null) {
                                    i = R.id.txt_target;
                                    AppCompatTextView txtTarget = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                    if (txtTarget != null) {
                                        i = R.id.txt_target_title;
                                        AppCompatTextView txtTargetTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                        if (txtTargetTitle != null) {
                                            // All nine lookups succeeded. Casting view to
                                            // FrameLayout throws ClassCastException if the root is
                                            // another type.
                                            return new ViewBrandAnalyticsBinding((FrameLayout) view, chart, chartContainer, handle, imgBrand, txtCurrent, txtCurrentTitle, txtDate, txtTarget, txtTargetTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if chart and chart_container are
        // found but handle is not, i is R.id.handle and the message ends with that id's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ViewBrandAnalyticsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup with attachToParent false resolves the root's layout parameters
        // against it without adding the root yet. The root is added afterwards only on request, so
        // viewGroup must be non-null when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.view_brand_analytics, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

}
