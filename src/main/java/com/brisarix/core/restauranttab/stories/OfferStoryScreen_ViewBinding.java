/*
 * Fills the seven view fields of an OfferStoryScreen from its inflated layout and clears them on
 * unbind. The constructor finds each id in source and casts it to the field's type.
 * findRequiredViewAsType throws when a view is missing or of another type, and its message names
 * the field. unbind nulls every field and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.brisarix.core.restauranttab.stories;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisarix.core.R;

public class OfferStoryScreen_ViewBinding implements Unbinder {
  private OfferStoryScreen target;

  public OfferStoryScreen_ViewBinding(OfferStoryScreen target, View source) {
    this.target = target;

    target.storyBackgroundIV = Utils.findRequiredViewAsType(source, R.id.storyBackgroundIV, "field 'storyBackgroundIV'", ImageView.class);
    target.storyIV = Utils.findRequiredViewAsType(source, R.id.storyIV, "field 'storyIV'", ImageView.class);
    target.storyTitleTV = Utils.findRequiredViewAsType(source, R.id.storyTitleTV, "field 'storyTitleTV'", TextView.class);
    target.storyContentTV = Utils.findRequiredViewAsType(source, R.id.storyContentTV, "field 'storyContentTV'", TextView.class);
    target.useBtn = Utils.findRequiredViewAsType(source, R.id.useBtn, "field 'useBtn'", Button.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", Button.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.closeBtn, "field 'closeBtn'", ImageView.class);
  }

  @Override
  public void unbind() {
    OfferStoryScreen target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storyBackgroundIV = null;
    target.storyIV = null;
    target.storyTitleTV = null;
    target.storyContentTV = null;
    target.useBtn = null;
    target.backBtn = null;
    target.closeBtn = null;
  }
}
