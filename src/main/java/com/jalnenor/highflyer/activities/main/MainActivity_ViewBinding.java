/*
 * Binds the tab layout, location selector layout and location name text of a MainActivity, and
 * forwards debounced taps on the location name row to onSelectLocation. unbind clears the three
 * fields and detaches that listener.
 */
package com.jalnenor.highflyer.activities.main;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnenor.cs.highflyer.R;
import com.google.android.material.tabs.TabLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View locationNameLayout;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    // The layoutLocation field comes from the rlt_select_location id, while the clickable row uses
    // a different id, ll_location_name.
    target.layoutLocation = Utils.findRequiredViewAsType(source, R.id.rlt_select_location, "field 'layoutLocation'", RelativeLayout.class);
    target.txtLocationName = Utils.findRequiredViewAsType(source, R.id.txt_location_name, "field 'txtLocationName'", TextView.class);
    // The clicked row has no field on the activity, so locationNameLayout holds it only for
    // unbind.
    View view = Utils.findRequiredView(source, R.id.ll_location_name, "method 'onSelectLocation'");
    locationNameLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectLocation();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.layoutLocation = null;
    target.txtLocationName = null;

    // Removing the listener drops the activity reference it captured.
    locationNameLayout.setOnClickListener(null);
    locationNameLayout = null;
  }
}
