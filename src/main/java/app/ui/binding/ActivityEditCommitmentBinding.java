/*
 * Holds the edit-commitment screen's root, title, custom item view, info text, button row and
 * confirm button as non-null final fields, so a screen can reach them after one inflation. A
 * concrete subclass looks the views up and passes them to the protected constructor. The static
 * inflate methods build the layout through the base class. Like the other screens, the result has
 * no parent and is not attached, so the caller decides where the root goes.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.view.commitment.EditCommitmentItemView;

public abstract class ActivityEditCommitmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final EditCommitmentItemView itemView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayoutCompat bottomButtonLayout;

  @NonNull
  public final AppCompatTextView infoText;

  protected ActivityEditCommitmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintRoot, AppCompatButton confirmButton,
      EditCommitmentItemView itemView, TextView titleView,
      LinearLayoutCompat bottomButtonLayout, AppCompatTextView infoText) {
    // The base class is built first with the binding component, root and local field count. The
    // six views are then stored in the same order as the parameters, which a subclass must follow
    // when it passes its views.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.confirmButton = confirmButton;
    this.itemView = itemView;
    this.titleView = titleView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.infoText = infoText;
  }

  @NonNull
  public static ActivityEditCommitmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditCommitmentBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates the edit-commitment layout with a null parent and attach set to false. The base
    // class builds the subclass instance bound to this layout and returns it.
    return ViewDataBinding.<ActivityEditCommitmentBinding>inflateInternal(inflater, R.layout.activity_edit_commitment, null, false, component);
  }
}
