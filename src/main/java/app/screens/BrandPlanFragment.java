/*
 * Shows three analytics panels for the current dealer: a grower commitments summary, and a
 * per-unit chart and a total-volume chart for one selected brand each. Two checkbox groups pick
 * the brand for each chart and call back into onSelectionChanged. That method builds a Brand and
 * redraws the matching chart from the dealer's plan and the last sync date. Which brands are
 * offered depends on whether the dealer has brand "3", and this is decided each time the view is
 * created.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.binding.FragmentAnalyticsBinding;
import sync.CheckboxGroup;
import app.sync.SyncManager;
import app.ui.UiHelper;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.models.realm.Brand;
import com.jalnenor.highflyer.models.realm.DealerPlan;
import com.jalnenor.highflyer.utils.SeparatedCheckbox;

import java.util.Date;

public class BrandPlanFragment extends BaseFragment implements CheckboxGroup.OnSelectionListener {
    /**
     * Source of the dealer id, plans, counts and sync date. Every chart update reads through it,
     * so it must exist before restoreSelection runs.
     */
    SyncManager repository;

    private FragmentAnalyticsBinding binding;

    CheckboxGroup perUnitGroup = new CheckboxGroup();
    CheckboxGroup totalVolumeGroup = new CheckboxGroup();

    /**
     * Only the title is set; the action bar and the side labels passed in are left untouched.
     */
    private static void setAnalyticsTitle(ActionBar actionBar, TextView left, TextView right, TextView title) {
        title.setText(R.string.analytics);
    }

    /**
     * Looks up the dealer's plan for this brand. With no plan, both rates are drawn as 0 instead
     * of failing.
     */
    private void updatePerUnitChart(Brand brand) {
        String dealerId = repository.dealerId();
        DealerPlan plan = repository.findDealerPlan(dealerId, brand.getBrandId());
        Date date = repository.lastSyncDate();

        float distributed = plan != null ? plan.getActualRatePerUnit() : 0;
        float committed = plan != null ? plan.getRatePerUnit() : 0;

        binding.perUnitAnalyticsView.setBrandData(distributed, committed, brand.getLogoDrawable(getContext()), date);
    }

    /**
     * Same lookup as the per-unit chart but using volumes, drawn through setPlainBrandData. With
     * no plan, both values are 0.
     */
    private void updateTotalVolumeChart(Brand brand) {
        String dealerId = repository.dealerId();
        DealerPlan plan = repository.findDealerPlan(dealerId, brand.getBrandId());
        Date date = repository.lastSyncDate();

        float distributed = plan != null ? plan.getActualVolume() : 0;
        float committed = plan != null ? plan.getVolume() : 0;

        binding.totalVolAnalyticsView.setPlainBrandData(distributed, committed, brand.getLogoDrawable(getContext()), date);
    }

    /**
     * Redraws the commitments panel, then replays each group's current choice so both charts match
     * the checked boxes. Within a group the first checked box wins, in the order Dekalb, Asgrow,
     * Deltapine. Deltapine is charted whenever neither of the first two boxes is checked.
     */
    public void restoreSelection() {
        String dealerId = repository.dealerId();
        Date date = repository.lastSyncDate();
        int open = (int) repository.growerCount(dealerId);
        int committed = (int) repository.committedGrowerCount(dealerId);

        // setCommitments takes the committed count first and the open count second.
        binding.commitmentsAnalyticsView.setCommitments(committed, open).setUpdatedDate(date);

        if (binding.deklabPerUnitCheck.isChecked()) {
            onSelectionChanged(binding.deklabPerUnitCheck, R.id.check_deklab_per_unit);
        } else if (binding.asgrowPerUnitCheck.isChecked()) {
            onSelectionChanged(binding.asgrowPerUnitCheck, R.id.check_asgrow_per_unit);
        } else {
            onSelectionChanged(binding.deltapinePerUnitCheck, R.id.check_deltapine_per_unit);
        }

        if (binding.deklabTotalVolCheck.isChecked()) {
            onSelectionChanged(binding.deklabTotalVolCheck, R.id.check_deklab_total_vol);
        } else if (binding.asgrowTotalVolCheck.isChecked()) {
            onSelectionChanged(binding.asgrowTotalVolCheck, R.id.check_asgrow_total_vol);
        } else {
            onSelectionChanged(binding.deltapineTotalVolCheck, R.id.check_deltapine_total_vol);
        }
    }

    /**
     * Ids from both groups arrive here. A per-unit id redraws only the per-unit chart and a
     * total-volume id only the volume chart, so check_asgrow_total_vol leaves the per-unit chart
     * as it was. Unknown ids do nothing.
     */
    @Override
    public void onSelectionChanged(SeparatedCheckbox selectedCheck, int selectedId) {
        if (selectedId == R.id.check_asgrow_per_unit) {
            updatePerUnitChart(Brand.createAsgrow());
        } else if (selectedId == R.id.check_deklab_per_unit) {
            updatePerUnitChart(Brand.createDekalb());
        } else if (selectedId == R.id.check_deltapine_per_unit) {
            updatePerUnitChart(Brand.createDeltapine());
        } else if (selectedId == R.id.check_asgrow_total_vol) {
            updateTotalVolumeChart(Brand.createAsgrow());
        } else if (selectedId == R.id.check_deklab_total_vol) {
            updateTotalVolumeChart(Brand.createDekalb());
        } else if (selectedId == R.id.check_deltapine_total_vol) {
            updateTotalVolumeChart(Brand.createDeltapine());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAnalyticsBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();

        // Created for each view and closed in onDestroy, so every view creation pairs with one close.
        repository = new SyncManager();

        // Read once for the brand check; the chart updates fetch the dealer id again on their own.
        String dealerId = repository.dealerId();

        UiHelper.setupActionBar((AppCompatActivity) requireActivity(), BrandPlanFragment::setAnalyticsTitle);

        // Without brand "3" only the Dekalb and Asgrow options are shown
        if (repository.findDealerBrand(dealerId, "3") == null) {
            binding.deltapinePerUnitCheck.setVisibility(View.GONE);
            binding.deltapineTotalVolCheck.setVisibility(View.GONE);
            binding.perUnitSeparator1.setVisibility(View.GONE);
            binding.totalVolSeparator1.setVisibility(View.GONE);

            // Each box gets the separator before it and the separator after it, with null at the
            // ends. With two boxes, separator 0 is the only one between them.
            binding.deklabPerUnitCheck.setSeparatorViews(null, binding.perUnitSeparator0);
            binding.asgrowPerUnitCheck.setSeparatorViews(binding.perUnitSeparator0, null);

            perUnitGroup.setup(this, binding.deklabPerUnitCheck, binding.asgrowPerUnitCheck);

            binding.deklabTotalVolCheck.setSeparatorViews(null, binding.totalVolSeparator0);
            binding.asgrowTotalVolCheck.setSeparatorViews(binding.totalVolSeparator0, null);

            totalVolumeGroup.setup(this, binding.deklabTotalVolCheck, binding.asgrowTotalVolCheck);
        } else {
            // With three boxes, separator 0 sits between Dekalb and Asgrow and separator 1 sits
            // between Asgrow and Deltapine.
            binding.deklabPerUnitCheck.setSeparatorViews(null, binding.perUnitSeparator0);
            binding.asgrowPerUnitCheck.setSeparatorViews(binding.perUnitSeparator0, binding.perUnitSeparator1);
            binding.deltapinePerUnitCheck.setSeparatorViews(binding.perUnitSeparator1, null);

            perUnitGroup.setup(this, binding.deklabPerUnitCheck, binding.asgrowPerUnitCheck, binding.deltapinePerUnitCheck);

            binding.deklabTotalVolCheck.setSeparatorViews(null, binding.totalVolSeparator0);
            binding.asgrowTotalVolCheck.setSeparatorViews(binding.totalVolSeparator0, binding.totalVolSeparator1);
            binding.deltapineTotalVolCheck.setSeparatorViews(binding.totalVolSeparator1, null);

            totalVolumeGroup.setup(this, binding.deklabTotalVolCheck, binding.asgrowTotalVolCheck, binding.deltapineTotalVolCheck);
        }

        // Runs only after both groups are set up and the repository exists, because it reads
        // checkbox state and queries the repository.
        restoreSelection();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SyncManager.closeInstance(repository);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cleared when the view goes, so binding-based methods must not run between onDestroyView
        // and the next onCreateView.
        binding = null;
    }
}
