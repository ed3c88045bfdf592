/*
 * Collects the six child views of the commitment analytics layout (a pie chart, a details row, an
 * arrow image and three labels) into one holder. inflate creates view_commitment_analytics and
 * passes its root to bind. bind checks each child by id in turn and constructs the holder only
 * when every lookup succeeds; otherwise it throws with the first missing id. The root must be a
 * LinearLayoutCompat.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.jalnenor.cs.highflyer.R;

import lecho.lib.hellocharts.view.PieChartView;

public final class ViewCommitmentAnalyticsBinding {

    private final LinearLayoutCompat rootView;

    public final PieChartView chart;

    public final RelativeLayout detailsTotal;

    public final AppCompatImageView imgArrow;

    public final AppCompatTextView txtDate;

    public final AppCompatTextView txtDesc;

    public final AppCompatTextView txtDetails;

    private ViewCommitmentAnalyticsBinding(LinearLayoutCompat rootView,
        PieChartView chart,
        RelativeLayout detailsTotal,
        AppCompatImageView imgArrow,
        AppCompatTextView txtDate,
        AppCompatTextView txtDesc,
        AppCompatTextView txtDetails) {
        this.rootView = rootView;
        this.chart = chart;
        this.detailsTotal = detailsTotal;
        this.imgArrow = imgArrow;
        this.txtDate = txtDate;
        this.txtDesc = txtDesc;
        this.txtDetails = txtDetails;
    }

    public static ViewCommitmentAnalyticsBinding bind(View view) {
        // The id under test is kept in i so that the final throw can name it.
        int i = R.id.chart;
        PieChartView chart = (PieChartView) ViewBindings.findChildViewById(view, i);
        if (chart != null) {
            i = R.id.details_total;
            RelativeLayout detailsTotal = (RelativeLayout) ViewBindings.findChildViewById(view, i);
            if (detailsTotal != null) {
                i = R.id.img_arrow;
                AppCompatImageView imgArrow = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (imgArrow != null) {
                    i = R.id.txt_date;
                    AppCompatTextView txtDate = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                    if (txtDate != null) {
                        i = R.id.txt_desc;
                        AppCompatTextView txtDesc = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                        if (txtDesc != null) {
                            i = R.id.txt_details;
                            AppCompatTextView txtDetails = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                            if (txtDetails != null) {
                                // The root is cast to LinearLayoutCompat; a root of any other type
                                // fails here with ClassCastException.
                                return new ViewCommitmentAnalyticsBinding((LinearLayoutCompat) view, chart, detailsTotal, imgArrow, txtDate, txtDesc, txtDetails);
                            }
                        }
                    }
                }
            }
        }
        // For example, if chart is found but details_total is not, the message names details_total
        // and nothing after the failed lookup is checked.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ViewCommitmentAnalyticsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout parameters. The root joins viewGroup only when
        // attachToParent is true, and that case needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.view_commitment_analytics, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

}
