/*
 * Data-binding wrapper for the commitment-confirmation layout, holding its confirm button and its
 * CommitmentSummaryView; the static inflate methods pass the layout resource to ViewDataBinding
 * and cast the result back to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.view.commitment.CommitmentSummaryView;

public abstract class ActivityCommitmentConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final CommitmentSummaryView commitmentSummaryView;

  /**
   * Only stores the two views; the local field count goes to ViewDataBinding unchanged.
   */
  protected ActivityCommitmentConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton confirmButton,
      CommitmentSummaryView commitmentSummaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.commitmentSummaryView = commitmentSummaryView;
  }

  @NonNull
  public static ActivityCommitmentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component from DataBindingUtil.getDefaultComponent() to the two-argument overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommitmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root, and throws ClassCastException if the binding created for this
    // layout is of another type.
    return (ActivityCommitmentConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_commitment_confirm, null, false, component);
  }
}
