/*
 * Declares the views of the thank-you screen, an okay button and a message text view, for a
 * data-binding layout whose binding work is done by a subclass. Both inflate overloads create the
 * activity_thank_you layout with no parent and no attachment.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.highflyer.R;

public abstract class ThankYouBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnOkay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtThxMessage;

    protected ThankYouBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatButton btnOkay
            , androidx.appcompat.widget.AppCompatTextView txtThxMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOkay = btnOkay;
        this.txtThxMessage = txtThxMessage;
    }

    @NonNull
    public static ThankYouBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component set through DataBindingUtil, which is null unless one was
        // set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ThankYouBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false yields an unattached root for the caller to place.
        return androidx.databinding.ViewDataBinding.<ThankYouBinding>inflateInternal(inflater, R.layout.activity_thank_you, null, false, component);
    }
}
