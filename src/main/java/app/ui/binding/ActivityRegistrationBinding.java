/*
 * Holds three views of the registration screen (a continue button, a container frame and the root
 * layout), which the protected constructor sets once. inflateBinding inflates the
 * activity_registration layout through the data binding runtime and casts the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.highflyer.R;

public abstract class ActivityRegistrationBinding extends ViewDataBinding {

    public final AppCompatButton btnContinue;

    public final FrameLayout container;

    public final RelativeLayout rootLayout;

    protected ActivityRegistrationBinding(Object obj,
        View view,
        int i,
        AppCompatButton btnContinue,
        FrameLayout container,
        RelativeLayout rootLayout) {
        super(obj, view, i);
        this.btnContinue = btnContinue;
        this.container = container;
        this.rootLayout = rootLayout;
    }

    /**
     * No parent is given, so the inflated root stays detached until the caller attaches it.
     */
    @Deprecated
    public static ActivityRegistrationBinding inflateBinding(LayoutInflater layoutInflater, Object obj) {
        return (ActivityRegistrationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_registration, null, false, obj);
    }

    /**
     * Uses DataBindingUtil's default component, which may be null.
     */
    public static ActivityRegistrationBinding inflateBinding(LayoutInflater layoutInflater) {
        return inflateBinding(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

}
