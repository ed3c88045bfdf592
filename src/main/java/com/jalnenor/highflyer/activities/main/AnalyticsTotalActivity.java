/*
 * Reads all the growers from SyncManager when the screen opens and shows them in a list that
 * narrows as the search text changes. Nothing is fetched from the server here, so the progress bar
 * is hidden at once. The SyncManager stays open until onDestroy.
 */
package com.jalnenor.highflyer.activities.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.sync.SyncManager;
import app.ui.UiHelper;
import app.ui.adapters.GrowerAdapter;
import app.ui.binding.ActivityAnalyticsTotalBinding;

/**
 * The dealer's growers, committed and open, with a search bar that narrows the list.
 */
public class AnalyticsTotalActivity extends AppCompatActivity implements TextWatcher {

    private GrowerAdapter adapter;
    private SyncManager repository;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AnalyticsTotalActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAnalyticsTotalBinding binding = ActivityAnalyticsTotalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UiHelper.setupActionBar(this, (actionBar, left, right, title) -> title.setText("Total Commitments"));

        repository = new SyncManager();
        adapter = new GrowerAdapter(this, repository.growers());
        // The adapter gets filter 2 and an empty query before it is attached, so the first layout
        // already shows the filtered list.
        adapter.applyFilter(2, "");
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.recycler.setAdapter(adapter);
        binding.progressBar.setVisibility(View.GONE);
        binding.searchEdit.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit with the whole current text, so each keystroke sets a fresh query
        // rather than adding to the old one.
        adapter.setSearchQuery(s.toString());
    }

    /**
     * Required by TextWatcher; only afterTextChanged is used.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SyncManager.closeInstance(repository);
    }
}
