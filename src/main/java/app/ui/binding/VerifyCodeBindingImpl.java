/*
 * Concrete binding for a code-entry screen, built on ActivityRestoreCodeBinding. Its constructor
 * fills a six-slot array through mapBindings, passes four of those views to the superclass, keeps
 * the inner LinearLayoutCompat and binds the included layout, then tags the root and schedules a
 * rebind through invalidateAll. mDirtyFlags is set by invalidateAll, read by hasPendingBindings
 * and cleared by executeBindings, each under the object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.highflyer.R;

public class VerifyCodeBindingImpl extends ActivityRestoreCodeBinding {

    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat layoutRoot;
    @Nullable
    private final app.ui.binding.LinearIncludeBinding mboundView1;
    private long mDirtyFlags = -1L;

    static {
        // Slots 3 to 5 are found by id; slots 0 to 2, read in the private constructor as the outer
        // RelativeLayout, the inner LinearLayoutCompat and the included layout, are filled without
        // an entry here.
        viewIdMap.put(R.id.txt_code, 3);
        viewIdMap.put(R.id.edt_code, 4);
        viewIdMap.put(R.id.btn_send, 5);
    }

    public VerifyCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private VerifyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in its own parameter order, so slots 5, 4, 0 and 3 go in
        // as button, edit text, root layout and text view.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.layoutRoot = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.layoutRoot.setTag(null);
        // The include is bound only when slot 2 was filled; otherwise mboundView1 stays null.
        this.mboundView1 = bindings[2] != null ? app.ui.binding.LinearIncludeBinding.bind((android.view.View) bindings[2]) : null;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
