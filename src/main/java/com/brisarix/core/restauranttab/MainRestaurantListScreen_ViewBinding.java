/*
 * ButterKnife binding that fills MainRestaurantListScreen's view fields from a root view and later
 * clears them. The constructor looks up each field's id under source and casts the view to the
 * type given. Utils.findRequiredViewAsType throws if an id is missing or the view is of another
 * type, and the quoted field description goes into that error. unbind() may run only once: it
 * nulls target first, so a second call throws IllegalStateException, and it then sets each bound
 * field back to null so the screen stops holding those views.
 */
package com.brisarix.core.restauranttab;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisarix.core.R;

import me.relex.circleindicator.CircleIndicator2;

public class MainRestaurantListScreen_ViewBinding implements Unbinder {
  /**
   * Held until unbind() and null afterwards, which is how a repeated unbind is detected.
   */
  private MainRestaurantListScreen target;

  /**
   * source must be the inflated root that contains every id looked up below.
   */
  public MainRestaurantListScreen_ViewBinding(MainRestaurantListScreen target, View source) {
    this.target = target;

    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.searchLayout, "field 'searchLayout'", RelativeLayout.class);
    // The field is bound as a TextView; the type passed here must match the view declared in the
    // layout for this id.
    target.locationImageView = Utils.findRequiredViewAsType(source, R.id.locationImageView, "field 'locationImageView'", TextView.class);
    target.backImageView = Utils.findRequiredViewAsType(source, R.id.backImageView, "field 'backImageView'", ImageView.class);
    target.searchAddressTextView = Utils.findRequiredViewAsType(source, R.id.searchAddressTextView, "field 'searchAddressTextView'", TextView.class);
    target.txt_viewall_trending = Utils.findRequiredViewAsType(source, R.id.txt_viewall_trending, "field 'txt_viewall_trending'", TextView.class);
    target.txt_viewall_under_fifity = Utils.findRequiredViewAsType(source, R.id.txt_viewall_under_fifity, "field 'txt_viewall_under_fifity'", TextView.class);
    target.txt_viewall_under_more_restaurant = Utils.findRequiredViewAsType(source, R.id.txt_viewall_under_more_restaurant, "field 'txt_viewall_under_more_restaurant'", TextView.class);
    target.filterButton = Utils.findRequiredViewAsType(source, R.id.filterButton, "field 'filterButton'", ImageView.class);
    target.nd_image_filter = Utils.findRequiredViewAsType(source, R.id.nd_image_filter, "field 'nd_image_filter'", ImageView.class);
    target.popularLayout = Utils.findRequiredViewAsType(source, R.id.popularLayout, "field 'popularLayout'", RelativeLayout.class);
    target.nearYouLayout = Utils.findRequiredViewAsType(source, R.id.nearYouLayout, "field 'nearYouLayout'", RelativeLayout.class);
    target.moreLayout = Utils.findRequiredViewAsType(source, R.id.moreLayout, "field 'moreLayout'", RelativeLayout.class);
    target.popularResRecyclerView = Utils.findRequiredViewAsType(source, R.id.popularResRecyclerView, "field 'popularResRecyclerView'", RecyclerView.class);
    target.nearByResRecyclerView = Utils.findRequiredViewAsType(source, R.id.nearByResRecyclerView, "field 'nearByResRecyclerView'", RecyclerView.class);
    target.restaurantListRecyclerView = Utils.findRequiredViewAsType(source, R.id.restaurantListRecyclerView, "field 'restaurantListRecyclerView'", RecyclerView.class);
    target.categoriesRecyclerView = Utils.findRequiredViewAsType(source, R.id.categoriesRecyclerView, "field 'categoriesRecyclerView'", RecyclerView.class);
    target.more_view_recyclerView = Utils.findRequiredViewAsType(source, R.id.more_view_recyclerView, "field 'more_view_recyclerView'", RecyclerView.class);
    target.noRecordsView = Utils.findRequiredViewAsType(source, R.id.noRecordsView, "field 'noRecordsView'", RelativeLayout.class);
    target.for_responsive_layout = Utils.findRequiredViewAsType(source, R.id.for_responsive_layout, "field 'for_responsive_layout'", LinearLayout.class);
    target.nd_text_address_for_app_bar = Utils.findRequiredViewAsType(source, R.id.nd_text_address_for_app_bar, "field 'nd_text_address_for_app_bar'", TextView.class);
    // Bound as a LinearLayout, so the layout's view with this id must be a LinearLayout or a
    // subclass of it.
    target.nd_newlocation_text = Utils.findRequiredViewAsType(source, R.id.nd_newlocation_text, "field 'nd_newlocation_text'", LinearLayout.class);
    target.nd_txt_current_location = Utils.findRequiredViewAsType(source, R.id.nd_txt_current_location, "field 'nd_txt_current_location'", TextView.class);
    target.explore_more_view = Utils.findRequiredViewAsType(source, R.id.explore_more_view, "field 'explore_more_view'", LinearLayout.class);
    target.explore_view = Utils.findRequiredViewAsType(source, R.id.explore_view, "field 'explore_view'", LinearLayout.class);
    target.Text_viewall = Utils.findRequiredViewAsType(source, R.id.Text_viewall, "field 'Text_viewall'", TextView.class);
    target.view_all_imageView = Utils.findRequiredViewAsType(source, R.id.view_all_imageView, "field 'view_all_imageView'", ImageView.class);
    target.txt_viewall_goback = Utils.findRequiredViewAsType(source, R.id.txt_viewall_goback, "field 'txt_viewall_goback'", TextView.class);
    // The field name and the layout id differ here (appbar_card), so renaming either one means
    // updating this line.
    target.nd_app_card = Utils.findRequiredViewAsType(source, R.id.appbar_card, "field 'nd_app_card'", androidx.cardview.widget.CardView.class);
    // Also looked up by a differently named id, bannersCL, and cast to ConstraintLayout.
    target.bannersLL = Utils.findRequiredViewAsType(source, R.id.bannersCL, "field 'bannersLL'", ConstraintLayout.class);
    target.bannersRV = Utils.findRequiredViewAsType(source, R.id.bannersRV, "field 'bannersRV'", RecyclerView.class);
    // The layout must declare a CircleIndicator2, from the circleindicator library, under this id
    // or the type check fails.
    target.bannersIndicator = Utils.findRequiredViewAsType(source, R.id.bannersIndicator, "field 'bannersIndicator'", CircleIndicator2.class);
    target.slidersRV = Utils.findRequiredViewAsType(source, R.id.slidersRV, "field 'slidersRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is cleared, so the nulling below still has a
    // reference to the screen.
    MainRestaurantListScreen target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is nulled here. A new binding needs a line in both
    // places, or the screen keeps a view after unbind.
    target.searchLayout = null;
    target.locationImageView = null;
    target.backImageView = null;
    target.searchAddressTextView = null;
    target.txt_viewall_trending = null;
    target.txt_viewall_under_fifity = null;
    target.txt_viewall_under_more_restaurant = null;
    target.filterButton = null;
    target.nd_image_filter = null;
    target.popularLayout = null;
    target.nearYouLayout = null;
    target.moreLayout = null;
    target.popularResRecyclerView = null;
    target.nearByResRecyclerView = null;
    target.restaurantListRecyclerView = null;
    target.categoriesRecyclerView = null;
    target.more_view_recyclerView = null;
    target.noRecordsView = null;
    target.for_responsive_layout = null;
    target.nd_text_address_for_app_bar = null;
    target.nd_newlocation_text = null;
    target.nd_txt_current_location = null;
    target.explore_more_view = null;
    target.explore_view = null;
    target.Text_viewall = null;
    target.view_all_imageView = null;
    target.txt_viewall_goback = null;
    target.nd_app_card = null;
    target.bannersLL = null;
    target.bannersRV = null;
    target.bannersIndicator = null;
    target.slidersRV = null;
  }
}
