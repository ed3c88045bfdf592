/*
 * Builds a grower's commitment screen from locally stored data. onCreateView creates a SyncManager
 * and an EditCommitmentsController for the grower and dealer in the arguments, hands the
 * controller to the edit view and fills the other views through refresh. refresh reads the grower,
 * profile, plans, brands, commitments and tactics and passes them to the by-year and tactics
 * views; it can be called again after a sync and does nothing while no view exists. The confirm
 * button launches CommitmentConfirmActivity with the controller's commitments.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalnenor.highflyer.activities.commitment.CommitmentConfirmActivity;
import com.jalnenor.highflyer.models.realm.Grower;
import com.jalnenor.highflyer.models.realm.Plan;
import com.jalnenor.highflyer.models.realm.Profile;

import java.util.ArrayList;

import app.screens.BaseFragment;
import app.sync.EditCommitmentsController;
import app.sync.SyncManager;
import app.ui.UiHelper;
import app.ui.binding.CropsBinding;

/**
 * A grower's commitments by year, its tactics and an editable row per brand; confirming opens the
 * summary of the commitments entered.
 */
public class CommitmentFragment extends BaseFragment {

    private CropsBinding binding;
    private SyncManager repository;
    private EditCommitmentsController controller;

    public CommitmentFragment() {
    }

    /**
     * This is an instance method, not a factory: it sets the arguments on this fragment and
     * returns it. It has to run before the fragment is shown, because dealerId() and growerId()
     * read these keys. "is_editing" is stored but not read in this class.
     */
    public CommitmentFragment newInstance(String dealerId, String growerId, boolean isEditing) {
        Bundle args = new Bundle();
        args.putString("dealer_id", dealerId);
        args.putString("grower_id", growerId);
        args.putBoolean("is_editing", isEditing);
        setArguments(args);
        return this;
    }

    private String dealerId() {
        // requireArguments() throws if no arguments were set, so newInstance must have been called
        // first.
        return requireArguments().getString("dealer_id");
    }

    private String growerId() {
        return requireArguments().getString("grower_id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CropsBinding.inflate(inflater, container, false);
        repository = new SyncManager();
        controller = new EditCommitmentsController(growerId(), dealerId());
        binding.editView.setController(controller);
        // getCommitments() is called at click time, so the confirm screen receives whatever has
        // been entered so far.
        binding.confirmButton.setOnClickListener(v -> CommitmentConfirmActivity.launch(getContext(), dealerId(),
                growerId(), controller.getCommitments()));
        refresh();
        return binding.getRoot();
    }

    /**
     * Shows the stored figures again, as a sync has left them.
     */
    public void refresh() {
        // binding is null before onCreateView and after onDestroyView, so a call that comes from a
        // sync at those times is ignored.
        if (binding == null) {
            return;
        }
        String growerId = growerId();
        Grower grower = repository.findGrower(growerId);
        Profile profile = repository.profile();
        ArrayList<Plan> plans = repository.plans(growerId);
        // The flag passed after the commitments is true when the grower has at least one plan.
        binding.commitmentsView.setData(repository.brandsForDealer(dealerId()), plans,
                repository.growerCommitments(growerId), !plans.isEmpty(), profile.getPreviousYear(),
                profile.getCurrentYear());
        // The tap action opens the grower's own URL in a custom tab.
        binding.tacticsView.setTactics(grower.hasBayerPlus(), repository.tactics(growerId),
                () -> UiHelper.openCustomTab(getContext(), grower.getBayerPlusUrl()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the views so that a later refresh() returns early instead of touching a destroyed
        // layout.
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The repository outlives the view and is closed only when the fragment itself is
        // destroyed.
        SyncManager.closeInstance(repository);
    }
}
