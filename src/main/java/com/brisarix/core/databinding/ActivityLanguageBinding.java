/*
 * Holds the views of the language layout: a ConstraintLayout root with a title, a reset-preference
 * text and a RecyclerView of languages. inflate builds the tree and passes it to bind, which
 * checks the three ids in a fixed order and either returns a holder over them or throws naming the
 * first absent one.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * Same object bind received; getRoot returns it unchanged, so the fields below are all inside
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeLanguageResetPrefTV;

  @NonNull
  public final TextView changeLanguageTitle;

  @NonNull
  public final RecyclerView languagesRV;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeLanguageResetPrefTV, @NonNull TextView changeLanguageTitle,
      @NonNull RecyclerView languagesRV) {
    this.rootView = rootView;
    this.changeLanguageResetPrefTV = changeLanguageResetPrefTV;
    this.changeLanguageTitle = changeLanguageTitle;
    this.languagesRV = languagesRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when asked, so inflate's own attach path is never used; parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // For example, if both TextViews exist but languagesRV does not, id ends as R.id.languagesRV
    // and the message names that resource.
    missingId: {
      id = R.id.changeLanguageResetPrefTV;
      TextView changeLanguageResetPrefTV = rootView.findViewById(id);
      if (changeLanguageResetPrefTV == null) {
        break missingId;
      }

      id = R.id.changeLanguageTitle;
      TextView changeLanguageTitle = rootView.findViewById(id);
      if (changeLanguageTitle == null) {
        break missingId;
      }

      id = R.id.languagesRV;
      RecyclerView languagesRV = rootView.findViewById(id);
      if (languagesRV == null) {
        break missingId;
      }

      // Fails with ClassCastException if the tree's root is not a ConstraintLayout.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, changeLanguageResetPrefTV,
          changeLanguageTitle, languagesRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
