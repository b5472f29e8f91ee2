/*
 * Gives typed access to the item_timeline layout: a plain View, two text views, a TimelineView and
 * a further text view under a LinearLayout root. Bindings are made by inflate, which inflates the
 * layout detached and passes its root to bind, or by calling bind on an existing root. bind fails
 * fast with a NullPointerException naming the first child ID it cannot find.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.vipulasri.timelineview.TimelineView;
import com.brisarix.core.R;

/** View binding for the item_timeline layout. */
public final class ItemTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as a plain View, so a widget of any type with this ID satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView subTextTimelineTitle;

  @NonNull
  public final TextView textTimelineTitle;

  @NonNull
  public final TimelineView timeMarker;

  @NonNull
  public final TextView trackOrderButton;

  private ItemTimelineBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView subTextTimelineTitle, @NonNull TextView textTimelineTitle,
      @NonNull TimelineView timeMarker, @NonNull TextView trackOrderButton) {
    this.rootView = rootView;
    this.line = line;
    this.subTextTimelineTitle = subTextTimelineTitle;
    this.textTimelineTitle = textTimelineTitle;
    this.timeMarker = timeMarker;
    this.trackOrderButton = trackOrderButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root instead of parent, and bind needs the
    // root. The optional attach is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order line, sub_text_timeline_title, text_timeline_title, time_marker,
    // trackOrderButton. id holds the ID of the latest lookup, so after a break it names the view
    // that was null.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.sub_text_timeline_title;
      TextView subTextTimelineTitle = rootView.findViewById(id);
      if (subTextTimelineTitle == null) {
        break missingId;
      }

      id = R.id.text_timeline_title;
      TextView textTimelineTitle = rootView.findViewById(id);
      if (textTimelineTitle == null) {
        break missingId;
      }

      id = R.id.time_marker;
      TimelineView timeMarker = rootView.findViewById(id);
      if (timeMarker == null) {
        break missingId;
      }

      id = R.id.trackOrderButton;
      TextView trackOrderButton = rootView.findViewById(id);
      if (trackOrderButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a root of another type throws
      // ClassCastException after all five children were found.
      return new ItemTimelineBinding((LinearLayout) rootView, line, subTextTimelineTitle,
          textTimelineTitle, timeMarker, trackOrderButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
