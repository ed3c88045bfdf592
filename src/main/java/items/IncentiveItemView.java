/*
 * Displays one brand's incentive row: its name, its incentive per unit and its crop incentive, all
 * as ready-made text. setEditable shows or hides the edit button, and observeEditClicks turns taps
 * on that button into a stream. The setters return this so they can be chained.
 */
package items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.binding.ItemIncentiveSummaryBinding;

import rx.Observable;

/**
 * One brand's incentives, with an edit button while the commitment can be edited.
 */
public class IncentiveItemView extends FrameLayout {

    private final ItemIncentiveSummaryBinding binding;

    public IncentiveItemView(Context context) {
        super(context);
        binding = ItemIncentiveSummaryBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public IncentiveItemView setBrandName(String name) {
        binding.brandText.setText(name);
        return this;
    }

    public IncentiveItemView setIncentivePerUnit(String incentive) {
        binding.incentivePerUnitText.setText(incentive);
        return this;
    }

    public IncentiveItemView setIncentiveCrop(String incentive) {
        binding.cropIncentivesText.setText(incentive);
        return this;
    }

    public IncentiveItemView setEditable(boolean editable) {
        // GONE rather than INVISIBLE, so a hidden button leaves no empty space in the row.
        binding.editButton.setVisibility(editable ? View.VISIBLE : View.GONE);
        return this;
    }

    /**
     * Emits true each time the edit button is tapped.
     */
    public Observable<Boolean> observeEditClicks() {
        // Each subscription sets the button's only click listener, replacing the previous one, so
        // only the latest subscriber receives taps. The stream never completes.
        return Observable.create(subscriber -> binding.editButton.setOnClickListener(v -> subscriber.onNext(true)));
    }
}
