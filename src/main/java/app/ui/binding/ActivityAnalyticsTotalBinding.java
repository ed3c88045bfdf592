/*
 * Data-binding wrapper for the total-analytics layout, exposing a search field, a progress bar, a
 * RecyclerView and a RelativeLayout named rltSearch. The static inflate methods pass the layout
 * resource to ViewDataBinding and cast the result back to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnenor.cs.highflyer.R;

public abstract class ActivityAnalyticsTotalBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rltSearch;

  /**
   * Keeps the four views as given, so a subclass must pass them in this parameter order.
   */
  protected ActivityAnalyticsTotalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText searchEdit, ProgressBar progressBar, RecyclerView recycler,
      RelativeLayout rltSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.rltSearch = rltSearch;
  }

  @NonNull
  public static ActivityAnalyticsTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component from DataBindingUtil.getDefaultComponent() to the two-argument overload.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnalyticsTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the root unattached; the cast throws ClassCastException if
    // the binding created for this layout has another type.
    return (ActivityAnalyticsTotalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_analytics_total, null, false, component);
  }
}
