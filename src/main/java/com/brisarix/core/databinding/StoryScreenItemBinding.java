/*
 * Exposes the seven child views of story_screen_item as final fields of one holder: two Buttons,
 * two ImageViews, two TextViews and a CircleImageView. bind checks them in the order backBtn,
 * closeBtn, storyBackgroundIV, storyContentTV, storyIV, storyTitleTV, useBtn, so when several are
 * absent the exception names the earliest. inflate forwards to bind after the optional attach, and
 * getRoot returns the ConstraintLayout the tree was inflated into.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class StoryScreenItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView storyBackgroundIV;

  @NonNull
  public final TextView storyContentTV;

  /**
   * CircleImageView comes from the de.hdodenhof library. The cast in bind requires the layout to
   * declare that class, or a subclass of it, under this id.
   */
  @NonNull
  public final CircleImageView storyIV;

  @NonNull
  public final TextView storyTitleTV;

  @NonNull
  public final Button useBtn;

  private StoryScreenItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button backBtn,
      @NonNull ImageView closeBtn, @NonNull ImageView storyBackgroundIV,
      @NonNull TextView storyContentTV, @NonNull CircleImageView storyIV,
      @NonNull TextView storyTitleTV, @NonNull Button useBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.closeBtn = closeBtn;
    this.storyBackgroundIV = storyBackgroundIV;
    this.storyContentTV = storyContentTV;
    this.storyIV = storyIV;
    this.storyTitleTV = storyTitleTV;
    this.useBtn = useBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryScreenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches by hand, so the root handed to bind is always the
   * inflated layout, never the parent. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static StoryScreenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.story_screen_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Found views stay in locals and reach the constructor only after all seven lookups succeed. A
   * partly filled binding is therefore never created.
   */
  @NonNull
  public static StoryScreenItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.backBtn;
      Button backBtn = (Button) rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = (ImageView) rootView.findViewById(id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.storyBackgroundIV;
      ImageView storyBackgroundIV = (ImageView) rootView.findViewById(id);
      if (storyBackgroundIV == null) {
        break missingId;
      }

      id = R.id.storyContentTV;
      TextView storyContentTV = (TextView) rootView.findViewById(id);
      if (storyContentTV == null) {
        break missingId;
      }

      id = R.id.storyIV;
      CircleImageView storyIV = (CircleImageView) rootView.findViewById(id);
      if (storyIV == null) {
        break missingId;
      }

      id = R.id.storyTitleTV;
      TextView storyTitleTV = (TextView) rootView.findViewById(id);
      if (storyTitleTV == null) {
        break missingId;
      }

      id = R.id.useBtn;
      Button useBtn = (Button) rootView.findViewById(id);
      if (useBtn == null) {
        break missingId;
      }

      // The unchecked cast of the root to ConstraintLayout must hold, since getRoot declares that
      // type.
      return new StoryScreenItemBinding((ConstraintLayout) rootView, backBtn, closeBtn,
          storyBackgroundIV, storyContentTV, storyIV, storyTitleTV, useBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
