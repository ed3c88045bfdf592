/*
 * Binds one tactics row, a FrameLayout with two required text views for the tactic's name and
 * enrollment text. inflate creates the row detached and attaches it only when asked, then defers
 * to bind; bind looks up both children and throws a NullPointerException naming the first missing
 * one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.jalnenor.cs.highflyer.R;

public final class TacticsItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtTacticEnroll;

  @NonNull
  public final TextView txtTacticName;

  private TacticsItemBinding(@NonNull FrameLayout rootView, @NonNull TextView txtTacticEnroll,
      @NonNull TextView txtTacticName) {
    this.rootView = rootView;
    this.txtTacticEnroll = txtTacticEnroll;
    this.txtTacticName = txtTacticName;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TacticsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation means the row, not the parent, is returned and searched; when
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_item_commitments_tactics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TacticsItemBinding bind(@NonNull View rootView) {
    // id holds the required child that could not be found
    int id;
    missingId: {
      // txt_tactic_enroll is checked first, so if both ids are missing the error reports it.
      id = R.id.txt_tactic_enroll;
      TextView txtTacticEnroll = ViewBindings.findChildViewById(rootView, id);
      if (txtTacticEnroll == null) {
        break missingId;
      }

      id = R.id.txt_tactic_name;
      TextView txtTacticName = ViewBindings.findChildViewById(rootView, id);
      if (txtTacticName == null) {
        break missingId;
      }

      // Succeeds only with a FrameLayout root; any other root type throws ClassCastException.
      return new TacticsItemBinding((FrameLayout) rootView, txtTacticEnroll, txtTacticName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
