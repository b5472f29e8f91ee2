/*
 * Finds the single store screen's views by resource id under a given root view and stores each one
 * in the matching screen field, then sets them all to null on unbind. Only a constructor taking an
 * explicit root exists, so the caller chooses which view tree is searched. Every lookup is
 * required and typed: a missing id or a wrong view class throws, and the quoted field text names
 * the field in the error. The binding holds the screen as its target until unbind, which may run
 * once.
 */
package com.brisarix.core.restauranttab;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisarix.core.R;

public class SingleStoreScreen_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null means the bindings were already released.
     */
    private SingleStoreScreen target;

    /**
     * Lookups run in a fixed order and stop at the first failure. An exception can therefore leave
     * earlier fields filled and later ones unset.
     */
    public SingleStoreScreen_ViewBinding(SingleStoreScreen singleStoreScreen, View view) {
        this.target = singleStoreScreen;
        // Two RecyclerViews are bound, this one and categoriesRecyclerView further down. Each is
        // found only by its own id, so swapping the ids in the layout swaps which list each field
        // holds.
        singleStoreScreen.restaurantDetailsMenuRV = Utils.findRequiredViewAsType(view, R.id.restaurantDetailsMenuRV, "field 'restaurantDetailsMenuRV'", RecyclerView.class);
        singleStoreScreen.scrollView = Utils.findRequiredViewAsType(view, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        singleStoreScreen.listContainer = Utils.findRequiredViewAsType(view, R.id.listContainer, "field 'listContainer'", LinearLayout.class);
        singleStoreScreen.backIconImageView = Utils.findRequiredViewAsType(view, R.id.backIconImageView, "field 'backIconImageView'", ImageView.class);
        singleStoreScreen.back_arrow_ic = Utils.findRequiredViewAsType(view, R.id.back_arrow_ic, "field 'back_arrow_ic'", ImageView.class);
        singleStoreScreen.contentLayout = Utils.findRequiredViewAsType(view, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
        singleStoreScreen.restaurantImageView = Utils.findRequiredViewAsType(view, R.id.restaurantImageView, "field 'restaurantImageView'", ImageView.class);
        singleStoreScreen.actionBarTitleTextView = Utils.findRequiredViewAsType(view, R.id.actionBarTitleTextView, "field 'actionBarTitleTextView'", TextView.class);
        singleStoreScreen.restaurantNameTextView = Utils.findRequiredViewAsType(view, R.id.restaurantNameTextView, "field 'restaurantNameTextView'", TextView.class);
        singleStoreScreen.restaurantItemsTextView = Utils.findRequiredViewAsType(view, R.id.restaurantItemsTextView, "field 'restaurantItemsTextView'", TextView.class);
        singleStoreScreen.mainRatingBar = Utils.findRequiredViewAsType(view, R.id.mainRatingBar, "field 'mainRatingBar'", RatingBar.class);
        singleStoreScreen.topLayout = Utils.findRequiredViewAsType(view, R.id.topLayout, "field 'topLayout'", RelativeLayout.class);
        singleStoreScreen.bottomCartLayout = Utils.findRequiredViewAsType(view, R.id.bottomCartLayout, "field 'bottomCartLayout'", RelativeLayout.class);
        // Both the no-records layout and its text view are required, so the layout must contain
        // them even when the screen has records to show.
        singleStoreScreen.noRecordsView = Utils.findRequiredViewAsType(view, R.id.noRecordsView, "field 'noRecordsView'", RelativeLayout.class);
        // Field and id names differ: noRecordsTV takes the view with id noRecordsTextView.
        singleStoreScreen.noRecordsTV = Utils.findRequiredViewAsType(view, R.id.noRecordsTextView, "field 'noRecordsTV'", TextView.class);
        singleStoreScreen.itemTextView = Utils.findRequiredViewAsType(view, R.id.itemTextView, "field 'itemTextView'", TextView.class);
        singleStoreScreen.amountTextView = Utils.findRequiredViewAsType(view, R.id.amountTextView, "field 'amountTextView'", TextView.class);
        // The field name matches its id exactly, including the mixed case.
        singleStoreScreen.SingleStore_restaurantAddress_TV = Utils.findRequiredViewAsType(view, R.id.SingleStore_restaurantAddress_TV, "field 'SingleStore_restaurantAddress_TV'", TextView.class);
        singleStoreScreen.topLayoutOne = Utils.findRequiredViewAsType(view, R.id.topLayoutOne, "field 'topLayoutOne'", RelativeLayout.class);
        singleStoreScreen.bannerImageView = Utils.findRequiredViewAsType(view, R.id.bannerImageView, "field 'bannerImageView'", ImageView.class);
        singleStoreScreen.bannerBack = Utils.findRequiredViewAsType(view, R.id.bannerBack, "field 'bannerBack'", ImageView.class);
        singleStoreScreen.resRating = Utils.findRequiredViewAsType(view, R.id.resRating, "field 'resRating'", TextView.class);
        singleStoreScreen.bannerResName = Utils.findRequiredViewAsType(view, R.id.bannerResName, "field 'bannerResName'", TextView.class);
        singleStoreScreen.bannerResNameappbar = Utils.findRequiredViewAsType(view, R.id.bannerResNameappbar, "field 'bannerResNameappbar'", TextView.class);
        singleStoreScreen.restaurantAddTextView = Utils.findRequiredViewAsType(view, R.id.restaurantAddTextView, "field 'restaurantAddTextView'", TextView.class);
        singleStoreScreen.deliveryTime = Utils.findRequiredViewAsType(view, R.id.deliveryTime, "field 'deliveryTime'", TextView.class);
        singleStoreScreen.storeType = Utils.findRequiredViewAsType(view, R.id.storeType, "field 'storeType'", TextView.class);
        singleStoreScreen.rewardicon = Utils.findRequiredViewAsType(view, R.id.rewardicon, "field 'rewardicon'", ImageView.class);
        // backArrowBtn takes the view whose id is back_arrow_btn.
        singleStoreScreen.backArrowBtn = Utils.findRequiredViewAsType(view, R.id.back_arrow_btn, "field 'backArrowBtn'", ImageView.class);
        // offerLayout takes the view with id viewInfo, and that view must be a TextView.
        singleStoreScreen.offerLayout = Utils.findRequiredViewAsType(view, R.id.viewInfo, "field 'offerLayout'", TextView.class);
        singleStoreScreen.ourMenuTitle = Utils.findRequiredViewAsType(view, R.id.ourMenuTitle, "field 'ourMenuTitle'", TextView.class);
        // Must be the AndroidX appcompat Toolbar; a platform Toolbar with this id fails the type
        // check.
        singleStoreScreen.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        singleStoreScreen.categoriesRecyclerView = Utils.findRequiredViewAsType(view, R.id.categoriesRecyclerView, "field 'categoriesRecyclerView'", RecyclerView.class);
        // nd_app_card takes the view with id appbar_card, which must be an AndroidX CardView.
        singleStoreScreen.nd_app_card = Utils.findRequiredViewAsType(view, R.id.appbar_card, "field 'nd_app_card'", CardView.class);
    }

    /**
     * Sets each field the constructor filled back to null so the screen stops holding these views.
     * A second call throws.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        SingleStoreScreen singleStoreScreen = this.target;
        // A null target means unbind already ran for this binding.
        if (singleStoreScreen == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so the binding itself no longer references the screen.
        this.target = null;
        // These fields mirror the constructor's list in the same order. A field added to one needs
        // adding to the other.
        singleStoreScreen.restaurantDetailsMenuRV = null;
        singleStoreScreen.scrollView = null;
        singleStoreScreen.listContainer = null;
        singleStoreScreen.backIconImageView = null;
        singleStoreScreen.back_arrow_ic = null;
        singleStoreScreen.contentLayout = null;
        singleStoreScreen.restaurantImageView = null;
        singleStoreScreen.actionBarTitleTextView = null;
        singleStoreScreen.restaurantNameTextView = null;
        singleStoreScreen.restaurantItemsTextView = null;
        singleStoreScreen.mainRatingBar = null;
        singleStoreScreen.topLayout = null;
        singleStoreScreen.bottomCartLayout = null;
        singleStoreScreen.noRecordsView = null;
        singleStoreScreen.noRecordsTV = null;
        singleStoreScreen.itemTextView = null;
        singleStoreScreen.amountTextView = null;
        singleStoreScreen.SingleStore_restaurantAddress_TV = null;
        singleStoreScreen.topLayoutOne = null;
        singleStoreScreen.bannerImageView = null;
        singleStoreScreen.bannerBack = null;
        singleStoreScreen.resRating = null;
        singleStoreScreen.bannerResName = null;
        singleStoreScreen.bannerResNameappbar = null;
        singleStoreScreen.restaurantAddTextView = null;
        singleStoreScreen.deliveryTime = null;
        singleStoreScreen.storeType = null;
        singleStoreScreen.rewardicon = null;
        singleStoreScreen.backArrowBtn = null;
        singleStoreScreen.offerLayout = null;
        singleStoreScreen.ourMenuTitle = null;
        singleStoreScreen.toolbar = null;
        singleStoreScreen.categoriesRecyclerView = null;
        singleStoreScreen.nd_app_card = null;
    }
}
