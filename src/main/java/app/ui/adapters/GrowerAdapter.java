/*
 * Lists growers in a RecyclerView through a filtered copy of the full list, and opens a commitment
 * screen when a row is tapped. growers holds everything given to setGrowers. applyFilter rebuilds
 * filteredGrowers from it by commitment status and a search query. Counting, binding and clicks
 * all read filteredGrowers, so positions refer to the filtered list. The row's colour and star
 * come from the grower's committed, editable and priority flags.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.activities.commitment.ViewCommitmentActivity;
import com.jalnenor.highflyer.activities.commitment.create.CreateCommitmentActivity;
import com.jalnenor.highflyer.models.realm.Grower;

import java.util.ArrayList;

import app.ui.UiHelper;

public class GrowerAdapter extends RecyclerView.Adapter<GrowerAdapter.GrowerViewHolder> {

    private ArrayList<Grower> growers = new ArrayList<>();
    /**
     * Rows actually shown; rebuilt in place by applyFilter, so positions from RecyclerView index
     * this list, not growers.
     */
    private ArrayList<Grower> filteredGrowers = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Last filter mode used, kept so setGrowers and setSearchQuery can reapply it; the starting
     * value 0 shows only uncommitted growers.
     */
    private int filterMode = 0;
    private Context context;
    private boolean clickable = true;

    public GrowerAdapter(Context context, ArrayList<Grower> growers) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        setGrowers(growers);
    }

    private void addIfMatches(Grower grower, String searchQuery) {
        // A blank or whitespace-only query keeps every grower that passed the status check.
        if (searchQuery.trim().isEmpty()) {
            filteredGrowers.add(grower);
        } else if ((grower.getFullName() + grower.getGrowerName()).toLowerCase().contains(searchQuery.toLowerCase().trim())) {
            filteredGrowers.add(grower);
        }
    }

    public void setClickable(boolean clickable) { this.clickable = clickable; }

    public void setGrowers(ArrayList<Grower> growers) {
        // A null list becomes empty, and the filter is reapplied with the current mode but an
        // empty query, so any search text is dropped.
        this.growers = growers == null ? new ArrayList<>() : growers;
        applyFilter(filterMode, "");
    }

    @Override
    public int getItemCount() {
        return filteredGrowers.size();
    }

    public Grower getItem(int position) {
        return filteredGrowers.get(position);
    }

    public class GrowerViewHolder extends RecyclerView.ViewHolder {

        View parentView;
        TextView nameText;
        TextView descriptionText;
        ImageView statusImage;
        ImageView starImage;

        public GrowerViewHolder(View itemView) {
            super(itemView);
            parentView = itemView.findViewById(R.id.parent);
            nameText = itemView.findViewById(R.id.txt_name);
            descriptionText = itemView.findViewById(R.id.txt_description);
            statusImage = itemView.findViewById(R.id.img_status);
            starImage = itemView.findViewById(R.id.star_image);
        }

        private void onRowClick(boolean committed, View view) {
            handleGrowerClick(committed, getAdapterPosition());
        }

        public void bind(String name, String description, boolean committed, boolean isTop, boolean editable) {
            // A name of exactly "null null" is shown as blank.
            if (name.equals("null null")) {
                nameText.setText("");
            } else {
                nameText.setText(name);
            }
            descriptionText.setText(description);

            int colorId;
            // An uncommitted grower gets the inactive colour whatever its editable flag; only
            // committed growers are split into editable and not editable.
            if (!committed) colorId = R.color.colorGrowerStatusInactive;
            else if (!editable) colorId = R.color.colorGrowerStatusNotEditable;
            else colorId = R.color.colorGrowerStatusActive;

            statusImage.setColorFilter(statusImage.getContext().getResources().getColor(colorId));
            starImage.setEnabled(isTop);
            starImage.setVisibility(isTop ? View.VISIBLE : View.INVISIBLE);
            parentView.setOnClickListener(view -> onRowClick(committed, view));
        }
    }

    public void handleGrowerClick(boolean committed, int position) {
        // After setClickable(false), taps do nothing.
        if (!clickable) return;

        Grower grower = getItem(position);

        // Top producers only get a message, even when committed; other committed growers open the
        // commitment view, and the rest open CreateCommitmentActivity through launchEdit with
        // false as the last argument.
        if (grower.isTopProducer()) {
            UiHelper.showMessage(context, "", context.getString(R.string.top_producer_message));
        } else if (committed) {
            ViewCommitmentActivity.launch(context, grower.getDealerId(), grower.getGrowerId());
        } else {
            CreateCommitmentActivity.launchEdit(context, grower.getDealerId(), grower.getGrowerId(), false);
        }
    }

    @Override
    public void onBindViewHolder(GrowerViewHolder holder, int position) {
        Grower grower = getItem(position);
        holder.bind(grower.getGrowerName(), grower.formatAddress(", "), grower.isCommitted(), grower.isPriority(), grower.isEditable());
    }

    @Override
    public GrowerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_grower, parent, false);
        return new GrowerViewHolder(view);
    }

    // filterMode: 0 = uncommitted only, 1 = committed only, 2 = both
    public void applyFilter(int filterMode, String searchQuery) {
        filteredGrowers.clear();
        this.filterMode = filterMode;

        // For one isCommitted result the two checks exclude each other, so mode 2 adds each
        // matching grower once; a mode other than 0, 1 or 2 shows nothing.
        for (Grower g : growers) {
            if (g.isCommitted() && (filterMode == 1 || filterMode == 2))
                addIfMatches(g, searchQuery);
            if (!g.isCommitted() && (filterMode == 0 || filterMode == 2))
                addIfMatches(g, searchQuery);
        }

        notifyDataSetChanged();
    }

    public void setSearchQuery(String searchQuery) {
        applyFilter(filterMode, searchQuery);
    }
}
