/*
 * Connects RewardPonitScreen's rewardHistoryListView field to the ListView with that id in a given
 * view tree, failing if it is absent, and nulls the field again on unbind.
 */
package com.brisarix.core.moretab;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisarix.core.R;

public class RewardPonitScreen_ViewBinding implements Unbinder {
  private RewardPonitScreen target;

  public RewardPonitScreen_ViewBinding(RewardPonitScreen target) {
    this(target, target.getWindow().getDecorView());
  }

  public RewardPonitScreen_ViewBinding(RewardPonitScreen target, View source) {
    this.target = target;

    target.rewardHistoryListView = Utils.findRequiredViewAsType(source, R.id.rewardHistoryListView, "field 'rewardHistoryListView'", ListView.class);
  }

  @Override
  public void unbind() {
    RewardPonitScreen target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rewardHistoryListView = null;
  }
}
