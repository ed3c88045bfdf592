/*
 * Concrete data binding for a password restore screen, extending ActivityForgotPasswordBinding.
 * mapBindings fills a six-slot array: slots 0 and 3 to 5 go to the superclass, slot 1 is a private
 * LinearLayoutCompat and slot 2 is an included layout bound through LinearIncludeBinding. A dirty
 * flag synchronized on the instance drives the rebind cycle. Since no variables are bound,
 * executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.highflyer.R;

public class RestorePasswordBinding extends ActivityForgotPasswordBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.txt_email, 3);
        viewsWithIds.put(R.id.edt_email, 4);
        viewsWithIds.put(R.id.btn_restore, 5);
    }

    private final LinearLayoutCompat mboundView1;
    private final LinearIncludeBinding mboundView2;
    /**
     * Starts at -1, which is nonzero, so the binding reads as dirty until executeBindings() clears it.
     */
    private long mDirtyFlags = -1;

    public RestorePasswordBinding(androidx.databinding.DataBindingComponent baseBindingComponent, View root) {
        // Six slots cover indices 0 to 5; the ID table supplies slots 3 to 5.
        this(baseBindingComponent, root, ViewDataBinding.mapBindings(baseBindingComponent, root, 6, null, viewsWithIds));
    }

    private RestorePasswordBinding(androidx.databinding.DataBindingComponent baseBindingComponent, View root, Object[] bindings) {
        super(baseBindingComponent, root, 0, (AppCompatButton) bindings[5], (AppCompatEditText) bindings[4], (RelativeLayout) bindings[0], (AppCompatTextView) bindings[3]);
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        // Slot 1 is cast and dereferenced without a null check, so the layout must provide it.
        this.mboundView1.setTag((Object) null);
        // Slot 2 may be null, in which case no include binding is created.
        this.mboundView2 = bindings[2] != null ? LinearIncludeBinding.bind((View) bindings[2]) : null;
        // rootLayout is inherited from ActivityForgotPasswordBinding; its tag is cleared before
        // setRootTag records this binding on the root.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
}
