/*
 * Turns an inflated layout root view into its generated binding object. getDataBinder() translates
 * the layout resource id into a local index through layoutIds, then compares the root view's tag
 * with the string expected for that layout before constructing the binding class. A layout id with
 * no entry gives null, while a known layout with a missing or mismatched tag throws. The overload
 * taking several root views checks only the first view's tag and otherwise returns null.
 */
package com.jalnenor.highflyer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.ActivityAddUserBindingImpl;
import app.ui.binding.ActivityAnalyticsTotalBindingImpl;
import app.ui.binding.ActivityNewPasswordRestoreBindingImpl;
import app.ui.binding.ActivityRegistrationBindingImpl;
import app.ui.binding.ActivityViewUserBindingImpl;
import app.ui.binding.CommitmentSummaryBindingImpl;
import app.ui.binding.DealerLocationBindingImpl;
import app.ui.binding.EditCommitmentBindingImpl;
import app.ui.binding.LoginBindingImpl;
import app.ui.binding.MainBindingImpl;
import app.ui.binding.RestorePasswordBinding;
import app.ui.binding.ThankYouBindingImpl;
import app.ui.binding.VerifyCodeBindingImpl;
import app.ui.binding.ViewCommitmentBindingImpl;

import com.jalnenor.cs.highflyer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this app's layout resources to their binding classes; collectDependencies() adds the base adapters mapper as
 * the one dependency.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Capacity 14 matches the entries put below. A new layout needs an entry here and a matching
     * case in getDataBinder().
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(14);

    // layout resource -> local index used by the switch in getDataBinder()
    static {
        // Indices start at 1 because SparseIntArray.get() returns 0 for an absent key, and
        // getDataBinder() reads 0 as an unknown layout.
        layoutIds.put(R.layout.activity_add_user, 1);
        layoutIds.put(R.layout.activity_analytics_total, 2);
        layoutIds.put(R.layout.activity_commitment_confirm, 3);
        layoutIds.put(R.layout.activity_dealer_location, 4);
        layoutIds.put(R.layout.activity_edit_commitment, 5);
        layoutIds.put(R.layout.activity_forgot_password, 6);
        layoutIds.put(R.layout.activity_login, 7);
        layoutIds.put(R.layout.activity_main, 8);
        layoutIds.put(R.layout.activity_new_password_restore, 9);
        layoutIds.put(R.layout.activity_registration, 10);
        layoutIds.put(R.layout.activity_restore_code, 11);
        layoutIds.put(R.layout.activity_thank_you, 12);
        layoutIds.put(R.layout.activity_view_committment, 13);
        layoutIds.put(R.layout.activity_view_user, 14);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list holding the base adapters mapper is built on every call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Worked case: R.layout.activity_login gives 7 and reaches case 7; a layout id not put in
        // the static block gives 0 and skips straight to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A missing tag is reported here, before the switch, so every known layout gives the
            // same RuntimeException rather than its own IllegalArgumentException.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case pairs one local index with one exact tag string and one binding class; an
            // index with no case would fall out of the switch and return null.
            switch (localizedLayoutId) {
                case 1:
                    // Matching is exact string equality, so any other tag, including one from
                    // another layout, throws below instead of building a binding.
                    if ("layout/activity_add_user_0".equals(tag)) {
                        return new ActivityAddUserBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_user is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_analytics_total_0".equals(tag)) {
                        return new ActivityAnalyticsTotalBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_analytics_total is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_commitment_confirm_0".equals(tag)) {
                        // Binding class names do not always follow the layout name:
                        // activity_commitment_confirm is bound by CommitmentSummaryBindingImpl.
                        return new CommitmentSummaryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_commitment_confirm is invalid. Received: " + tag);
                case 4:
                    if ("layout/activity_dealer_location_0".equals(tag)) {
                        return new DealerLocationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dealer_location is invalid. Received: " + tag);
                case 5:
                    if ("layout/activity_edit_commitment_0".equals(tag)) {
                        return new EditCommitmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_commitment is invalid. Received: " + tag);
                case 6:
                    if ("layout/activity_forgot_password_0".equals(tag)) {
                        // activity_forgot_password is bound by RestorePasswordBinding, the only
                        // class here without the Impl suffix.
                        return new RestorePasswordBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
                case 7:
                    if ("layout/activity_login_0".equals(tag)) {
                        return new LoginBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                case 8:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case 9:
                    if ("layout/activity_new_password_restore_0".equals(tag)) {
                        return new ActivityNewPasswordRestoreBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_new_password_restore is invalid. Received: " + tag);
                case 10:
                    if ("layout/activity_registration_0".equals(tag)) {
                        return new ActivityRegistrationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
                case 11:
                    if ("layout/activity_restore_code_0".equals(tag)) {
                        // activity_restore_code is bound by VerifyCodeBindingImpl.
                        return new VerifyCodeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_restore_code is invalid. Received: " + tag);
                case 12:
                    if ("layout/activity_thank_you_0".equals(tag)) {
                        return new ThankYouBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_thank_you is invalid. Received: " + tag);
                case 13:
                    // The tag and the message repeat the resource name exactly as it is spelled in
                    // the static block.
                    if ("layout/activity_view_committment_0".equals(tag)) {
                        return new ViewCommitmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_view_committment is invalid. Received: " + tag);
                case 14:
                    if ("layout/activity_view_user_0".equals(tag)) {
                        return new ActivityViewUserBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_view_user is invalid. Received: " + tag);
            }
        }
        // Reached only for layout ids absent from layoutIds, since every case above returns or
        // throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is read; for a known layout a null tag throws just as in
            // the single-view overload.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No binding is built from several root views here, so a known layout with a tag returns
        // null just like an unknown one.
        return null;
    }
}
