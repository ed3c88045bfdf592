/*
 * Concrete main-screen binding: mapBindings fills an 11-slot array from the view tree, slots 1 to
 * 10 go to MainBinding's fields, and slot 0 is the root RelativeLayout, kept privately. With no
 * bound variables, the dirty flag is the only state: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it. Each access to the flag is
 * synchronized on the instance.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.widgets.CustomTabLayout;
import com.google.android.material.tabs.TabItem;

public class MainBindingImpl extends MainBinding {
    /**
     * This ID table fills slots 1 to 10; slot 0 is the root and is not listed.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.tabLayout, 1);
        viewsWithIds.put(R.id.tab_growers, 2);
        viewsWithIds.put(R.id.tab_analytics, 3);
        viewsWithIds.put(R.id.tab_users, 4);
        viewsWithIds.put(R.id.tab_profile, 5);
        viewsWithIds.put(R.id.tab_resources, 6);
        viewsWithIds.put(R.id.rlt_select_location, 7);
        viewsWithIds.put(R.id.ll_location_name, 8);
        viewsWithIds.put(R.id.txt_location_name, 9);
        viewsWithIds.put(R.id.content, 10);
    }

    private final RelativeLayout mboundView0;
    /**
     * Starts at -1, which is nonzero, so the binding reads as dirty until executeBindings() resets it.
     */
    private long mDirtyFlags = -1;

    public MainBindingImpl(androidx.databinding.DataBindingComponent baseBindingComponent, View root) {
        // The array length 11 covers slots 0 through 10.
        this(baseBindingComponent, root, ViewDataBinding.mapBindings(baseBindingComponent, root, 11, null, viewsWithIds));
    }

    private MainBindingImpl(androidx.databinding.DataBindingComponent baseBindingComponent, View root, Object[] bindings) {
        // The casts follow MainBinding's parameter order, not slot order; for example content is
        // slot 10 yet is passed first.
        super(baseBindingComponent, root, 0, (FrameLayout) bindings[10], (LinearLayoutCompat) bindings[8], (RelativeLayout) bindings[7], (TabItem) bindings[3], (TabItem) bindings[2], (CustomTabLayout) bindings[1], (TabItem) bindings[5], (TabItem) bindings[6], (TabItem) bindings[4], (AppCompatTextView) bindings[9]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root.
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        // Called last so that the first pass sees every field assigned.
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
