/*
 * Lists the stored FAQs in a vertical RecyclerView with dividers. onCreateView opens a
 * SyncManager, attaches a FaqAdapter and loads it through refresh. refresh can run again later to
 * reload the adapter from storage. The SyncManager is closed only in onDestroy.
 */
package resources;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.screens.BaseFragment;
import app.sync.SyncManager;
import app.ui.adapters.FaqAdapter;
import app.ui.binding.FaqBinding;

/**
 * The stored FAQs; a question opens its answer.
 */
public class FaqFragment extends BaseFragment {

    private FaqAdapter adapter;
    private SyncManager repository;

    public FaqFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FaqBinding binding = FaqBinding.inflate(inflater, container, false);
        repository = new SyncManager();
        adapter = new FaqAdapter(getActivity());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        binding.recyclerView.setAdapter(adapter);
        refresh();
        return binding.getRoot();
    }

    public void refresh() {
        // adapter is null until onCreateView has run, so an early refresh is ignored instead of
        // failing.
        if (adapter != null) {
            adapter.setFaqs(repository.faqs());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the repository opened in onCreateView.
        SyncManager.closeInstance(repository);
    }
}
