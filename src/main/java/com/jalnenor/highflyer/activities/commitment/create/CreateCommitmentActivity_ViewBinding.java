/*
 * Binds the container view group of a CreateCommitmentActivity and clears it in unbind. No click
 * handlers are attached.
 */
package com.jalnenor.highflyer.activities.commitment.create;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnenor.cs.highflyer.R;

public class CreateCommitmentActivity_ViewBinding implements Unbinder {
  private CreateCommitmentActivity target;

  public CreateCommitmentActivity_ViewBinding(CreateCommitmentActivity target, View source) {
    this.target = target;
    // The lookup throws if container is missing from source or is not a ViewGroup.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    CreateCommitmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
