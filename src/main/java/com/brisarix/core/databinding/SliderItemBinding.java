/*
 * Holds direct references to the four child views of the slider_item layout, so callers look each
 * one up only once. Both inflate overloads end in bind. bind walks the ids in a fixed order and
 * builds the holder only if every view is found, otherwise it throws. The root must be a
 * ConstraintLayout, because bind casts it without a check.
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

import me.relex.circleindicator.CircleIndicator2;

public final class SliderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleIndicator2 bannersIndicator;

  @NonNull
  public final RecyclerView sectionRV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView viewAllTV;

  private SliderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator2 bannersIndicator, @NonNull RecyclerView sectionRV,
      @NonNull TextView titleTV, @NonNull TextView viewAllTV) {
    this.rootView = rootView;
    this.bannersIndicator = bannersIndicator;
    this.sectionRV = sectionRV;
    this.titleTV = titleTV;
    this.viewAllTV = viewAllTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with false, so a given parent only supplies layout parameters
   * and attaching is done by hand afterwards. If attachToParent is true and parent is null,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static SliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses findViewById on the root, so the root and all its descendants are searched.
   * If the root is not a ConstraintLayout, the cast at construction throws ClassCastException,
   * even when all four children are found.
   */
  @NonNull
  public static SliderItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.bannersIndicator;
      CircleIndicator2 bannersIndicator = (CircleIndicator2) rootView.findViewById(id);
      if (bannersIndicator == null) {
        break missingId;
      }

      id = R.id.sectionRV;
      RecyclerView sectionRV = (RecyclerView) rootView.findViewById(id);
      if (sectionRV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = (TextView) rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.viewAllTV;
      TextView viewAllTV = (TextView) rootView.findViewById(id);
      if (viewAllTV == null) {
        break missingId;
      }

      return new SliderItemBinding((ConstraintLayout) rootView, bannersIndicator, sectionRV,
          titleTV, viewAllTV);
    }
    // getResourceName returns the full package:type/entry name, so the message shows the id's name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
