/*
 * Concrete binding for the commitment screen. The constructor collects five slots with
 * mapBindings, hands four of them to ViewCommitmentBinding in its parameter order, keeps the
 * RelativeLayout root, then tags the root and calls invalidateAll. From then on mDirtyFlags
 * records a pending rebind: set to 1 by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, each under the object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalnenor.cs.highflyer.R;

public class ViewCommitmentBindingImpl extends ViewCommitmentBinding {
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    private final android.widget.RelativeLayout layoutRoot;
    /**
     * Starting at -1 keeps hasPendingBindings true even before invalidateAll sets the flag.
     */
    private long mDirtyFlags = -1L;

    static {
        // The slot numbers here must match the indices read in the private constructor; for
        // example, view_summary in slot 4 becomes the IncentiveSummaryView argument.
        viewIdMap.put(R.id.txt_edit_notice, 1);
        viewIdMap.put(R.id.view_commitments, 2);
        viewIdMap.put(R.id.txt_incentive_title, 3);
        viewIdMap.put(R.id.view_summary, 4);
    }

    public ViewCommitmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root in slot 0 plus the four id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ViewCommitmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (com.jalnenor.highflyer.view.commitment.CommitmentsByYearView) bindings[2]
                , (com.jalnenor.highflyer.view.commitment.IncentiveSummaryView) bindings[4]
        );
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
