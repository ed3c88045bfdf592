/*
 * Holds four views of the restore-code screen: a continue button, the code input, a description
 * label and the root layout, each stored once by the protected constructor. Both inflateBinding
 * methods go through ViewDataBinding.inflateInternal with the activity_restore_code layout and no
 * parent; the one-argument form supplies DataBindingUtil's default component. The result is cast
 * to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.highflyer.R;

public abstract class ActivityRestoreCodeBinding extends ViewDataBinding {

    public final AppCompatButton continueButton;

    public final AppCompatEditText codeEditText;

    public final RelativeLayout rootLayout;

    public final AppCompatTextView descriptionText;

    /**
     * The arguments after i must come in the order of the fields they fill; obj and i pass
     * straight to ViewDataBinding.
     */
    protected ActivityRestoreCodeBinding(Object obj,
        View view,
        int i,
        AppCompatButton continueButton,
        AppCompatEditText codeEditText,
        RelativeLayout rootLayout,
        AppCompatTextView descriptionText) {
        super(obj, view, i);
        this.continueButton = continueButton;
        this.codeEditText = codeEditText;
        this.rootLayout = rootLayout;
        this.descriptionText = descriptionText;
    }

    @Deprecated
    public static ActivityRestoreCodeBinding inflateBinding(LayoutInflater layoutInflater, Object obj) {
        return (ActivityRestoreCodeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_restore_code, null, false, obj);
    }

    public static ActivityRestoreCodeBinding inflateBinding(LayoutInflater layoutInflater) {
        return inflateBinding(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

}
