/*
 * Holds the FAQ screen's list together with its RelativeLayout root. inflate builds the FAQ
 * layout, optionally attaches it, and hands the root to bind. bind requires the recycler view to
 * be present under the root and throws if it is not.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenor.cs.highflyer.R;

import androidx.viewbinding.ViewBindings;

public final class FaqBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FaqBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqBinding bind(@NonNull View rootView) {
    // Records which id is being looked up, so the error path can name it.
    int id;
    // With only one view, the block is left only when recycler_faq is missing below the root.
    missingId: {
      id = R.id.recycler_faq;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FaqBinding((RelativeLayout) rootView, recyclerView);
    }
    // Builds an exception message from the id's package:id/name form and throws it instead of
    // returning a holder with a null list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
