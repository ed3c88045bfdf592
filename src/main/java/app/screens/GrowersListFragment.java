package app.screens;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.models.pojo.result.GrowersResult;

import java.util.ArrayList;

import app.ui.adapters.SelectGrowerAdapter;

/**
 * Shows grower search results, with a warning in place of the list when there are none.
 */
public class GrowersListFragment extends BaseFragment {
    private Context context;
    private ArrayList<GrowersResult.Grower> growers;

    private RecyclerView recycler;
    private TextView warning;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // growers must be set before onViewCreated runs; a null list throws on size().
        SelectGrowerAdapter adapter = new SelectGrowerAdapter(context, growers);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        recycler = (RecyclerView) view.findViewById(R.id.recycler);
        warning = (TextView) view.findViewById(R.id.warning);

        recycler.setLayoutManager(layoutManager);
        recycler.addItemDecoration(new DividerItemDecoration(recycler.getContext(), 1));
        recycler.setAdapter(adapter);

        // A non-empty list leaves the recycler and warning as the layout defines them.
        if (growers.size() == 0) {
            recycler.setVisibility(View.GONE);
            warning.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Before the views exist, only replaces the field and onViewCreated shows the list. Once they
     * exist, the recycler gets an adapter for the new list and the warning shows only when it is
     * empty.
     */
    public void setGrowers(ArrayList<GrowersResult.Grower> growers) {
        this.growers = growers;
        if (recycler != null) {
            recycler.setAdapter(new SelectGrowerAdapter(context, growers));
            recycler.setVisibility(growers.size() == 0 ? View.GONE : View.VISIBLE);
            warning.setVisibility(growers.size() == 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_growers_list, container, false);
    }
}
