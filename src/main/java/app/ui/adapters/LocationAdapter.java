/*
 * Shows dealer locations in a RecyclerView and marks the one matching selectedLocation. A tap
 * saves the tapped location through a new SyncManager and then calls the listener's onDataChanged.
 * The adapter never changes its own selection, so the mark moves only when setLocations is called
 * again with a new default location.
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
import com.jalnenor.highflyer.models.realm.Location;

import java.util.ArrayList;

import app.sync.SyncManager;

public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.LocationViewHolder> {

    private ArrayList<Location> locations;
    /**
     * Location to mark as selected; null marks none.
     */
    private Location selectedLocation;
    private OnLocationActionListener listener;
    private Context context;

    public LocationAdapter(Context context, OnLocationActionListener listener) {
        this.context = context;
        this.listener = listener;
        locations = new ArrayList<>();
    }

    private void onItemClicked(int position) {
        selectLocation(position);
    }

    private void selectLocation(int position) {
        // The save runs before onDataChanged, so the listener is called only after saveLocation
        // returns.
        new SyncManager().saveLocation(locations.get(position));
        listener.onDataChanged();
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    public class LocationViewHolder extends RecyclerView.ViewHolder {

        View parentView;
        TextView nameText;
        TextView idText;
        TextView addressText;
        ImageView statusImage;

        public LocationViewHolder(View itemView) {
            super(itemView);
            parentView = itemView.findViewById(R.id.parent);
            nameText = itemView.findViewById(R.id.txt_name);
            idText = itemView.findViewById(R.id.txt_dealer_id);
            addressText = itemView.findViewById(R.id.txt_dealer_address);
            statusImage = itemView.findViewById(R.id.img_status);
        }

        private void onItemClick(View view) {
            LocationAdapter.this.onItemClicked(getAdapterPosition());
        }

        public void bind(Location location, boolean isSelected) {
            parentView.setOnClickListener(this::onItemClick);
            nameText.setText(location.getAccountName());
            idText.setText(location.formatSapId(" | "));
            final String address = location.formatCity(" | ");
            addressText.setText(address);
            // The address row is hidden rather than shown blank when formatCity gives an empty
            // string.
            addressText.setVisibility(address.isEmpty() ? View.GONE : View.VISIBLE);
            // The selected state reaches the status image through its enabled flag.
            statusImage.setEnabled(isSelected);
        }
    }

    @Override
    public void onBindViewHolder(LocationViewHolder holder, int position) {
        // Selection is matched by id with equals, not by object identity, so a separately loaded
        // copy of the default location still matches.
        boolean status = selectedLocation != null && locations.get(position).getId().equals(selectedLocation.getId());
        holder.bind(locations.get(position), status);
    }

    @Override
    public LocationAdapter.LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dealer_location, parent, false);
        return new LocationViewHolder(view);
    }

    /**
     * Replaces the list and the marked location together and rebinds every row.
     */
    public void setLocations(ArrayList<Location> locations, Location defaultLocation) {
        this.locations = locations;
        this.selectedLocation = defaultLocation;
        notifyDataSetChanged();
    }

    public interface OnLocationActionListener {
        void onDataChanged();
    }
}
