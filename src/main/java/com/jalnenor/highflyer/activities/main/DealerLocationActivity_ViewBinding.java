/*
 * Binds the recycler view and progress bar of a DealerLocationActivity and clears both in unbind,
 * which throws if called again.
 */
package com.jalnenor.highflyer.activities.main;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnenor.cs.highflyer.R;

public class DealerLocationActivity_ViewBinding implements Unbinder {
  private DealerLocationActivity target;

  public DealerLocationActivity_ViewBinding(DealerLocationActivity target, View source) {
    this.target = target;
    // Each lookup throws if its id is missing from source or holds a view of another class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DealerLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target is what the check above detects on a repeated call.
    this.target = null;

    target.recyclerView = null;
    target.progress = null;
  }
}
