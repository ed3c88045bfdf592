/*
 * Shows the current dealer's users in a list, with a sync progress bar and a search box that can
 * be shown or hidden to filter the list. onCreateView builds the view binding, keeps one
 * SyncManager for the fragment's whole life and uses the signed-in role to decide whether the
 * add-user menu item is shown. onResume calls updateProgress, which reloads users from that
 * session and reapplies the current search text. An OK result for request code 1001 or 1009 shows
 * an alert, and closing it starts a users sync.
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
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.sync.SyncManager;
import app.ui.RoleChecker;
import app.ui.UiHelper;
import app.ui.adapters.UserAdapter;
import app.ui.binding.UsersBinding;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.activities.main.AddUserActivity;
import com.jalnenor.highflyer.models.realm.NextLink;
import com.jalnenor.highflyer.service.SyncService;

import java.util.ArrayList;

public class UsersFragment extends BaseFragment implements TextWatcher {

    RecyclerView.LayoutManager layoutManager;
    UserAdapter adapter;
    SyncManager syncSession;
    boolean searchVisible;
    /**
     * Set from the role in onCreateView, then read by onCreateOptionsMenu and passed to the
     * adapter.
     */
    boolean canAddUsers = false;
    private UsersBinding binding;


    private void startSync() {
        SyncService.startLoadUsers(getActivity());
    }

    /**
     * Matches the callback shape UiHelper.setupActionBar expects, and only the title view is set.
     */
    private static void setUsersTitle(ActionBar actionBar, TextView left, TextView right, TextView title) {
        title.setText(R.string.users);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.menu_search) {
            toggleSearch();
        } else if (item.getItemId() == R.id.menu_add) {
            openAddUser();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateProgress();
    }

    public void updateProgress() {
        // Progress is read before the null check, and the method stops if the view has already
        // been destroyed.
        var progress = SyncManager.getNextLinkProgress(NextLink.USERS);

        if (null == binding)
            return;

        binding.progress.setProgress(progress);
        // The bar hides at 0 and at 100 and shows for values in between, such as 40.
        binding.progress.setVisibility(progress == 0 || progress == 100 ? View.GONE : View.VISIBLE);

        var dealerId = syncSession.dealerId();
        adapter.setUsers(syncSession.users(dealerId));
        // Reapplies the current search text so the newly loaded list stays filtered.
        adapter.filterUsers(binding.edtSearch.getText().toString());
    }

    public void openAddUser() {
        AddUserActivity.start(this);
    }

    public void toggleSearch() {
        searchVisible = !searchVisible;
        updateSearchBar();
    }

    /**
     * onCreateView calls this while searchVisible is still false, so the bar starts hidden. Both
     * branches clear the text and reset the filter.
     */
    public void updateSearchBar() {
        if (searchVisible) {
            binding.rltSearch.setVisibility(View.VISIBLE);
            binding.edtSearch.setText("");
            UiHelper.showKeyboard(binding.edtSearch);
        } else {
            UiHelper.hideKeyboard(getActivity());
            binding.rltSearch.setVisibility(View.GONE);
            binding.edtSearch.setText("");
        }

        adapter.filterUsers("");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        adapter.filterUsers(s.toString());
    }

    @Override 
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only OK results for these two request codes show the alert. Its callback reloads users
        // through SyncService.
        if ((requestCode == 1001 || requestCode == 1009) && resultCode == Activity.RESULT_OK)
            UiHelper.showAlert(getActivity(), "Success", "Invite was successfully sent.",
                    this::startSync);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_users, menu);
        // Depends on canAddUsers, which onCreateView sets before it calls setHasOptionsMenu.
        menu.findItem(R.id.menu_add).setVisible(canAddUsers);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = UsersBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();
        // Kept across view re-creations and closed once, in onDestroy.
        if (syncSession == null) {
            syncSession = new SyncManager();
        }

        UiHelper.setupActionBar((AppCompatActivity)requireActivity(), UsersFragment::setUsersTitle);

        var auth = syncSession.currentAuth();
        // The dealer role controls both the add-user menu item and the adapter flag below.
        canAddUsers = RoleChecker.fromAuth(auth).isDealer();

        setHasOptionsMenu(true);
        adapter = new UserAdapter(getActivity(), new ArrayList<>(), canAddUsers);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new DividerItemDecoration(binding.recycler.getContext(), DividerItemDecoration.VERTICAL));
        binding.recycler.setAdapter(adapter);
        // The watcher is attached before updateSearchBar, so the setText("") inside it also
        // reaches afterTextChanged.
        binding.edtSearch.addTextChangedListener(this);
        updateSearchBar();

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SyncManager.closeInstance(syncSession);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once the binding is null, updateProgress does nothing until the view is rebuilt.
        binding = null;
    }
}
