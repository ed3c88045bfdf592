/*
 * Declares the typed view holder for the new-password restore screen: eleven public final view
 * references (a save button, five check boxes, two edit fields, an input layout and two labels)
 * that the protected constructor sets once. Both inflateBinding methods inflate the
 * activity_new_password_restore layout through the data binding runtime and cast the binding
 * object it builds for that layout to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.highflyer.R;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityNewPasswordRestoreBinding extends ViewDataBinding {

    public final Button saveButton;

    public final AppCompatCheckBox lowercaseCheck;

    public final AppCompatCheckBox numberCheck;

    public final AppCompatCheckBox passwordSizeCheck;

    public final AppCompatCheckBox specialCheck;

    public final AppCompatCheckBox uppercaseCheck;

    public final AppCompatEditText confirmPasswordEdit;

    public final AppCompatEditText createPasswordEdit;

    public final TextInputLayout createPasswordLayout;

    public final AppCompatTextView confirmPasswordText;

    public final AppCompatTextView createPasswordText;

    /**
     * Only subclasses call this. obj is the binding component and i is the number of observable
     * fields tracked, both passed straight to ViewDataBinding; each view argument is stored as
     * given, so callers must pass them in exactly this order.
     */
    protected ActivityNewPasswordRestoreBinding(Object obj,
        View view,
        int i,
        Button saveButton,
        AppCompatCheckBox lowercaseCheck,
        AppCompatCheckBox numberCheck,
        AppCompatCheckBox passwordSizeCheck,
        AppCompatCheckBox specialCheck,
        AppCompatCheckBox uppercaseCheck,
        AppCompatEditText confirmPasswordEdit,
        AppCompatEditText createPasswordEdit,
        TextInputLayout createPasswordLayout,
        AppCompatTextView confirmPasswordText,
        AppCompatTextView createPasswordText) {
        super(obj, view, i);
        this.saveButton = saveButton;
        this.lowercaseCheck = lowercaseCheck;
        this.numberCheck = numberCheck;
        this.passwordSizeCheck = passwordSizeCheck;
        this.specialCheck = specialCheck;
        this.uppercaseCheck = uppercaseCheck;
        this.confirmPasswordEdit = confirmPasswordEdit;
        this.createPasswordEdit = createPasswordEdit;
        this.createPasswordLayout = createPasswordLayout;
        this.confirmPasswordText = confirmPasswordText;
        this.createPasswordText = createPasswordText;
    }

    /**
     * Inflates with a null parent and attachToParent false, so the root stays detached until the
     * caller attaches it, for example through setContentView; obj becomes the binding component.
     */
    @Deprecated
    public static ActivityNewPasswordRestoreBinding inflateBinding(LayoutInflater layoutInflater, Object obj) {
        return (ActivityNewPasswordRestoreBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_new_password_restore, null, false, obj);
    }

    /**
     * Falls back to whatever default component DataBindingUtil holds, which is null when none was
     * set.
     */
    public static ActivityNewPasswordRestoreBinding inflateBinding(LayoutInflater layoutInflater) {
        return inflateBinding(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

}
