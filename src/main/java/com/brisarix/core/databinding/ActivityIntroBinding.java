/*
 * Binds the views of the intro layout into one holder: a ScrollView root with a logo, welcome
 * text, a RecyclerView and a swipe button with its label. Callers either use inflate, which builds
 * the tree and ends in bind, or call bind on a tree they already have. bind looks up each required
 * child by id and stops at the first one absent.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.agik.AGIKSwipeButton.View.Swipe_Button_View;
import com.brisarix.core.R;

public final class ActivityIntroBinding implements ViewBinding {
  /**
   * Kept so getRoot can hand back the whole tree; the public fields below are descendants of it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView introLogoIV;

  @NonNull
  public final RecyclerView introRV;

  @NonNull
  public final TextView introWelcomeTV;

  @NonNull
  public final Swipe_Button_View trendingBtn;

  @NonNull
  public final TextView trendingTV;

  private ActivityIntroBinding(@NonNull ScrollView rootView, @NonNull ImageView introLogoIV,
      @NonNull RecyclerView introRV, @NonNull TextView introWelcomeTV,
      @NonNull Swipe_Button_View trendingBtn, @NonNull TextView trendingTV) {
    this.rootView = rootView;
    this.introLogoIV = introLogoIV;
    this.introRV = introRV;
    this.introWelcomeTV = introWelcomeTV;
    this.trendingBtn = trendingBtn;
    this.trendingTV = trendingTV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no parent-derived layout params and comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params; attaching is done
    // separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every break jumps past the return to the throw, so reaching it means a lookup failed and id
    // holds the first missing view's id; later lookups are skipped.
    missingId: {
      id = R.id.introLogoIV;
      ImageView introLogoIV = rootView.findViewById(id);
      if (introLogoIV == null) {
        break missingId;
      }

      id = R.id.introRV;
      RecyclerView introRV = rootView.findViewById(id);
      if (introRV == null) {
        break missingId;
      }

      id = R.id.introWelcomeTV;
      TextView introWelcomeTV = rootView.findViewById(id);
      if (introWelcomeTV == null) {
        break missingId;
      }

      id = R.id.trendingBtn;
      Swipe_Button_View trendingBtn = rootView.findViewById(id);
      if (trendingBtn == null) {
        break missingId;
      }

      id = R.id.trendingTV;
      TextView trendingTV = rootView.findViewById(id);
      if (trendingTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ScrollView, as when bind is given
      // a subtree rather than this layout's root.
      return new ActivityIntroBinding((ScrollView) rootView, introLogoIV, introRV, introWelcomeTV,
          trendingBtn, trendingTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
