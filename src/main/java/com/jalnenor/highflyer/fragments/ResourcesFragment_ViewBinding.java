/*
 * Connects the three tab checkboxes and two separator images of a ResourcesFragment layout to its
 * fields, and unbind clears them. The resource_content container is not bound, since the fragment
 * uses it only by id in its transactions.
 */
package com.jalnenor.highflyer.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.utils.SeparatedCheckbox;

public class ResourcesFragment_ViewBinding implements Unbinder {
    private ResourcesFragment target;

    public ResourcesFragment_ViewBinding(ResourcesFragment target, View source) {
        this.target = target;
        // Each lookup throws if the layout lacks the id or holds another type of view there.
        target.check_faq = Utils.findRequiredViewAsType(source, R.id.check_faq, "field 'check_faq'", SeparatedCheckbox.class);
        target.check_contact_us = Utils.findRequiredViewAsType(source, R.id.check_contact_us, "field 'check_contact_us'", SeparatedCheckbox.class);
        target.check_resources = Utils.findRequiredViewAsType(source, R.id.check_resources, "field 'check_resources'", SeparatedCheckbox.class);
        target.img_separator_0 = Utils.findRequiredViewAsType(source, R.id.img_separator_0, "field 'img_separator_0'", ImageView.class);
        target.img_separator_1 = Utils.findRequiredViewAsType(source, R.id.img_separator_1, "field 'img_separator_1'", ImageView.class);
    }

    @Override
    public void unbind() {
        ResourcesFragment target = this.target;
        // A second unbind throws here, because the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.check_faq = null;
        target.check_contact_us = null;
        target.check_resources = null;
        target.img_separator_0 = null;
        target.img_separator_1 = null;
    }
}
