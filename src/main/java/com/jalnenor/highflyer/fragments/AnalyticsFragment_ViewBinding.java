/*
 * Connects the views of an AnalyticsFragment layout to the fragment's fields and later disconnects
 * them. The constructor looks up each id in the given root view and assigns the result to the
 * matching field. ButterKnife.bind in onCreateView reaches this class through the fragment's class
 * name. unbind nulls the same fields so the fragment stops referencing those views.
 */
package com.jalnenor.highflyer.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.utils.SeparatedCheckbox;
import com.jalnenor.highflyer.view.analytics.AnalyticsByBrandView;
import com.jalnenor.highflyer.view.analytics.AnalyticsCommitmentView;

public class AnalyticsFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private AnalyticsFragment target;

    public AnalyticsFragment_ViewBinding(AnalyticsFragment target, View source) {
        this.target = target;
        // Each lookup is required: a missing id or a view of another type raises an exception, and
        // the quoted text names the field in that message, so the layout must hold all nine ids.
        target.view_analytics_commitments = Utils.findRequiredViewAsType(source, R.id.view_analytics_commitments, "field 'view_analytics_commitments'", AnalyticsCommitmentView.class);
        target.check_asgrow_per_unit = Utils.findRequiredViewAsType(source, R.id.check_asgrow_per_unit, "field 'check_asgrow_per_unit'", SeparatedCheckbox.class);
        target.check_deklab_per_unit = Utils.findRequiredViewAsType(source, R.id.check_deklab_per_unit, "field 'check_deklab_per_unit'", SeparatedCheckbox.class);
        target.img_separator_per_unit = Utils.findRequiredViewAsType(source, R.id.img_separator_per_unit, "field 'img_separator_per_unit'", ImageView.class);
        target.check_asgrow_total_vol = Utils.findRequiredViewAsType(source, R.id.check_asgrow_total_vol, "field 'check_asgrow_total_vol'", SeparatedCheckbox.class);
        target.check_deklab_total_vol = Utils.findRequiredViewAsType(source, R.id.check_deklab_total_vol, "field 'check_deklab_total_vol'", SeparatedCheckbox.class);
        target.img_separator_total_vol = Utils.findRequiredViewAsType(source, R.id.img_separator_total_vol, "field 'img_separator_total_vol'", ImageView.class);
        target.view_per_unit_analytics = Utils.findRequiredViewAsType(source, R.id.view_per_unit_analytics, "field 'view_per_unit_analytics'", AnalyticsByBrandView.class);
        target.view_total_vol_analytics = Utils.findRequiredViewAsType(source, R.id.view_total_vol_analytics, "field 'view_total_vol_analytics'", AnalyticsByBrandView.class);
    }

    @Override
    public void unbind() {
        AnalyticsFragment target = this.target;
        // A second unbind fails here instead of silently doing nothing, because the target
        // reference was dropped on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.view_analytics_commitments = null;
        target.check_asgrow_per_unit = null;
        target.check_deklab_per_unit = null;
        target.img_separator_per_unit = null;
        target.check_asgrow_total_vol = null;
        target.check_deklab_total_vol = null;
        target.img_separator_total_vol = null;
        target.view_per_unit_analytics = null;
        target.view_total_vol_analytics = null;
    }
}
