/*
 * Finds the crops layout's confirm button and the three custom commitment views (by year, tactics
 * and edit), and keeps them as final fields with the RelativeLayout root. inflate builds the
 * layout and passes the root to bind. bind looks up each required child and either builds the
 * holder or throws a NullPointerException naming the first id it could not find. Callers reach the
 * container through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.view.commitment.CommitmentTacticsView;
import com.jalnenor.highflyer.view.commitment.CommitmentsByYearView;
import com.jalnenor.highflyer.view.commitment.EditCommitmentsView;

import androidx.viewbinding.ViewBindings;

public final class CropsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final CommitmentsByYearView commitmentsView;

  @NonNull
  public final CommitmentTacticsView tacticsView;

  @NonNull
  public final EditCommitmentsView editView;

  private CropsBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton confirmButton,
      @NonNull CommitmentsByYearView commitmentsView, @NonNull CommitmentTacticsView tacticsView,
      @NonNull EditCommitmentsView editView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.commitmentsView = commitmentsView;
    this.tacticsView = tacticsView;
    this.editView = editView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater itself. This keeps the returned view the layout
    // root, which bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_crops, parent, false);
    if (attachToParent) {
      // This needs a non-null parent. With attachToParent true and parent null, addView throws
      // before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by name.
    int id;
    // A lookup that returns null breaks out here, leaving id set to the view that failed. If
    // view_commitments_tactics is absent, the error names that id, even though the button and the
    // by-year view were already found.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton confirmButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.view_commitments;
      CommitmentsByYearView commitmentsView = (CommitmentsByYearView) ViewBindings.findChildViewById(rootView, id);
      if (commitmentsView == null) {
        break missingId;
      }

      id = R.id.view_commitments_tactics;
      CommitmentTacticsView tacticsView = (CommitmentTacticsView) ViewBindings.findChildViewById(rootView, id);
      if (tacticsView == null) {
        break missingId;
      }

      id = R.id.view_edit_commitments;
      EditCommitmentsView editView = (EditCommitmentsView) ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      // Every view is non-null by this point. The root cast throws ClassCastException if bind is
      // handed a view that is not a RelativeLayout.
      return new CropsBinding((RelativeLayout) rootView, confirmButton, commitmentsView,
          tacticsView, editView);
    }
    // getResourceName gives the package:id/name form, so the message shows which entry in the
    // layout needs to be added.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
