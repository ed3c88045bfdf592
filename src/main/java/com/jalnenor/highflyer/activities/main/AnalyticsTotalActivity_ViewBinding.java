/*
 * Binds the search bar layout, progress bar, search input and recycler view of an
 * AnalyticsTotalActivity, and clears the same four fields in unbind. No clicks are routed here.
 */
package com.jalnenor.highflyer.activities.main;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnenor.cs.highflyer.R;

public class AnalyticsTotalActivity_ViewBinding implements Unbinder {
  private AnalyticsTotalActivity target;

  public AnalyticsTotalActivity_ViewBinding(AnalyticsTotalActivity target, View source) {
    this.target = target;
    // The searchBarLayout field is filled from the rlt_search id, so the field name and the id
    // differ. The quoted text in any error names the field.
    target.searchBarLayout = Utils.findRequiredViewAsType(source, R.id.rlt_search, "field 'searchBarLayout'", RelativeLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AnalyticsTotalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail above.
    this.target = null;

    target.searchBarLayout = null;
    target.progress = null;
    target.edt_search = null;
    target.recycler = null;
  }
}
