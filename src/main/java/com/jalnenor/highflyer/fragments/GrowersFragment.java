/*
 * Lists growers under three status tabs, with a search bar toggled from the menu and a sync
 * progress bar. onCreateView sets up the toolbar, reads whether the account may add growers, wires
 * the tabs and search field, creates an empty adapter and applies the first tab. onResume then
 * loads growers from the repository and reapplies the current search text. A successful return
 * from AddGrowerActivity resets the search, selects the first tab and starts a sync.
 */
package com.jalnenor.highflyer.fragments;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import core.app.shared.adapters.GrowersAdapter;
import core.app.shared.helpers.AppRepository;
import core.app.shared.helpers.CheckboxGroup;
import core.app.shared.helpers.RequestSender;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.activities.grower.AddGrowerActivity;
import com.jalnenor.highflyer.service.SyncService;
import com.jalnenor.highflyer.utils.AccountUtils;
import com.jalnenor.highflyer.utils.AppUtils;
import com.jalnenor.highflyer.utils.SeparatedCheckbox;

import java.util.Objects;

public class GrowersFragment extends BaseFragment implements CheckboxGroup.OnCheckedChangeListener, TextWatcher {

    @BindView(R.id.rlt_search) RelativeLayout searchBarLayout;
    @BindView(R.id.progress) ProgressBar progress;

    @BindView(R.id.img_separator_0) ImageView img_separator_0;
    @BindView(R.id.img_separator_1) ImageView img_separator_1;

    @BindView(R.id.check_open) SeparatedCheckbox check_open;
    @BindView(R.id.check_committed) SeparatedCheckbox check_committed;
    @BindView(R.id.check_all) SeparatedCheckbox check_all;

    @BindView(R.id.edt_search) EditText edt_search;
    @BindView(R.id.recycler) RecyclerView recycler;

    RecyclerView.LayoutManager layoutManager;
    GrowersAdapter adapter;
    AppRepository presenter;
    View rootView;

    // created at construction, the instance is not kept
    {
        new RequestSender();
    }

    CheckboxGroup checkGroup = new CheckboxGroup();
    /**
     * False at start, so the search bar begins hidden; flipped by the search menu item.
     */
    boolean searchVisible;

    /**
     * Set in onCreateView before the options menu is built, and read by onCreateOptionsMenu to
     * show or hide the add item.
     */
    boolean addAllowed = false;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_growers, container, false);
        ButterKnife.bind(this, rootView);
        presenter = new AppRepository();
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        AppUtils.setupToolbar((AppCompatActivity) activity, (t, v, i, tv) -> tv.setText(R.string.your_growers));

        addAllowed = AccountUtils.forAccount(presenter.getAccount()).canAddGrowers();

        setHasOptionsMenu(true);

        // Neighbouring tabs share one separator image; the outer ends of the row pass null.
        this.check_open.setSeparators(null, img_separator_0);
        check_committed.setSeparators(img_separator_0, img_separator_1);
        check_all.setSeparators(img_separator_1, null);
        checkGroup.register(this, this.check_open, check_committed, check_all);

        edt_search.addTextChangedListener(this);

        // initialize recycler view
        adapter = new GrowersAdapter(getActivity(), null);
        layoutManager = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(layoutManager);
        recycler.addItemDecoration(new DividerItemDecoration(recycler.getContext(), LinearLayoutManager.VERTICAL));
        // The adapter starts with no data; updateProgress fills it with setGrowers on resume.
        recycler.setAdapter(adapter);

        // Called directly so the first tab's status is applied at creation; it must follow the
        // adapter setup, since it calls the adapter.
        onCheckedChange(check_open, check_open.getId());

        updateSearchBar();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppRepository.close(presenter);
    }

    public void openAddGrower() {
        AddGrowerActivity.start((AppCompatActivity) getActivity());
    }

    public void toggleSearch() {
        searchVisible = !searchVisible;
        updateSearchBar();
    }

    /**
     * Both branches clear the search text and reset the filter to empty, so opening or closing the
     * bar drops the previous query. Opening also shows the keyboard on the field; closing hides
     * it.
     */
    public void updateSearchBar() {
        if (searchVisible) {
            searchBarLayout.setVisibility(View.VISIBLE);
            edt_search.setText("");
            AppUtils.showKeyboard(edt_search);
        } else {
            AppUtils.hideKeyboard(getActivity());
            searchBarLayout.setVisibility(View.GONE);
            edt_search.setText("");
        }
        adapter.filter("");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_grower, menu);

        // The add item is always inflated but stays hidden when the account may not add growers.
        MenuItem item = menu.findItem(R.id.menu_add);
        item.setVisible(addAllowed);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Maps the tabs to status 0, 1 and 2 in the order open, committed, all, and passes the current
     * search text so a tab change keeps the query.
     */
    @Override public void onCheckedChange(SeparatedCheckbox checkbox, int checkId) {
        switch (checkId) {
            case R.id.check_open:
                adapter.showStatus(0, edt_search.getText().toString());
                break;
            case R.id.check_committed:
                adapter.showStatus(1, edt_search.getText().toString());
                break;
            case R.id.check_all:
                adapter.showStatus(2, edt_search.getText().toString());
                break;
        }
    }

    /**
     * Returning true marks the search and add items as handled; any other item goes to the
     * superclass.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_search:
                toggleSearch();
                return true;
            case R.id.menu_add:
                openAddGrower();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add-grower screen resets the view; a cancelled one
        // leaves the search and tab as they were.
        if (requestCode == AddGrowerActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            searchVisible = false;
            updateSearchBar();
            checkGroup.check(R.id.check_open);
            SyncService.start(getContext());
        }
    }

    @Override public void onResume() {
        super.onResume();
        updateProgress();
    }

    /**
     * Reads the sync progress, then returns early when the progress bar is not bound. The bar is
     * hidden at 0 and 100 and shown in between, for example at 45. The list is then reloaded from
     * the repository and filtered again with the current search text.
     */
    public void updateProgress() {
        int p = AppRepository.getSyncProgress(0);
        if (progress == null) {
            return;
        }

        progress.setProgress(p);
        progress.setVisibility(p == 0 || p == 100 ? View.GONE : View.VISIBLE);
        adapter.setGrowers(presenter.getGrowers());
        adapter.filter(edt_search.getText().toString());
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
    /**
     * Each edit filters again with the full current text; the other two watcher callbacks do
     * nothing.
     */
    @Override public void afterTextChanged(Editable ed) {
        adapter.filter(ed.toString());
    }
}
