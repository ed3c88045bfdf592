/*
 * Connects the search bar, progress bar, three tab checkboxes, two separator images, search field
 * and list of a GrowersFragment layout to its fields, and unbind clears them again.
 * ButterKnife.bind in onCreateView reaches this class through the fragment's class name.
 */
package com.jalnenor.highflyer.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.utils.SeparatedCheckbox;

public class GrowersFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that state makes a second unbind throw.
     */
    private GrowersFragment target;

    public GrowersFragment_ViewBinding(GrowersFragment target, View source) {
        this.target = target;
        // Each lookup throws when the id is absent or the view has another type; the quoted text
        // names the field in that error, so the layout must contain every one of these ids.
        target.searchBarLayout = Utils.findRequiredViewAsType(source, R.id.rlt_search, "field 'searchBarLayout'", RelativeLayout.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.check_open = Utils.findRequiredViewAsType(source, R.id.check_open, "field 'check_open'", SeparatedCheckbox.class);
        target.check_committed = Utils.findRequiredViewAsType(source, R.id.check_committed, "field 'check_committed'", SeparatedCheckbox.class);
        target.check_all = Utils.findRequiredViewAsType(source, R.id.check_all, "field 'check_all'", SeparatedCheckbox.class);
        target.img_separator_0 = Utils.findRequiredViewAsType(source, R.id.img_separator_0, "field 'img_separator_0'", ImageView.class);
        target.img_separator_1 = Utils.findRequiredViewAsType(source, R.id.img_separator_1, "field 'img_separator_1'", ImageView.class);
        target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GrowersFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchBarLayout = null;
        target.progress = null;
        target.check_open = null;
        target.check_committed = null;
        target.check_all = null;
        target.img_separator_0 = null;
        target.img_separator_1 = null;
        target.edt_search = null;
        // With these fields null, updateProgress finds progress null and returns before touching
        // the other views.
        target.recycler = null;
    }
}
