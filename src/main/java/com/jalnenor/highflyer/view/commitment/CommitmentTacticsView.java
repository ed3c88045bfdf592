/*
 * Lists the tactics for a grower's commitment: a fixed rewards-tactic row first, then one row per
 * Tactic. The first row's title gets an enrolled suffix when didEnroll is true. Its click handler
 * calls the supplied OnOptOutListener only while didEnroll is false. setTactics clears llTactics
 * first, so a repeat call replaces the rows instead of adding to them.
 */
package com.jalnenor.highflyer.view.commitment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.jalnenor.cs.highflyer.R;
import com.jalnenor.highflyer.models.realm.Tactic;

import app.ui.binding.ViewCommitmentsTacticsBinding;

import items.TacticItemView;

import java.util.ArrayList;

public class CommitmentTacticsView extends FrameLayout {

  /**
   * Callback the rewards row uses when a grower who is not enrolled taps it.
   */
  public interface OnOptOutListener {
    void onOptOut();
  }

  //----------------------------------------------------------------------------------------------
  // BINDING
  //----------------------------------------------------------------------------------------------

  private ViewCommitmentsTacticsBinding binding;

  //----------------------------------------------------------------------------------------------
  // PUBLIC METHODS
  //----------------------------------------------------------------------------------------------

  public CommitmentTacticsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initBinding();
  }

  //----------------------------------------------------------------------------------------------
  // PRIVATE METHODS
  //----------------------------------------------------------------------------------------------

  private void initBinding() {
    binding = ViewCommitmentsTacticsBinding.inflate(LayoutInflater.from(getContext()), this, true);
  }

  //----------------------------------------------------------------------------------------------
  // PUBLIC METHODS
  //----------------------------------------------------------------------------------------------

  public void setTactics(boolean didEnroll, ArrayList<Tactic> tactics, OnOptOutListener optOutListener) {
    View itemView;
    // Clearing first keeps a refresh from stacking a second copy of every row.
    binding.llTactics.removeAllViews();

    // When enrolled, the title becomes the tactic string, then " - ", then the enrolled string.
    String itemName = getContext().getString(R.string.bayer_plus_rewards_tactic);
    if (didEnroll)
      itemName += " - " + getContext().getString(R.string.enrolled);

    // the rewards row only reacts to clicks while the grower is not enrolled
    itemView = new TacticItemView(getContext()).setTitle(itemName).setActionable(!didEnroll);
    // The lambda captures didEnroll and the listener as passed to this call, so a later call is
    // needed to change them.
    itemView.setOnClickListener(v -> onTacticClick(didEnroll, optOutListener, v));
    binding.llTactics.addView(itemView);

    // Tactic rows get a title only, with no click listener and no actionable flag set.
    for (Tactic tactic : tactics) {
      itemView = new TacticItemView(getContext()).setTitle(tactic.getName());
      binding.llTactics.addView(itemView);
    }
  }

  /**
   * Static and ignores the clicked view. The listener is only called when not enrolled, so it must
   * be non-null whenever didEnroll is false.
   */
  private static void onTacticClick(boolean didEnroll, OnOptOutListener optOutListener, View v) {
    if (!didEnroll)
      optOutListener.onOptOut();
  }
}
