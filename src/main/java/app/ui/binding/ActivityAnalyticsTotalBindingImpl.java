package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.highflyer.R;

public class ActivityAnalyticsTotalBindingImpl extends ActivityAnalyticsTotalBinding {
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  // Maps each view id to its index in the bindings array.
  static {
    // Index 0 is reserved for the root layout. Four views at indices 1 to 4 give the array size of
    // 5 used below.
    viewIdToIndex.put(R.id.rlt_search, 1);
    viewIdToIndex.put(R.id.edt_search, 2);
    viewIdToIndex.put(R.id.recycler, 3);
    viewIdToIndex.put(R.id.progress, 4);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Starts with every bit set, so hasPendingBindings() reports pending work before invalidateAll runs.
   */
  private long dirtyFlags = -1L;

  public ActivityAnalyticsTotalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 must stay one more than the highest index in viewIdToIndex.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
  }

  private ActivityAnalyticsTotalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the base constructor, not the index order. For example,
    // searchEdit is bindings[2] and rltSearch is bindings[1].
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[2]
        , (android.widget.ProgressBar) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // The root tag is cleared only after the public constructor has collected the bindings array.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    // requestRebind() runs outside the synchronized block.
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // After this, hasPendingBindings() returns false until invalidateAll is called again.
      dirtyFlags = 0;
    }
  }
}
