/*
 * Lists growers from a growers result in a RecyclerView and adds the tapped one through
 * SyncManager. selectGrower shows a progress dialog and calls addGrower with the grower id.
 * handleSyncResult is the callback: it dismisses the dialog and either finishes the screen with
 * RESULT_OK or reports the failure. The context must be an AddGrowerActivity, because the callback
 * casts it to one.
 */
package app.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.activities.grower.AddGrowerActivity;
import com.jalnenor.highflyer.models.pojo.result.GrowersResult;
import com.jalnenor.highflyer.models.pojo.result.ProfileResult;
import com.jalnenor.highflyer.service.SyncService;

import java.util.List;

import app.sync.SyncManager;
import app.ui.ProgressDialogHelper;
import app.ui.UiHelper;

public class SelectGrowerAdapter extends RecyclerView.Adapter<SelectGrowerAdapter.SelectGrowerViewHolder> {

    private Context context;
    private List<GrowersResult.Grower> growers;

    public class SelectGrowerViewHolder extends RecyclerView.ViewHolder {

        View parentView;
        TextView nameText;
        TextView descriptionText;

        public SelectGrowerViewHolder(View itemView) {
            super(itemView);
            parentView = itemView.findViewById(R.id.parent);
            nameText = itemView.findViewById(R.id.txt_name);
            descriptionText = itemView.findViewById(R.id.txt_description);
        }

        private void onItemClick(View view) {
            SelectGrowerAdapter.this.selectGrower(getAdapterPosition());
        }

        public void bind(String name, String description) {
            nameText.setText(name);
            descriptionText.setText(description);
            parentView.setOnClickListener(this::onItemClick);
        }
    }

    public SelectGrowerAdapter(Context context, List<GrowersResult.Grower> growers) {
        this.context = context;
        this.growers = growers;
    }

    @Override
    public int getItemCount() {
        return growers.size();
    }

    @Override
    public void onBindViewHolder(SelectGrowerViewHolder holder, int position) {
        GrowersResult.Grower grower = growers.get(position);
        String account_name = grower.account_name;
        // Stays empty when the grower has no address, so the description line is blank.
        String account_address = "";

        ProfileResult.Address address = grower.address;

        if (address != null) {
            String state = address.state;

            // A null state becomes an empty string before joining; city and postal are passed as
            // they are.
            if (state == null) {
                state = "";
            }

            account_address = UiHelper.joinNonEmpty(", ", address.city, state, address.postal);
        }

        holder.bind(account_name, account_address);
    }

    @Override
    public SelectGrowerAdapter.SelectGrowerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.select_item_grower, parent, false);
        return new SelectGrowerAdapter.SelectGrowerViewHolder(view);
    }

    private void handleSyncResult(boolean success, String message) {
        // Dismissed before any branch, so the dialog closes on success and on every kind of
        // failure.
        ProgressDialogHelper.dismiss();

        if (success) {
            // On success a grower reload is started through SyncService, and the activity returns
            // RESULT_OK to its caller before finishing.
            SyncService.startLoadGrowers(context);
            ((AddGrowerActivity) context).setResult(Activity.RESULT_OK);
            ((AddGrowerActivity) context).finish();
        } else if (message.equals("non-auth")) {
            UiHelper.logout((AddGrowerActivity) context);
        } else if (message.equals("internet-error")) {
            UiHelper.showMessage((AddGrowerActivity) context, "Internet", "No Cellular or Wifi connection.");
        } else {
            UiHelper.showMessage((AddGrowerActivity) context, "Error", message);
        }
    }

    public void selectGrower(int position) {
        SyncManager sync = new SyncManager();
        GrowersResult.Grower grower = growers.get(position);
        // The dialog is shown before the request so that it covers the whole call;
        // handleSyncResult closes it.
        ProgressDialogHelper.show(context);
        sync.addGrower(grower.id, this::handleSyncResult);
    }
}
