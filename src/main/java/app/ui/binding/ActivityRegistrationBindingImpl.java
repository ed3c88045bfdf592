/*
 * Concrete binding for the registration layout. mapBindings fills a three-slot array with the root
 * at slot 0 and the ids in sViewsWithIds at slots 1 and 2. The private constructor casts these
 * into the base fields, including rootLayout. With no binding expressions, the dirty flag only
 * records whether a rebind is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.highflyer.R;

public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding {

    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.container, 1);
        sparseIntArray.put(R.id.btn_continue, 2);
    }

    private long mDirtyFlags;

    public ActivityRegistrationBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root, container and btn_continue.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean rtn = false;
            if (this.mDirtyFlags != 0) {
                rtn = true;
            }
            return rtn;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
                this.mDirtyFlags = 0b1;
        }
        this.requestRebind();
    }

    private ActivityRegistrationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[2]
            , (FrameLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        this.mDirtyFlags = -1L;
        // rootLayout is the base-class field just filled from slot 0, so this clears the root's
        // layout tag before setRootTag marks it with this binding. invalidateAll then replaces the
        // initial -1 with 1 and schedules the first rebind.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

}
