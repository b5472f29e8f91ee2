/*
 * Binds a StatusStoriesActivity's progress view and pager from its layout and clears them on
 * unbind. The one-argument constructor searches the window's decor view. Each lookup throws when
 * the id is missing or has another type. unbind nulls both fields and the target, and a second
 * call throws IllegalStateException.
 */
package com.brisarix.core.restauranttab.stories;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisarix.core.R;

public class StatusStoriesActivity_ViewBinding implements Unbinder {
  private StatusStoriesActivity target;

  @UiThread
  public StatusStoriesActivity_ViewBinding(StatusStoriesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatusStoriesActivity_ViewBinding(StatusStoriesActivity target, View source) {
    this.target = target;

    target.storyStatusView = Utils.findRequiredViewAsType(source, R.id.storiesProgress, "field 'storyStatusView'", StoryStatusView.class);
    target.storiesVP = Utils.findRequiredViewAsType(source, R.id.storiesVP, "field 'storiesVP'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatusStoriesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storyStatusView = null;
    target.storiesVP = null;
  }
}
