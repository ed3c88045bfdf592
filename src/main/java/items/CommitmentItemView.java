/*
 * Displays one row of the commitments summary from an inflated layout. The setters put a brand
 * icon and three ready-formatted strings into it and return this so they can be chained. No
 * formatting or arithmetic happens here, so callers pass finished text.
 */
package items;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.ui.binding.CommitmentsSummaryItemBinding;

/**
 * One commitment in the summary: brand, units, incentive per unit and the crop's incentive.
 */
public class CommitmentItemView extends FrameLayout {

    private final CommitmentsSummaryItemBinding binding;

    public CommitmentItemView(Context context) {
        super(context);
        binding = CommitmentsSummaryItemBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public CommitmentItemView setBrandIcon(Drawable icon) {
        binding.imgBrand.setImageDrawable(icon);
        return this;
    }

    public CommitmentItemView setUnits(String units) {
        binding.txtUnits.setText(units);
        return this;
    }

    public CommitmentItemView setIncentivePerUnit(String incentive) {
        binding.txtIncentivePerUnit.setText(incentive);
        return this;
    }

    public CommitmentItemView setIncentiveCrop(String incentive) {
        binding.txtCropIncentives.setText(incentive);
        return this;
    }
}
