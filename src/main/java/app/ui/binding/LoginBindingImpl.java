/*
 * Concrete login binding: mapBindings fills an 11-slot array from the view tree, and the private
 * constructor casts the slots into LoginBinding's fields. Construction clears the tags on the root
 * and the linear layout, binds the included layout in slot 2 when it is present, and then calls
 * invalidateAll to schedule the first pass. No variables are bound, so the only state is the dirty
 * flag that invalidateAll sets, hasPendingBindings reads and executeBindings clears.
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
import com.google.android.material.textfield.TextInputLayout;

public class LoginBindingImpl extends LoginBinding {
    /**
     * Maps each view ID to its slot in the array from mapBindings; this table fills slots 3 to 10,
     * while the constructor reads slots 0 to 10.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.edt_email, 3);
        viewsWithIds.put(R.id.edt_password_layout, 4);
        viewsWithIds.put(R.id.edt_password, 5);
        viewsWithIds.put(R.id.txt_forgot_password, 6);
        viewsWithIds.put(R.id.txt_privacy_policy, 7);
        viewsWithIds.put(R.id.txt_first_user, 8);
        viewsWithIds.put(R.id.btn_login, 9);
        viewsWithIds.put(R.id.txt_version, 10);
    }

    private final LinearIncludeBinding mboundView2;
    /**
     * -1 is nonzero, so a new binding reads as dirty until executeBindings() resets it.
     */
    private long mDirtyFlags = -1;

    public LoginBindingImpl(androidx.databinding.DataBindingComponent baseBindingComponent, View root) {
        // The length 11 must exceed the highest slot read, 10, or the casts in the private
        // constructor would index past the array.
        this(baseBindingComponent, root, ViewDataBinding.mapBindings(baseBindingComponent, root, 11, null, viewsWithIds));
    }

    private LoginBindingImpl(androidx.databinding.DataBindingComponent baseBindingComponent, View root, Object[] bindings) {
        super(baseBindingComponent, root, 0, (AppCompatButton) bindings[9], (AppCompatEditText) bindings[3], (AppCompatEditText) bindings[5], (TextInputLayout) bindings[4], (LinearLayoutCompat) bindings[1], (RelativeLayout) bindings[0], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[10]);
        this.linearLayout.setTag((Object) null);
        // The included layout may be absent, so slot 2 then yields null instead of a binding.
        this.mboundView2 = bindings[2] != null ? LinearIncludeBinding.bind((View) bindings[2]) : null;
        this.rootView.setTag((Object) null);
        setRootTag(root);
        // Runs only after every field is assigned, since requestRebind may lead to
        // executeBindings.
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
            // True from construction until executeBindings clears the flag; invalidateAll makes it
            // true again.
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
