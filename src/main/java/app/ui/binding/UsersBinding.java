/*
 * View-binding holder for the users fragment layout: a search field inside a search bar container,
 * a progress indicator and a RecyclerView. inflate makes the root without attaching it, adds it to
 * the parent only if asked, then calls bind. bind finds the four children by ID in turn and either
 * builds the holder or throws, naming the first ID it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenor.cs.highflyer.R;

import androidx.viewbinding.ViewBindings;

public final class UsersBinding {

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rltSearch;

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only bind calls this, after checking that each view is present.
   */
  private UsersBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtSearch,
      @NonNull ProgressBar progress, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rltSearch) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.progress = progress;
    this.recycler = recycler;
    this.rltSearch = rltSearch;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach false keeps the returned view the layout root, while passing the parent still gives
    // it layout params from that parent.
    View root = inflater.inflate(R.layout.fragment_users, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsersBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    // On a failed lookup the break leaves id at that view's ID; for example, with recycler
    // missing, edt_search and progress are found, then the break fires with id equal to
    // R.id.recycler.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rlt_search;
      RelativeLayout rltSearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rltSearch == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four children are found.
      return new UsersBinding((RelativeLayout) rootView, edtSearch, progress, recycler, rltSearch);
    }
    // Translates the failed ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
