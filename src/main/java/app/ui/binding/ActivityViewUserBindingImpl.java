package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.highflyer.R;

public class ActivityViewUserBindingImpl extends ActivityViewUserBinding {
  private static final SparseIntArray viewIdToIndex = new SparseIntArray();

  // Maps each view id to its index in the bindings array.
  static {
    // Index 0 is reserved for the root layout, so child views start at 1. The highest index, 8,
    // sets the array size of 9 used below.
    viewIdToIndex.put(R.id.txt_first_name, 1);
    viewIdToIndex.put(R.id.edt_first_name, 2);
    viewIdToIndex.put(R.id.txt_last_name, 3);
    viewIdToIndex.put(R.id.edt_last_name, 4);
    viewIdToIndex.put(R.id.txt_email, 5);
    viewIdToIndex.put(R.id.edt_email, 6);
    viewIdToIndex.put(R.id.check_hide_analytics, 7);
    viewIdToIndex.put(R.id.btn_send_invite, 8);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Starts with every bit set, so hasPendingBindings() reports pending work even before the constructor's
   * invalidateAll runs.
   */
  private long dirtyFlags = -1L;

  public ActivityViewUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 9 must stay one more than the highest index in viewIdToIndex. Each cast in the private
    // constructor relies on those indices.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdToIndex));
  }

  private ActivityViewUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[8]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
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
    // requestRebind() is called after the lock is released, not while holding it.
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // After this, hasPendingBindings() returns false until invalidateAll sets a bit again.
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
}
