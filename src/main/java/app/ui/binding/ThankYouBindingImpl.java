/*
 * Concrete binding for the thank-you screen, filling ThankYouBinding's fields from views found by
 * mapBindings. The constructor maps the views, clears the root layout's tag, registers itself on
 * the root and calls invalidateAll, which sets mDirtyFlags and requests a rebind; executeBindings
 * just clears the flag again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.highflyer.R;

public class ThankYouBindingImpl extends ThankYouBinding {

    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    private final android.widget.RelativeLayout layoutRoot;
    private long mDirtyFlags = -1L;

    static {
        // Slot numbers here must match the indices read in the private constructor; slot 0, with
        // no entry, holds the RelativeLayout root.
        viewIdMap.put(R.id.txt_thx_message, 1);
        viewIdMap.put(R.id.btn_okay, 2);
    }

    public ThankYouBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count 3 covers the root and the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private ThankYouBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        // Storing the binding on the root lets DataBindingUtil return it later for that view.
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
        // Every variable id is reported as set, and nothing is stored.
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
