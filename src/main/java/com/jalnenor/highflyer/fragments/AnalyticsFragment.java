/*
 * Shows the commitments for the current period plus two per-brand panels, one for per-unit figures
 * and one for total volume, each switched between two brands by a pair of checkboxes. onCreateView
 * binds the views, opens the repository, registers both pairs with this fragment as listener and
 * then calls refreshData. refreshData fills the commitment view and redraws each panel for the
 * checked brand. Every render reads the current period and last update afresh from the repository,
 * which stays open until onDestroy closes it.
 */
package com.jalnenor.highflyer.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import core.app.shared.helpers.AppRepository;
import core.app.shared.helpers.CheckboxGroup;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.models.realm.Brand;
import com.jalnenor.highflyer.models.realm.DealerPlan;
import com.jalnenor.highflyer.utils.AppUtils;
import com.jalnenor.highflyer.utils.SeparatedCheckbox;
import com.jalnenor.highflyer.view.analytics.AnalyticsByBrandView;
import com.jalnenor.highflyer.view.analytics.AnalyticsCommitmentView;

import java.util.Date;
import java.util.Objects;

public class AnalyticsFragment extends BaseFragment implements CheckboxGroup.OnCheckedChangeListener {

    @BindView(R.id.view_analytics_commitments) AnalyticsCommitmentView view_analytics_commitments;
    @BindView(R.id.check_asgrow_per_unit) SeparatedCheckbox check_asgrow_per_unit;
    @BindView(R.id.check_deklab_per_unit) SeparatedCheckbox check_deklab_per_unit;
    @BindView(R.id.img_separator_per_unit) ImageView img_separator_per_unit;
    @BindView(R.id.check_asgrow_total_vol) SeparatedCheckbox check_asgrow_total_vol;
    @BindView(R.id.check_deklab_total_vol) SeparatedCheckbox check_deklab_total_vol;
    @BindView(R.id.img_separator_total_vol) ImageView img_separator_total_vol;

    @BindView(R.id.view_per_unit_analytics) AnalyticsByBrandView view_per_unit_analytics;
    @BindView(R.id.view_total_vol_analytics) AnalyticsByBrandView view_total_vol_analytics;

    /**
     * Each pair of brand checkboxes has its own group, so the per-unit and total-volume panels
     * switch brands separately.
     */
    CheckboxGroup perUnitCheckGroup = new CheckboxGroup();
    CheckboxGroup totalVolCheckGroup = new CheckboxGroup();

    AppRepository repository;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.fragment_analytics, container, false);
        ButterKnife.bind(this, contentView);
        repository = new AppRepository();
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        AppUtils.setupToolbar((AppCompatActivity) activity, (t, v, i, tv) -> tv.setText(R.string.analytics));

        // The two boxes of a pair share one separator image: the first box gets it as its second
        // argument, the second box as its first, and the outer ends get null.
        check_deklab_per_unit.setSeparators(null, img_separator_per_unit);
        check_asgrow_per_unit.setSeparators(img_separator_per_unit, null);
        perUnitCheckGroup.register(this, check_deklab_per_unit, check_asgrow_per_unit);

        check_deklab_total_vol.setSeparators(null, img_separator_total_vol);
        check_asgrow_total_vol.setSeparators(img_separator_total_vol, null);
        totalVolCheckGroup.register(this, check_deklab_total_vol, check_asgrow_total_vol);
        // Runs only after both groups are registered and the repository is open, because it reads
        // checkbox state and queries the repository.
        refreshData();
        return contentView;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        AppRepository.close(repository);
    }

    /**
     * Recomputes the commitment summary and redraws both brand panels by calling onCheckedChange
     * with the checked box of each pair, so a refresh uses the same brand-to-panel mapping as a
     * tap.
     */
    public void refreshData() {
        String currentPeriod = repository.getCurrentPeriod();
        Date lastUpdate = repository.getLastUpdate();
        int openOrders = (int) repository.getOpenOrders(currentPeriod);
        int totalBalance = (int) repository.getTotalBalance(currentPeriod);

        view_analytics_commitments.setCommitments(totalBalance, openOrders);
        view_analytics_commitments.setLastUpdate(lastUpdate);

        // When the first box of a pair is not checked, including when neither is, the other brand
        // is shown, so each panel is drawn for one of its two brands.
        if (check_deklab_per_unit.isChecked()) {
            onCheckedChange(check_deklab_per_unit, R.id.check_deklab_per_unit);
        }
        else {
            onCheckedChange(check_asgrow_per_unit, R.id.check_asgrow_per_unit);
        }

        if (check_deklab_total_vol.isChecked()) {
            onCheckedChange(check_deklab_total_vol, R.id.check_deklab_total_vol);
        }
        else {
            onCheckedChange(check_asgrow_total_vol, R.id.check_asgrow_total_vol);
        }
    }

    /**
     * Looks up the dealer plan for the current period and this brand and passes its per-unit
     * target and committed values, the brand label and the last update time to the per-unit panel.
     * A brand with no plan for the period is shown as target 0 and committed 0.
     */
    private void showPerUnitAnalytics(Brand brand) {
        String currentPeriod = repository.getCurrentPeriod();
        DealerPlan dealerPlan = repository.getDealerPlan(currentPeriod, brand.getId());
        Date lastUpdate = repository.getLastUpdate();
        view_per_unit_analytics.showPerUnit(
                dealerPlan != null ? dealerPlan.getPerUnitTarget() : 0,
                dealerPlan != null ? dealerPlan.getPerUnitCommitted() : 0,
                brand.getLabel(getContext()),
                lastUpdate);
    }

    /**
     * Same lookup as showPerUnitAnalytics, but feeds the total-volume target and committed values
     * to the total-volume panel; a missing plan again becomes 0 and 0.
     */
    private void showTotalVolAnalytics(Brand brand) {
        String currentPeriod = repository.getCurrentPeriod();
        DealerPlan dealerPlan = repository.getDealerPlan(currentPeriod, brand.getId());
        Date lastUpdate = repository.getLastUpdate();
        view_total_vol_analytics.showTotalVolume(
                dealerPlan != null ? dealerPlan.getTotalVolTarget() : 0,
                dealerPlan != null ? dealerPlan.getTotalVolCommitted() : 0,
                brand.getLabel(getContext()),
                lastUpdate);
    }

    /**
     * The per-unit ids redraw only the per-unit panel and the total-volume ids only the
     * total-volume panel, each with the brand named by the id; any other id changes nothing.
     */
    @Override public void onCheckedChange(SeparatedCheckbox checkbox, int checkId) {
        switch (checkId) {
            case R.id.check_asgrow_per_unit:
                showPerUnitAnalytics(Brand.getAsgrow());
                break;
            case R.id.check_deklab_per_unit:
                showPerUnitAnalytics(Brand.getDeklab());
                break;
            case R.id.check_deklab_total_vol:
                showTotalVolAnalytics(Brand.getDeklab());
                break;
            case R.id.check_asgrow_total_vol:
                showTotalVolAnalytics(Brand.getAsgrow());
                break;
        }
    }
}
