/*
 * Binds the story_slider_item layout, a ConstraintLayout holding a CircleImageView and a TextView,
 * to typed fields. inflate creates the tree and passes it to bind. bind checks storyIV, then
 * storyTV, and throws with the first id it cannot find.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class StorySliderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView storyIV;

  @NonNull
  public final TextView storyTV;

  private StorySliderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView storyIV, @NonNull TextView storyTV) {
    this.rootView = rootView;
    this.storyIV = storyIV;
    this.storyTV = storyTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StorySliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, the parent only shapes the layout parameters. When it is true,
   * the parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static StorySliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.story_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast without a check, so binding a view that is not a ConstraintLayout throws
   * ClassCastException even when both children exist.
   */
  @NonNull
  public static StorySliderItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.storyIV;
      CircleImageView storyIV = (CircleImageView) rootView.findViewById(id);
      if (storyIV == null) {
        break missingId;
      }

      id = R.id.storyTV;
      TextView storyTV = (TextView) rootView.findViewById(id);
      if (storyTV == null) {
        break missingId;
      }

      return new StorySliderItemBinding((ConstraintLayout) rootView, storyIV, storyTV);
    }
    // The message carries the resource name in package:id/entry form instead of the raw integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
