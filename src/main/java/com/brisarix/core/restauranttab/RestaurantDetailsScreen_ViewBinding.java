/*
 * Looks up every view the restaurant details screen uses by its resource id and stores it in the
 * matching field of that screen, then sets those fields back to null on unbind. The one-argument
 * constructor searches the activity's whole window, while the two-argument one searches whatever
 * root view it is given. Each lookup is required and typed. A missing id, or a view of another
 * class, throws, and the quoted field text names the failing field in the error. The binding holds
 * the screen as its target until unbind, which may run only once; a second call throws.
 */
package com.brisarix.core.restauranttab;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisarix.core.R;
import com.brisarix.core.common.NonScrollListView;

public class RestaurantDetailsScreen_ViewBinding implements Unbinder {
    /**
     * The screen whose fields are filled. It is set in the constructor and reset to null by
     * unbind, and that null is how a later unbind call knows the bindings are already released.
     */
    private RestaurantDetailsScreen target;

    /**
     * Searches from the window's decor view. The screen's layout must therefore already be set as
     * its content view; otherwise the first required lookup, scrollView, throws.
     */
    public RestaurantDetailsScreen_ViewBinding(RestaurantDetailsScreen restaurantDetailsScreen) {
        this(restaurantDetailsScreen, restaurantDetailsScreen.getWindow().getDecorView());
    }

    /**
     * Fields are assigned in this fixed order, and the first failed lookup throws at once. Earlier
     * fields are then already filled while later ones stay unset.
     */
    public RestaurantDetailsScreen_ViewBinding(RestaurantDetailsScreen restaurantDetailsScreen, View view) {
        this.target = restaurantDetailsScreen;
        // This shows the pattern every line below follows. The view with id scrollView is found
        // under the root, checked to be a NestedScrollView and stored in the screen's scrollView
        // field.
        restaurantDetailsScreen.scrollView = Utils.findRequiredViewAsType(view, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        restaurantDetailsScreen.backIconImageView = Utils.findRequiredViewAsType(view, R.id.backIconImageView, "field 'backIconImageView'", ImageView.class);
        restaurantDetailsScreen.back_arrow_ic = Utils.findRequiredViewAsType(view, R.id.back_arrow_ic, "field 'back_arrow_ic'", ImageView.class);
        restaurantDetailsScreen.listContainer = Utils.findRequiredViewAsType(view, R.id.listContainer, "field 'listContainer'", LinearLayout.class);
        restaurantDetailsScreen.contentLayout = Utils.findRequiredViewAsType(view, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
        restaurantDetailsScreen.restaurantImageView = Utils.findRequiredViewAsType(view, R.id.restaurantImageView, "field 'restaurantImageView'", ImageView.class);
        restaurantDetailsScreen.actionBarTitleTextView = Utils.findRequiredViewAsType(view, R.id.actionBarTitleTextView, "field 'actionBarTitleTextView'", TextView.class);
        restaurantDetailsScreen.restaurantNameTextView = Utils.findRequiredViewAsType(view, R.id.restaurantNameTextView, "field 'restaurantNameTextView'", TextView.class);
        restaurantDetailsScreen.restaurantItemsTextView = Utils.findRequiredViewAsType(view, R.id.restaurantItemsTextView, "field 'restaurantItemsTextView'", TextView.class);
        restaurantDetailsScreen.mainRatingBar = Utils.findRequiredViewAsType(view, R.id.mainRatingBar, "field 'mainRatingBar'", RatingBar.class);
        restaurantDetailsScreen.miniorderTextView = Utils.findRequiredViewAsType(view, R.id.miniorderTextView, "field 'miniorderTextView'", TextView.class);
        restaurantDetailsScreen.distanceTextView = Utils.findRequiredViewAsType(view, R.id.distanceTextView, "field 'distanceTextView'", TextView.class);
        restaurantDetailsScreen.deliveryFeesTextView = Utils.findRequiredViewAsType(view, R.id.deliveryFeesTextView, "field 'deliveryFeesTextView'", TextView.class);
        // The radio group and each of its five buttons are looked up separately from the same
        // root, so every button id must exist in the layout even though the group contains them.
        restaurantDetailsScreen.restaurantMenuGroup = Utils.findRequiredViewAsType(view, R.id.restaurantMenuGroup, "field 'restaurantMenuGroup'", RadioGroup.class);
        restaurantDetailsScreen.menuButton = Utils.findRequiredViewAsType(view, R.id.menuButton, "field 'menuButton'", RadioButton.class);
        restaurantDetailsScreen.infoButton = Utils.findRequiredViewAsType(view, R.id.infoButton, "field 'infoButton'", RadioButton.class);
        restaurantDetailsScreen.offerButton = Utils.findRequiredViewAsType(view, R.id.offerButton, "field 'offerButton'", RadioButton.class);
        restaurantDetailsScreen.reviewButton = Utils.findRequiredViewAsType(view, R.id.reviewButton, "field 'reviewButton'", RadioButton.class);
        restaurantDetailsScreen.rewardButton = Utils.findRequiredViewAsType(view, R.id.rewardButton, "field 'rewardButton'", RadioButton.class);
        // The type check accepts NonScrollListView or a subclass, so a plain ListView with this id
        // in the layout would make the lookup throw.
        restaurantDetailsScreen.openCloseListView = Utils.findRequiredViewAsType(view, R.id.openCloseListView, "field 'openCloseListView'", NonScrollListView.class);
        restaurantDetailsScreen.infoLinerLayout = Utils.findRequiredViewAsType(view, R.id.infoLinerLayout, "field 'infoLinerLayout'", LinearLayout.class);
        restaurantDetailsScreen.offerLinerLayout = Utils.findRequiredViewAsType(view, R.id.offerLinerLayout, "field 'offerLinerLayout'", LinearLayout.class);
        restaurantDetailsScreen.rewardLinerLayout = Utils.findRequiredViewAsType(view, R.id.rewardLinerLayout, "field 'rewardLinerLayout'", LinearLayout.class);
        restaurantDetailsScreen.reviewLinerLayout = Utils.findRequiredViewAsType(view, R.id.reviewLinerLayout, "field 'reviewLinerLayout'", LinearLayout.class);
        // A second NonScrollListView with the same type rule as openCloseListView above.
        restaurantDetailsScreen.reviewListView = Utils.findRequiredViewAsType(view, R.id.reviewListView, "field 'reviewListView'", NonScrollListView.class);
        restaurantDetailsScreen.topLayout = Utils.findRequiredViewAsType(view, R.id.topLayout, "field 'topLayout'", RelativeLayout.class);
        restaurantDetailsScreen.bottomCartLayout = Utils.findRequiredViewAsType(view, R.id.bottomCartLayout, "field 'bottomCartLayout'", RelativeLayout.class);
        restaurantDetailsScreen.itemTextView = Utils.findRequiredViewAsType(view, R.id.itemTextView, "field 'itemTextView'", TextView.class);
        restaurantDetailsScreen.amountTextView = Utils.findRequiredViewAsType(view, R.id.amountTextView, "field 'amountTextView'", TextView.class);
        restaurantDetailsScreen.rewardLayout = Utils.findRequiredViewAsType(view, R.id.rewardLayout, "field 'rewardLayout'", RelativeLayout.class);
        restaurantDetailsScreen.rewardTextView = Utils.findRequiredViewAsType(view, R.id.rewardTextView, "field 'rewardTextView'", TextView.class);
        restaurantDetailsScreen.topLayoutOne = Utils.findRequiredViewAsType(view, R.id.topLayoutOne, "field 'topLayoutOne'", RelativeLayout.class);
        restaurantDetailsScreen.bannerImageView = Utils.findRequiredViewAsType(view, R.id.bannerImageView, "field 'bannerImageView'", ImageView.class);
        restaurantDetailsScreen.bannerBack = Utils.findRequiredViewAsType(view, R.id.bannerBack, "field 'bannerBack'", ImageView.class);
        restaurantDetailsScreen.resRating = Utils.findRequiredViewAsType(view, R.id.resRating, "field 'resRating'", TextView.class);
        restaurantDetailsScreen.bannerResName = Utils.findRequiredViewAsType(view, R.id.bannerResName, "field 'bannerResName'", TextView.class);
        restaurantDetailsScreen.bannerResNameappbar = Utils.findRequiredViewAsType(view, R.id.bannerResNameappbar, "field 'bannerResNameappbar'", TextView.class);
        restaurantDetailsScreen.restaurantAddTextView = Utils.findRequiredViewAsType(view, R.id.restaurantAddTextView, "field 'restaurantAddTextView'", TextView.class);
        restaurantDetailsScreen.deliveryTime = Utils.findRequiredViewAsType(view, R.id.deliveryTime, "field 'deliveryTime'", TextView.class);
        restaurantDetailsScreen.storeType = Utils.findRequiredViewAsType(view, R.id.storeType, "field 'storeType'", TextView.class);
        restaurantDetailsScreen.rewardicon = Utils.findRequiredViewAsType(view, R.id.rewardicon, "field 'rewardicon'", ImageView.class);
        // Field and id names differ here: backArrowBtn takes the view whose id is back_arrow_btn.
        restaurantDetailsScreen.backArrowBtn = Utils.findRequiredViewAsType(view, R.id.back_arrow_btn, "field 'backArrowBtn'", ImageView.class);
        // The field offerLayout takes the view with id viewInfo, and that view must be a TextView.
        // Renaming the id in the layout has to keep this pairing or the lookup throws.
        restaurantDetailsScreen.offerLayout = Utils.findRequiredViewAsType(view, R.id.viewInfo, "field 'offerLayout'", TextView.class);
        restaurantDetailsScreen.ourMenuTitle = Utils.findRequiredViewAsType(view, R.id.ourMenuTitle, "field 'ourMenuTitle'", TextView.class);
        // The expected class is the AndroidX appcompat Toolbar, so a platform
        // android.widget.Toolbar with this id would fail the type check.
        restaurantDetailsScreen.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // appbar_card must be an AndroidX CardView for the check to pass.
        restaurantDetailsScreen.appbar_card = Utils.findRequiredViewAsType(view, R.id.appbar_card, "field 'appbar_card'", CardView.class);
    }

    /**
     * Releases the screen's view references so the screen stops holding them after its views are
     * gone. It runs once per binding.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        RestaurantDetailsScreen restaurantDetailsScreen = this.target;
        // target is null only after an earlier unbind, so a repeated call fails with an exception
        // instead of quietly doing nothing.
        if (restaurantDetailsScreen == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the binding also drops its own reference to the screen.
        this.target = null;
        // Every field set in the constructor is reset to null here in the same order. A field
        // added to one list needs adding to the other, or the screen keeps holding that view after
        // unbind.
        restaurantDetailsScreen.scrollView = null;
        restaurantDetailsScreen.backIconImageView = null;
        restaurantDetailsScreen.back_arrow_ic = null;
        restaurantDetailsScreen.listContainer = null;
        restaurantDetailsScreen.contentLayout = null;
        restaurantDetailsScreen.restaurantImageView = null;
        restaurantDetailsScreen.actionBarTitleTextView = null;
        restaurantDetailsScreen.restaurantNameTextView = null;
        restaurantDetailsScreen.restaurantItemsTextView = null;
        restaurantDetailsScreen.mainRatingBar = null;
        restaurantDetailsScreen.miniorderTextView = null;
        restaurantDetailsScreen.distanceTextView = null;
        restaurantDetailsScreen.deliveryFeesTextView = null;
        restaurantDetailsScreen.restaurantMenuGroup = null;
        restaurantDetailsScreen.menuButton = null;
        restaurantDetailsScreen.infoButton = null;
        restaurantDetailsScreen.offerButton = null;
        restaurantDetailsScreen.reviewButton = null;
        restaurantDetailsScreen.rewardButton = null;
        restaurantDetailsScreen.openCloseListView = null;
        restaurantDetailsScreen.infoLinerLayout = null;
        restaurantDetailsScreen.offerLinerLayout = null;
        restaurantDetailsScreen.rewardLinerLayout = null;
        restaurantDetailsScreen.reviewLinerLayout = null;
        restaurantDetailsScreen.reviewListView = null;
        restaurantDetailsScreen.topLayout = null;
        restaurantDetailsScreen.bottomCartLayout = null;
        restaurantDetailsScreen.itemTextView = null;
        restaurantDetailsScreen.amountTextView = null;
        restaurantDetailsScreen.rewardLayout = null;
        restaurantDetailsScreen.rewardTextView = null;
        restaurantDetailsScreen.topLayoutOne = null;
        restaurantDetailsScreen.bannerImageView = null;
        restaurantDetailsScreen.bannerBack = null;
        restaurantDetailsScreen.resRating = null;
        restaurantDetailsScreen.bannerResName = null;
        restaurantDetailsScreen.bannerResNameappbar = null;
        restaurantDetailsScreen.restaurantAddTextView = null;
        restaurantDetailsScreen.deliveryTime = null;
        restaurantDetailsScreen.storeType = null;
        restaurantDetailsScreen.rewardicon = null;
        restaurantDetailsScreen.backArrowBtn = null;
        restaurantDetailsScreen.offerLayout = null;
        restaurantDetailsScreen.ourMenuTitle = null;
        restaurantDetailsScreen.toolbar = null;
        restaurantDetailsScreen.appbar_card = null;
    }
}
