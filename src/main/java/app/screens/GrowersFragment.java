/*
 * Lists the dealer's growers with an Open/Committed/All filter, an optional text search and a
 * progress bar for the background grower load. The checkbox group and the search field both feed
 * the adapter, which combines a filter code with the query. onResume reloads the adapter from the
 * repository and reapplies the query. The add action is shown only when RoleChecker recognizes the
 * user's role, and a successful add resets the search and the filter and starts a new grower load.
 */
package app.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.activities.grower.AddGrowerActivity;
import com.jalnenor.highflyer.models.realm.NextLink;
import com.jalnenor.highflyer.service.SyncService;
import com.jalnenor.highflyer.utils.SeparatedCheckbox;

import app.ui.adapters.GrowerAdapter;
import app.ui.binding.GrowersBinding;
import app.sync.ApiClient;
import sync.CheckboxGroup;
import app.sync.SyncManager;
import app.ui.RoleChecker;
import app.ui.UiHelper;

import java.util.Objects;

public class GrowersFragment extends BaseFragment
        implements CheckboxGroup.OnSelectionListener, TextWatcher {
    View contentView;
    ApiClient requester;
    SyncManager repository;

    private GrowersBinding binding;

    RecyclerView.LayoutManager layoutManager;
    GrowerAdapter adapter;

    CheckboxGroup filterGroup = new CheckboxGroup();

    /**
     * Kept when the view is re-created, so a new view reopens the search bar if it was open.
     */
    boolean searchVisible;
    boolean canAddGrower;

    public GrowersFragment() {
        requester = new ApiClient();
        // The add menu item stays hidden until onCreateView computes the role, which happens before setHasOptionsMenu(true)
        // requests the menu.
        canAddGrower = false;
    }

    private static void setTitleGrowers(ActionBar actionBar, TextView left, TextView right, TextView title) {
        title.setText(R.string.your_growers);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshProgress();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_search) {
            toggleSearch();
        } else if (item.getItemId() == R.id.menu_add) {
            openAddGrower();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A progress of 0 or 100 hides the bar and any value in between shows it; for example, 40
     * shows the bar at 40. The adapter then gets the repository's growers again plus the current
     * search text, so new rows appear already filtered.
     */
    public void refreshProgress() {
        int progress = SyncManager.getNextLinkProgress(NextLink.GROWERS);
        ProgressBar progressBar = binding.progressBar;

        if (progressBar == null) {
            return;
        }

        progressBar.setProgress(progress);
        progressBar.setVisibility(progress == 0 || progress == 100 ? View.GONE : View.VISIBLE);
        adapter.setGrowers(repository.growers());
        adapter.setSearchQuery(binding.searchInput.getText().toString());
    }

    public void openAddGrower() {
        AddGrowerActivity.start((AppCompatActivity) getActivity());
    }

    public void toggleSearch() {
        searchVisible = !searchVisible;
        updateSearchVisibility();
    }

    /**
     * Both branches clear the input and then the adapter query, so toggling always starts from an
     * empty search. Each setText call also fires afterTextChanged.
     */
    public void updateSearchVisibility() {
        if (searchVisible) {
            binding.searchLayout.setVisibility(View.VISIBLE);
            binding.searchInput.setText("");
            UiHelper.showKeyboard(binding.searchInput);
        } else {
            UiHelper.hideKeyboard(getActivity());
            binding.searchLayout.setVisibility(View.GONE);
            binding.searchInput.setText("");
        }

        adapter.setSearchQuery("");
    }

    @Override
    public void afterTextChanged(Editable s) {
        adapter.setSearchQuery(s.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onSelectionChanged(SeparatedCheckbox selectedCheck, int selectedId) {
        // Each box maps to a filter code that is passed along with the current search text: open
        // is 0, committed is 1, all is 2. Other ids change nothing.
        if (selectedId == R.id.check_open) {
            adapter.applyFilter(0,
                    binding.searchInput.getText().toString());
        } else if (selectedId == R.id.check_committed) {
            adapter.applyFilter(1,
                    binding.searchInput.getText().toString());
        } else if (selectedId == R.id.check_all) {
            adapter.applyFilter(2,
                    binding.searchInput.getText().toString());
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful add from AddGrowerActivity triggers the reset: the search is hidden
        // and cleared, Open is reselected, and growers are reloaded in the background.
        if (requestCode == AddGrowerActivity.REQUEST_CODE_ADD_GROWER
                && resultCode == Activity.RESULT_OK) {
            searchVisible = false;
            updateSearchVisibility();
            filterGroup.select(R.id.check_open);

            SyncService.startLoadGrowers(getContext());
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_grower, menu);
        // Hidden unless onCreateView found a recognized role.
        menu.findItem(R.id.menu_add).setVisible(canAddGrower);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        binding = GrowersBinding.inflate(inflater, container, false);
        contentView = binding.getRoot();
        // Kept across view re-creations and closed once, in onDestroy.
        if (repository == null) {
            repository = new SyncManager();
        }

        UiHelper.setupActionBar((AppCompatActivity) Objects.requireNonNull(requireActivity()), GrowersFragment::setTitleGrowers);

        // Needs the repository created above for currentAuth. It is set before setHasOptionsMenu
        // so the menu sees the final value.
        canAddGrower = RoleChecker.fromAuth(repository.currentAuth()).isKnownRoleAny();
        setHasOptionsMenu(true);

        binding.openCheckbox.setSeparatorViews(null, binding.separatorTopImage);
        binding.committedCheckbox.setSeparatorViews(binding.separatorTopImage, binding.separatorBottomImage);
        binding.allCheckbox.setSeparatorViews(binding.separatorBottomImage, null);

        filterGroup.setup(this, binding.openCheckbox, binding.committedCheckbox, binding.allCheckbox);

        // The watcher fires on the setText calls in updateSearchVisibility below, so the adapter
        // must be created before that call.
        binding.searchInput.addTextChangedListener(this);

        // Starts with no data; rows arrive from refreshProgress in onResume.
        adapter = new GrowerAdapter(getActivity(), null);
        layoutManager = new LinearLayoutManager(getActivity());

        binding.recyclerView.setLayoutManager(layoutManager);
        // Orientation 1 is vertical, which puts a divider between rows.
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(binding.recyclerView.getContext(), 1));
        binding.recyclerView.setAdapter(adapter);

        // Applies the Open filter directly so the adapter starts in a known state, then makes the
        // search bar match searchVisible.
        onSelectionChanged(binding.openCheckbox, binding.openCheckbox.getId());
        updateSearchVisibility();
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closed once here, matching the single creation guarded in onCreateView.
        SyncManager.closeInstance(repository);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
    }

}
