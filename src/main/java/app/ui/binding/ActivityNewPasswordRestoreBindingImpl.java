/*
 * Concrete binding for the new-password restore layout. The public constructor has
 * ViewDataBinding.mapBindings collect twelve views into an array, with the root at slot 0 and each
 * id from sViewsWithIds at its listed slot. The private constructor then casts those slots into
 * the base class fields. The layout has no binding expressions, so the dirty flag only records
 * whether a rebind is pending: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.highflyer.R;
import com.google.android.material.textfield.TextInputLayout;

public class ActivityNewPasswordRestoreBindingImpl extends ActivityNewPasswordRestoreBinding {

    /**
     * Maps each child id to its slot in the bindings array; for example R.id.btn_save maps to 11,
     * so bindings[11] becomes saveButton.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.txt_create_password, 1);
        sparseIntArray.put(R.id.edt_create_password_layout, 2);
        sparseIntArray.put(R.id.edt_create_password, 3);
        sparseIntArray.put(R.id.check_password_size, 4);
        sparseIntArray.put(R.id.check_uppercase, 5);
        sparseIntArray.put(R.id.check_lowercase, 6);
        sparseIntArray.put(R.id.check_number, 7);
        sparseIntArray.put(R.id.check_special, 8);
        sparseIntArray.put(R.id.txt_confirm_password, 9);
        sparseIntArray.put(R.id.edt_confirm_password, 10);
        sparseIntArray.put(R.id.btn_save, 11);
    }

    private long mDirtyFlags;

    private final RelativeLayout rootLayout;

    public ActivityNewPasswordRestoreBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 12 is one slot for the root plus the eleven ids above, so the array reaches index 11.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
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

    private ActivityNewPasswordRestoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[11]
            , (AppCompatCheckBox) bindings[6]
            , (AppCompatCheckBox) bindings[7]
            , (AppCompatCheckBox) bindings[4]
            , (AppCompatCheckBox) bindings[8]
            , (AppCompatCheckBox) bindings[5]
            , (AppCompatEditText) bindings[10]
            , (AppCompatEditText) bindings[3]
            , (TextInputLayout) bindings[2]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[1]
            );
        // Starts with every bit set; invalidateAll below narrows this to bit 1 and requests the
        // first rebind.
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root, and setRootTag then tags the root with this binding.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

}
