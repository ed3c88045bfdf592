/*
 * Declares the views of the commitment screen, an edit notice, the incentive title, a
 * commitments-by-year view and an incentive summary view, for a subclass to fill. Both inflate
 * overloads create the activity_view_committment layout without a parent and without attaching it,
 * going through ViewDataBinding.inflateInternal, which picks the concrete binding class for that
 * layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.highflyer.R;

public abstract class ViewCommitmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView txtEditNotice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtIncentiveTitle;
    @NonNull
    public final com.jalnenor.highflyer.view.commitment.CommitmentsByYearView viewCommitments;
    @NonNull
    public final com.jalnenor.highflyer.view.commitment.IncentiveSummaryView viewSummary;


    protected ViewCommitmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView txtEditNotice
            , androidx.appcompat.widget.AppCompatTextView txtIncentiveTitle
            , com.jalnenor.highflyer.view.commitment.CommitmentsByYearView viewCommitments
            , com.jalnenor.highflyer.view.commitment.IncentiveSummaryView viewSummary
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtEditNotice = txtEditNotice;
        this.txtIncentiveTitle = txtIncentiveTitle;
        this.viewCommitments = viewCommitments;
        this.viewSummary = viewSummary;
    }

    @NonNull
    public static ViewCommitmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes the default component from DataBindingUtil, so callers need not supply one.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewCommitmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The deprecated overload takes the component as a plain Object, and null is accepted.
        return androidx.databinding.ViewDataBinding.<ViewCommitmentBinding>inflateInternal(inflater, R.layout.activity_view_committment, null, false, component);
    }
}
