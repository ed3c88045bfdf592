/*
 * Lists users in a RecyclerView with a name search, and opens a user's detail screen on tap. users
 * holds the full list and filteredUsers the rows shown. filterUsers rebuilds filteredUsers and
 * refreshes the view, and binding, counting and clicks all index filteredUsers. Clicks go through
 * onItemClicked to openUserDetails, which respects the clickable flag given to the constructor.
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
import com.jalnenor.highflyer.activities.main.ViewUserActivity;
import com.jalnenor.highflyer.models.realm.User;

import java.util.ArrayList;

public class UserAdapter extends RecyclerView.Adapter<UserAdapter.UserViewHolder> {

    private ArrayList<User> users = new ArrayList<>();
    private ArrayList<User> filteredUsers = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    /**
     * Set only by the constructor; when false, taps on rows do nothing.
     */
    private boolean clickable;

    private void openUserDetails(int position) {
        if (!clickable) return;

        User user = filteredUsers.get(position);
        // The detail screen opens only for users whose isStatus() is false; the context is cast to
        // Activity here, so it must be one.
        if (!user.isStatus()) {
            ViewUserActivity.start((Activity) context, user.getId());
        }
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {

        View parentView;
        TextView nameText;
        TextView emailText;
        TextView statusText;

        public UserViewHolder(View itemView) {
            super(itemView);
            parentView = itemView.findViewById(R.id.parent);
            nameText = itemView.findViewById(R.id.txt_name);
            emailText = itemView.findViewById(R.id.txt_email);
            statusText = itemView.findViewById(R.id.txt_status);
        }

        private void onRowClick(View view) {
            UserAdapter.this.onItemClicked(getAdapterPosition());
        }

        public void bind(String name, String email, String status) {
            nameText.setText(name);
            emailText.setText(email);
            statusText.setText(status);
            parentView.setOnClickListener(this::onRowClick);
        }
    }

    public UserAdapter(Context context, ArrayList<User> users, boolean clickable) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.clickable = clickable;
        setUsers(users);
    }

    public void setUsers(ArrayList<User> users) {
        this.users = users;
        // Setting a list clears any search, since the filter reruns with an empty query.
        filterUsers("");
    }

    @Override
    public int getItemCount() {
        return filteredUsers.size();
    }

    public User getItem(int position) {
        return filteredUsers.get(position);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        holder.bind(getItem(position).getFullName(), getItem(position).getEmail(), getItem(position).getStatusString());
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_user, parent, false);
        return new UserViewHolder(view);
    }

    private void onItemClicked(int position) {
        openUserDetails(position);
    }

    public void filterUsers(String searchQuery) {
        filteredUsers.clear();

        // A blank or whitespace-only query shows every user.
        if (searchQuery.trim().isEmpty()) {
            filteredUsers.addAll(users);
        } else {
            for (User user : users) {
                // Case-insensitive substring match on the full name with the query trimmed: " ANN
                // " becomes "ann" and matches a full name "Joanne".
                if (user.getFullName().toLowerCase().contains(searchQuery.toLowerCase().trim())) {
                    filteredUsers.add(user);
                }
            }
        }

        notifyDataSetChanged();
    }
}
