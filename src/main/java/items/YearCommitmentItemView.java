/*
 * Displays one brand's units and acres side by side for the previous and the current year. Each of
 * the four figures is ready-formatted text placed into its own field, and every setter returns
 * this so a row can be filled in one chained call. No values are computed here.
 */
package items;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.ui.binding.CommitmentsByYearItemBinding;

/**
 * One brand's row of units and acres, for the previous and the current year.
 */
public class YearCommitmentItemView extends FrameLayout {

    private final CommitmentsByYearItemBinding binding;

    public YearCommitmentItemView(Context context) {
        super(context);
        binding = CommitmentsByYearItemBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public YearCommitmentItemView setBrandIcon(Drawable icon) {
        binding.imgBrand.setImageDrawable(icon);
        return this;
    }

    public YearCommitmentItemView setPreviousYearUnits(String units) {
        binding.txtUnitsPrevYear.setText(units);
        return this;
    }

    public YearCommitmentItemView setPreviousYearAcres(String acres) {
        binding.txtAcresPrevYear.setText(acres);
        return this;
    }

    public YearCommitmentItemView setCurrentYearUnits(String units) {
        binding.txtUnitsCurrentYear.setText(units);
        return this;
    }

    public YearCommitmentItemView setCurrentYearAcres(String acres) {
        binding.txtAcresCurrentYear.setText(acres);
        return this;
    }
}
