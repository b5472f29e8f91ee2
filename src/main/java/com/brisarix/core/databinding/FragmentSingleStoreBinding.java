/*
 * Gives typed, final references to the views of the fragment_single_store layout, so callers need
 * no findViewById calls of their own. A caller either calls inflate, which inflates that layout,
 * optionally adds the root to a parent and passes it to bind, or calls bind on a view tree it
 * already holds. bind looks up each id in a fixed order and hands every result to the private
 * constructor, which only stores them. If any lookup returns null, bind throws a
 * NullPointerException naming that id, so a built instance never has a null field. getRoot returns
 * the ConstraintLayout root for the caller to display.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

/**
 * Implements ViewBinding, whose only demand is getRoot; every other member is specific to this
 * layout. An instance cannot change once built and stays tied to the one view tree given to bind,
 * so a freshly inflated tree needs a new binding.
 */
public final class FragmentSingleStoreBinding implements ViewBinding {

    /**
     * Top view of the bound tree; bind casts its argument to ConstraintLayout before it reaches
     * this field, and getRoot returns it unchanged. Being private, it is reached only through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound to R.id.SingleStore_restaurantAddress_Container: each underscore in an id is dropped
     * and the letter after it capitalised. That is why this field and the next one start with an
     * upper-case letter, unlike the rest.
     */
    @NonNull
    public final LinearLayout SingleStoreRestaurantAddressContainer;

    @NonNull
    public final TextView SingleStoreRestaurantAddressTV;

    /**
     * Most fields take their id's name unchanged, as with R.id.actionBarTitleTextView here. Only
     * ids containing underscores, or ids that would give a duplicate field name, end up with a
     * different field name.
     */
    @NonNull
    public final TextView actionBarTitleTextView;

    @NonNull
    public final TextView amountTextView;

    /**
     * From R.id.appbar_card. appbarCard, showDifferentLanguage and showOriginalLanguage are the
     * three CardView fields. If the view under one of those ids is not a CardView, bind throws
     * ClassCastException at that assignment, not the missing-view error.
     */
    @NonNull
    public final CardView appbarCard;

    /**
     * backArrowBtn, backArrowIc and backIconImageView are three separate ImageViews from three
     * distinct ids (back_arrow_btn, back_arrow_ic and backIconImageView). Setting an image or
     * listener on one leaves the other two as they are.
     */
    @NonNull
    public final ImageView backArrowBtn;

    @NonNull
    public final ImageView backArrowIc;

    @NonNull
    public final ImageView backIconImageView;

    @NonNull
    public final ImageView bannerBack;

    @NonNull
    public final RelativeLayout bannerImageLayout;

    @NonNull
    public final ImageView bannerImageView;

    @NonNull
    public final TextView bannerResName;

    /**
     * Keeps the lower-case "appbar" tail of its id, because no underscore comes before it and so
     * no capital letter is inserted.
     */
    @NonNull
    public final TextView bannerResNameappbar;

    @NonNull
    public final RelativeLayout bottomCartLayout;

    /**
     * One of the two RecyclerView fields, the other being restaurantDetailsMenuRV. This class only
     * finds them, so the caller must set an adapter and a layout manager before either shows any
     * items.
     */
    @NonNull
    public final RecyclerView categoriesRecyclerView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView deliveryTime;

    @NonNull
    public final ImageView deliveryicon;

    /**
     * From R.id.emad_headers, converted by the same rule: the underscore is dropped and "headers"
     * becomes "Headers".
     */
    @NonNull
    public final LinearLayout emadHeaders;

    /**
     * This is the TextView under R.id.info_button, not the view under R.id.infoButton. Both ids
     * convert to "infoButton", so the second one is stored in infoButton1 instead.
     */
    @NonNull
    public final TextView infoButton;

    /**
     * The RadioButton under R.id.infoButton. RadioButton extends TextView, so code that picks the
     * wrong one of the two infoButton fields still compiles whenever the member it uses is one
     * TextView also has.
     */
    @NonNull
    public final RadioButton infoButton1;

    @NonNull
    public final TextView itemTextView;

    @NonNull
    public final TextView lineTextView;

    /**
     * lineTextView and lineTextView3 come from two separate ids of those exact names. The "3"
     * belongs to the id itself and was not added when the name was converted.
     */
    @NonNull
    public final TextView lineTextView3;

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final TextView listLine;

    /**
     * The only RatingBar field. Nothing in this class sets its rating or range, so it holds
     * whatever inflation gave it until the caller changes it.
     */
    @NonNull
    public final RatingBar mainRatingBar;

    /**
     * menuButton, offerButton, reviewButton and rewardButton are RadioButtons, as is infoButton1,
     * and restaurantMenuGroup is a RadioGroup. Each is looked up from the root on its own, so
     * binding works however they are nested in the layout.
     */
    @NonNull
    public final RadioButton menuButton;

    @NonNull
    public final TextView miniorderTextView;

    /**
     * The four nd-prefixed fields come from ids such as nd_image_filter, converted to camel case.
     * ndNewlocationText is a LinearLayout even though its name ends in Text.
     */
    @NonNull
    public final ImageView ndImageFilter;

    @NonNull
    public final LinearLayout ndNewlocationText;

    @NonNull
    public final TextView ndTextAddressForAppBar;

    @NonNull
    public final TextView ndTxtCurrentLocation;

    /**
     * noRecordsTextView and noRecordsView are separate views, a TextView and a RelativeLayout,
     * each found under its own id. Changing one has no effect on the other.
     */
    @NonNull
    public final TextView noRecordsTextView;

    @NonNull
    public final RelativeLayout noRecordsView;

    @NonNull
    public final RadioButton offerButton;

    @NonNull
    public final RelativeLayout offerLayout;

    @NonNull
    public final TextView ourMenuTitle;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final TextView resDetailViewCartTV;

    @NonNull
    public final RelativeLayout resDetailsCard;

    @NonNull
    public final TextView resDetailsMinOrderTV;

    @NonNull
    public final TextView resRating;

    @NonNull
    public final TextView restaurantAddTextView;

    @NonNull
    public final RecyclerView restaurantDetailsMenuRV;

    /**
     * Despite its name, this is a RelativeLayout found under its own id inside the tree. The root
     * of the whole binding is the ConstraintLayout in rootView, not this view.
     */
    @NonNull
    public final RelativeLayout restaurantDetailsRootLayout;

    @NonNull
    public final TextView restaurantDetailsTitleTV;

    @NonNull
    public final ImageView restaurantImageView;

    @NonNull
    public final TextView restaurantItemsTextView;

    @NonNull
    public final RelativeLayout restaurantLayout;

    @NonNull
    public final RadioGroup restaurantMenuGroup;

    @NonNull
    public final TextView restaurantNameTextView;

    @NonNull
    public final RadioButton reviewButton;

    @NonNull
    public final RadioButton rewardButton;

    @NonNull
    public final ImageView rewardicon;

    /**
     * Typed as androidx.core.widget.NestedScrollView. The view under R.id.scrollView must be that
     * class or a subclass of it, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * The ten show-prefixed fields are two CardViews, two LinearLayouts and six TextViews, each
     * found under its own id. The binding records no parent or child link between them.
     */
    @NonNull
    public final TextView showDifferentAlways;

    @NonNull
    public final CardView showDifferentLanguage;

    @NonNull
    public final LinearLayout showDifferentLanguageLL;

    @NonNull
    public final TextView showDifferentLanguageMessage;

    @NonNull
    public final TextView showDifferentNever;

    @NonNull
    public final TextView showDifferentTranslate;

    @NonNull
    public final TextView showOriginal;

    @NonNull
    public final CardView showOriginalLanguage;

    @NonNull
    public final LinearLayout showOriginalLanguageLL;

    @NonNull
    public final TextView showOriginalLanguageMessage;

    @NonNull
    public final TextView singleStoreDiscoverTV;

    @NonNull
    public final LinearLayout singleStoreResDataLayout;

    @NonNull
    public final TextView storeType;

    /**
     * Typed as androidx.appcompat.widget.Toolbar, not the platform android.widget.Toolbar. The two
     * classes are unrelated, so a platform Toolbar under R.id.toolbar would make the assignment in
     * bind throw ClassCastException.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * topLayout and topLayoutOne are two RelativeLayouts under two distinct ids.
     */
    @NonNull
    public final RelativeLayout topLayout;

    @NonNull
    public final RelativeLayout topLayoutOne;

    /**
     * viewInfo and viewInfo1 both come from ids with exactly those names. Here the "1" is part of
     * the id itself, unlike the suffix on infoButton1.
     */
    @NonNull
    public final TextView viewInfo;

    @NonNull
    public final TextView viewInfo1;

    private FragmentSingleStoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout SingleStoreRestaurantAddressContainer,
            @NonNull TextView SingleStoreRestaurantAddressTV,
            @NonNull TextView actionBarTitleTextView, @NonNull TextView amountTextView,
            @NonNull CardView appbarCard, @NonNull ImageView backArrowBtn,
            @NonNull ImageView backArrowIc, @NonNull ImageView backIconImageView,
            @NonNull ImageView bannerBack, @NonNull RelativeLayout bannerImageLayout,
            @NonNull ImageView bannerImageView, @NonNull TextView bannerResName,
            @NonNull TextView bannerResNameappbar, @NonNull RelativeLayout bottomCartLayout,
            @NonNull RecyclerView categoriesRecyclerView, @NonNull RelativeLayout contentLayout,
            @NonNull TextView deliveryTime, @NonNull ImageView deliveryicon,
            @NonNull LinearLayout emadHeaders, @NonNull TextView infoButton,
            @NonNull RadioButton infoButton1, @NonNull TextView itemTextView,
            @NonNull TextView lineTextView, @NonNull TextView lineTextView3,
            @NonNull LinearLayout listContainer, @NonNull TextView listLine,
            @NonNull RatingBar mainRatingBar, @NonNull RadioButton menuButton,
            @NonNull TextView miniorderTextView, @NonNull ImageView ndImageFilter,
            @NonNull LinearLayout ndNewlocationText, @NonNull TextView ndTextAddressForAppBar,
            @NonNull TextView ndTxtCurrentLocation, @NonNull TextView noRecordsTextView,
            @NonNull RelativeLayout noRecordsView, @NonNull RadioButton offerButton,
            @NonNull RelativeLayout offerLayout, @NonNull TextView ourMenuTitle,
            @NonNull LinearLayout priceLayout, @NonNull TextView resDetailViewCartTV,
            @NonNull RelativeLayout resDetailsCard, @NonNull TextView resDetailsMinOrderTV,
            @NonNull TextView resRating, @NonNull TextView restaurantAddTextView,
            @NonNull RecyclerView restaurantDetailsMenuRV,
            @NonNull RelativeLayout restaurantDetailsRootLayout,
            @NonNull TextView restaurantDetailsTitleTV, @NonNull ImageView restaurantImageView,
            @NonNull TextView restaurantItemsTextView, @NonNull RelativeLayout restaurantLayout,
            @NonNull RadioGroup restaurantMenuGroup, @NonNull TextView restaurantNameTextView,
            @NonNull RadioButton reviewButton, @NonNull RadioButton rewardButton,
            @NonNull ImageView rewardicon, @NonNull NestedScrollView scrollView,
            @NonNull TextView showDifferentAlways, @NonNull CardView showDifferentLanguage,
            @NonNull LinearLayout showDifferentLanguageLL,
            @NonNull TextView showDifferentLanguageMessage, @NonNull TextView showDifferentNever,
            @NonNull TextView showDifferentTranslate, @NonNull TextView showOriginal,
            @NonNull CardView showOriginalLanguage, @NonNull LinearLayout showOriginalLanguageLL,
            @NonNull TextView showOriginalLanguageMessage, @NonNull TextView singleStoreDiscoverTV,
            @NonNull LinearLayout singleStoreResDataLayout, @NonNull TextView storeType,
            @NonNull Toolbar toolbar, @NonNull RelativeLayout topLayout,
            @NonNull RelativeLayout topLayoutOne, @NonNull TextView viewInfo,
            @NonNull TextView viewInfo1) {
        // Every field is final and is set exactly once below, so none can point to a different
        // view after this constructor returns.
        this.rootView = rootView;
        this.SingleStoreRestaurantAddressContainer = SingleStoreRestaurantAddressContainer;
        this.SingleStoreRestaurantAddressTV = SingleStoreRestaurantAddressTV;
        this.actionBarTitleTextView = actionBarTitleTextView;
        this.amountTextView = amountTextView;
        this.appbarCard = appbarCard;
        this.backArrowBtn = backArrowBtn;
        this.backArrowIc = backArrowIc;
        this.backIconImageView = backIconImageView;
        this.bannerBack = bannerBack;
        this.bannerImageLayout = bannerImageLayout;
        this.bannerImageView = bannerImageView;
        this.bannerResName = bannerResName;
        this.bannerResNameappbar = bannerResNameappbar;
        this.bottomCartLayout = bottomCartLayout;
        this.categoriesRecyclerView = categoriesRecyclerView;
        this.contentLayout = contentLayout;
        this.deliveryTime = deliveryTime;
        this.deliveryicon = deliveryicon;
        this.emadHeaders = emadHeaders;
        this.infoButton = infoButton;
        this.infoButton1 = infoButton1;
        this.itemTextView = itemTextView;
        this.lineTextView = lineTextView;
        this.lineTextView3 = lineTextView3;
        this.listContainer = listContainer;
        this.listLine = listLine;
        this.mainRatingBar = mainRatingBar;
        this.menuButton = menuButton;
        this.miniorderTextView = miniorderTextView;
        this.ndImageFilter = ndImageFilter;
        this.ndNewlocationText = ndNewlocationText;
        this.ndTextAddressForAppBar = ndTextAddressForAppBar;
        this.ndTxtCurrentLocation = ndTxtCurrentLocation;
        this.noRecordsTextView = noRecordsTextView;
        this.noRecordsView = noRecordsView;
        this.offerButton = offerButton;
        this.offerLayout = offerLayout;
        this.ourMenuTitle = ourMenuTitle;
        this.priceLayout = priceLayout;
        this.resDetailViewCartTV = resDetailViewCartTV;
        this.resDetailsCard = resDetailsCard;
        this.resDetailsMinOrderTV = resDetailsMinOrderTV;
        this.resRating = resRating;
        this.restaurantAddTextView = restaurantAddTextView;
        this.restaurantDetailsMenuRV = restaurantDetailsMenuRV;
        this.restaurantDetailsRootLayout = restaurantDetailsRootLayout;
        this.restaurantDetailsTitleTV = restaurantDetailsTitleTV;
        this.restaurantImageView = restaurantImageView;
        this.restaurantItemsTextView = restaurantItemsTextView;
        this.restaurantLayout = restaurantLayout;
        this.restaurantMenuGroup = restaurantMenuGroup;
        this.restaurantNameTextView = restaurantNameTextView;
        this.reviewButton = reviewButton;
        this.rewardButton = rewardButton;
        this.rewardicon = rewardicon;
        this.scrollView = scrollView;
        this.showDifferentAlways = showDifferentAlways;
        this.showDifferentLanguage = showDifferentLanguage;
        this.showDifferentLanguageLL = showDifferentLanguageLL;
        this.showDifferentLanguageMessage = showDifferentLanguageMessage;
        this.showDifferentNever = showDifferentNever;
        this.showDifferentTranslate = showDifferentTranslate;
        this.showOriginal = showOriginal;
        this.showOriginalLanguage = showOriginalLanguage;
        this.showOriginalLanguageLL = showOriginalLanguageLL;
        this.showOriginalLanguageMessage = showOriginalLanguageMessage;
        this.singleStoreDiscoverTV = singleStoreDiscoverTV;
        this.singleStoreResDataLayout = singleStoreResDataLayout;
        this.storeType = storeType;
        this.toolbar = toolbar;
        this.topLayout = topLayout;
        this.topLayoutOne = topLayoutOne;
        this.viewInfo = viewInfo;
        this.viewInfo1 = viewInfo1;
    }

    /**
     * The ConstraintLayout return type narrows ViewBinding's View, so callers can use
     * ConstraintLayout methods without a cast. Every call returns the same instance.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attaching. The caller must add
     * the returned root to a container itself.
     */
    @NonNull
    public static FragmentSingleStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no parent to build LayoutParams from the root's
        // layout_ attributes. The root gets its params only when a caller later adds it to a
        // container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_single_store, adds the root to parent when attachToParent is true, then
     * binds it. parent may be null only when attachToParent is false; with true and a null parent,
     * parent.addView throws NullPointerException.
     */
    @NonNull
    public static FragmentSingleStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. It still
        // uses a non-null parent to build LayoutParams for the root. Passing false also makes it
        // return the inflated root rather than the parent, and bind needs that root.
        View root = inflater.inflate(R.layout.fragment_single_store, parent, false);
        // Attaching here, not inside the inflater, keeps root pointing at the layout's own top
        // view. addView then keeps the LayoutParams the inflater already set on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional attach, but findViewById searches from root downward and
        // never through parent. The lookups therefore see the same views whether or not the root
        // was attached.
        return bind(root);
    }

    /**
     * Looks up every id under rootView in field order and builds the binding only if all are
     * found. rootView must be a ConstraintLayout holding these ids with these view types. A view
     * of the wrong class under an id throws ClassCastException at its assignment. A root that is
     * not a ConstraintLayout throws it at the cast just before the constructor.
     */
    @NonNull
    public static FragmentSingleStoreBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be named in the error.
        int id;
        // The labelled block lets any null result jump straight past the constructor call to the
        // error code after the block. The only other way out of the block is the return statement.
        missingId: {
            // findViewById checks rootView itself and then its descendants, returning the first
            // view with the id or null. Its generic return type casts the result to the declared
            // type of the local variable.
            id = R.id.SingleStore_restaurantAddress_Container;
            LinearLayout SingleStoreRestaurantAddressContainer = rootView.findViewById(id);
            if (SingleStoreRestaurantAddressContainer == null) {
                // Leaves id set to the lookup that failed, and no later id is looked up, so only
                // the first missing view is reported. Example: if both deliveryTime and toolbar
                // were absent, bind stops at deliveryTime, which comes earlier, and the message
                // names only that one.
                break missingId;
            }

            id = R.id.SingleStore_restaurantAddress_TV;
            TextView SingleStoreRestaurantAddressTV = rootView.findViewById(id);
            if (SingleStoreRestaurantAddressTV == null) {
                break missingId;
            }

            id = R.id.actionBarTitleTextView;
            TextView actionBarTitleTextView = rootView.findViewById(id);
            if (actionBarTitleTextView == null) {
                break missingId;
            }

            id = R.id.amountTextView;
            TextView amountTextView = rootView.findViewById(id);
            if (amountTextView == null) {
                break missingId;
            }

            id = R.id.appbar_card;
            CardView appbarCard = rootView.findViewById(id);
            if (appbarCard == null) {
                break missingId;
            }

            id = R.id.back_arrow_btn;
            ImageView backArrowBtn = rootView.findViewById(id);
            if (backArrowBtn == null) {
                break missingId;
            }

            id = R.id.back_arrow_ic;
            ImageView backArrowIc = rootView.findViewById(id);
            if (backArrowIc == null) {
                break missingId;
            }

            id = R.id.backIconImageView;
            ImageView backIconImageView = rootView.findViewById(id);
            if (backIconImageView == null) {
                break missingId;
            }

            id = R.id.bannerBack;
            ImageView bannerBack = rootView.findViewById(id);
            if (bannerBack == null) {
                break missingId;
            }

            id = R.id.bannerImageLayout;
            RelativeLayout bannerImageLayout = rootView.findViewById(id);
            if (bannerImageLayout == null) {
                break missingId;
            }

            id = R.id.bannerImageView;
            ImageView bannerImageView = rootView.findViewById(id);
            if (bannerImageView == null) {
                break missingId;
            }

            id = R.id.bannerResName;
            TextView bannerResName = rootView.findViewById(id);
            if (bannerResName == null) {
                break missingId;
            }

            id = R.id.bannerResNameappbar;
            TextView bannerResNameappbar = rootView.findViewById(id);
            if (bannerResNameappbar == null) {
                break missingId;
            }

            id = R.id.bottomCartLayout;
            RelativeLayout bottomCartLayout = rootView.findViewById(id);
            if (bottomCartLayout == null) {
                break missingId;
            }

            id = R.id.categoriesRecyclerView;
            RecyclerView categoriesRecyclerView = rootView.findViewById(id);
            if (categoriesRecyclerView == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            RelativeLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.deliveryTime;
            TextView deliveryTime = rootView.findViewById(id);
            if (deliveryTime == null) {
                break missingId;
            }

            id = R.id.deliveryicon;
            ImageView deliveryicon = rootView.findViewById(id);
            if (deliveryicon == null) {
                break missingId;
            }

            id = R.id.emad_headers;
            LinearLayout emadHeaders = rootView.findViewById(id);
            if (emadHeaders == null) {
                break missingId;
            }

            id = R.id.info_button;
            TextView infoButton = rootView.findViewById(id);
            if (infoButton == null) {
                break missingId;
            }

            // The RadioButton under R.id.infoButton goes into infoButton1, because infoButton
            // already holds the TextView found under R.id.info_button above.
            id = R.id.infoButton;
            RadioButton infoButton1 = rootView.findViewById(id);
            if (infoButton1 == null) {
                break missingId;
            }

            id = R.id.itemTextView;
            TextView itemTextView = rootView.findViewById(id);
            if (itemTextView == null) {
                break missingId;
            }

            id = R.id.lineTextView;
            TextView lineTextView = rootView.findViewById(id);
            if (lineTextView == null) {
                break missingId;
            }

            id = R.id.lineTextView3;
            TextView lineTextView3 = rootView.findViewById(id);
            if (lineTextView3 == null) {
                break missingId;
            }

            id = R.id.listContainer;
            LinearLayout listContainer = rootView.findViewById(id);
            if (listContainer == null) {
                break missingId;
            }

            id = R.id.listLine;
            TextView listLine = rootView.findViewById(id);
            if (listLine == null) {
                break missingId;
            }

            id = R.id.mainRatingBar;
            RatingBar mainRatingBar = rootView.findViewById(id);
            if (mainRatingBar == null) {
                break missingId;
            }

            id = R.id.menuButton;
            RadioButton menuButton = rootView.findViewById(id);
            if (menuButton == null) {
                break missingId;
            }

            id = R.id.miniorderTextView;
            TextView miniorderTextView = rootView.findViewById(id);
            if (miniorderTextView == null) {
                break missingId;
            }

            id = R.id.nd_image_filter;
            ImageView ndImageFilter = rootView.findViewById(id);
            if (ndImageFilter == null) {
                break missingId;
            }

            id = R.id.nd_newlocation_text;
            LinearLayout ndNewlocationText = rootView.findViewById(id);
            if (ndNewlocationText == null) {
                break missingId;
            }

            id = R.id.nd_text_address_for_app_bar;
            TextView ndTextAddressForAppBar = rootView.findViewById(id);
            if (ndTextAddressForAppBar == null) {
                break missingId;
            }

            id = R.id.nd_txt_current_location;
            TextView ndTxtCurrentLocation = rootView.findViewById(id);
            if (ndTxtCurrentLocation == null) {
                break missingId;
            }

            id = R.id.noRecordsTextView;
            TextView noRecordsTextView = rootView.findViewById(id);
            if (noRecordsTextView == null) {
                break missingId;
            }

            id = R.id.noRecordsView;
            RelativeLayout noRecordsView = rootView.findViewById(id);
            if (noRecordsView == null) {
                break missingId;
            }

            id = R.id.offerButton;
            RadioButton offerButton = rootView.findViewById(id);
            if (offerButton == null) {
                break missingId;
            }

            id = R.id.offerLayout;
            RelativeLayout offerLayout = rootView.findViewById(id);
            if (offerLayout == null) {
                break missingId;
            }

            id = R.id.ourMenuTitle;
            TextView ourMenuTitle = rootView.findViewById(id);
            if (ourMenuTitle == null) {
                break missingId;
            }

            id = R.id.priceLayout;
            LinearLayout priceLayout = rootView.findViewById(id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.resDetailViewCartTV;
            TextView resDetailViewCartTV = rootView.findViewById(id);
            if (resDetailViewCartTV == null) {
                break missingId;
            }

            id = R.id.resDetailsCard;
            RelativeLayout resDetailsCard = rootView.findViewById(id);
            if (resDetailsCard == null) {
                break missingId;
            }

            id = R.id.resDetailsMinOrderTV;
            TextView resDetailsMinOrderTV = rootView.findViewById(id);
            if (resDetailsMinOrderTV == null) {
                break missingId;
            }

            id = R.id.resRating;
            TextView resRating = rootView.findViewById(id);
            if (resRating == null) {
                break missingId;
            }

            id = R.id.restaurantAddTextView;
            TextView restaurantAddTextView = rootView.findViewById(id);
            if (restaurantAddTextView == null) {
                break missingId;
            }

            id = R.id.restaurantDetailsMenuRV;
            RecyclerView restaurantDetailsMenuRV = rootView.findViewById(id);
            if (restaurantDetailsMenuRV == null) {
                break missingId;
            }

            id = R.id.restaurantDetailsRootLayout;
            RelativeLayout restaurantDetailsRootLayout = rootView.findViewById(id);
            if (restaurantDetailsRootLayout == null) {
                break missingId;
            }

            id = R.id.restaurantDetailsTitleTV;
            TextView restaurantDetailsTitleTV = rootView.findViewById(id);
            if (restaurantDetailsTitleTV == null) {
                break missingId;
            }

            id = R.id.restaurantImageView;
            ImageView restaurantImageView = rootView.findViewById(id);
            if (restaurantImageView == null) {
                break missingId;
            }

            id = R.id.restaurantItemsTextView;
            TextView restaurantItemsTextView = rootView.findViewById(id);
            if (restaurantItemsTextView == null) {
                break missingId;
            }

            id = R.id.restaurantLayout;
            RelativeLayout restaurantLayout = rootView.findViewById(id);
            if (restaurantLayout == null) {
                break missingId;
            }

            id = R.id.restaurantMenuGroup;
            RadioGroup restaurantMenuGroup = rootView.findViewById(id);
            if (restaurantMenuGroup == null) {
                break missingId;
            }

            id = R.id.restaurantNameTextView;
            TextView restaurantNameTextView = rootView.findViewById(id);
            if (restaurantNameTextView == null) {
                break missingId;
            }

            id = R.id.reviewButton;
            RadioButton reviewButton = rootView.findViewById(id);
            if (reviewButton == null) {
                break missingId;
            }

            id = R.id.rewardButton;
            RadioButton rewardButton = rootView.findViewById(id);
            if (rewardButton == null) {
                break missingId;
            }

            id = R.id.rewardicon;
            ImageView rewardicon = rootView.findViewById(id);
            if (rewardicon == null) {
                break missingId;
            }

            // Like every lookup here, a view under this id whose class does not match fails at the
            // assignment, before the null check is reached.
            id = R.id.scrollView;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.showDifferentAlways;
            TextView showDifferentAlways = rootView.findViewById(id);
            if (showDifferentAlways == null) {
                break missingId;
            }

            id = R.id.showDifferentLanguage;
            CardView showDifferentLanguage = rootView.findViewById(id);
            if (showDifferentLanguage == null) {
                break missingId;
            }

            id = R.id.showDifferentLanguageLL;
            LinearLayout showDifferentLanguageLL = rootView.findViewById(id);
            if (showDifferentLanguageLL == null) {
                break missingId;
            }

            id = R.id.showDifferentLanguageMessage;
            TextView showDifferentLanguageMessage = rootView.findViewById(id);
            if (showDifferentLanguageMessage == null) {
                break missingId;
            }

            id = R.id.showDifferentNever;
            TextView showDifferentNever = rootView.findViewById(id);
            if (showDifferentNever == null) {
                break missingId;
            }

            id = R.id.showDifferentTranslate;
            TextView showDifferentTranslate = rootView.findViewById(id);
            if (showDifferentTranslate == null) {
                break missingId;
            }

            id = R.id.showOriginal;
            TextView showOriginal = rootView.findViewById(id);
            if (showOriginal == null) {
                break missingId;
            }

            id = R.id.showOriginalLanguage;
            CardView showOriginalLanguage = rootView.findViewById(id);
            if (showOriginalLanguage == null) {
                break missingId;
            }

            id = R.id.showOriginalLanguageLL;
            LinearLayout showOriginalLanguageLL = rootView.findViewById(id);
            if (showOriginalLanguageLL == null) {
                break missingId;
            }

            id = R.id.showOriginalLanguageMessage;
            TextView showOriginalLanguageMessage = rootView.findViewById(id);
            if (showOriginalLanguageMessage == null) {
                break missingId;
            }

            id = R.id.singleStoreDiscoverTV;
            TextView singleStoreDiscoverTV = rootView.findViewById(id);
            if (singleStoreDiscoverTV == null) {
                break missingId;
            }

            id = R.id.singleStoreResDataLayout;
            LinearLayout singleStoreResDataLayout = rootView.findViewById(id);
            if (singleStoreResDataLayout == null) {
                break missingId;
            }

            id = R.id.storeType;
            TextView storeType = rootView.findViewById(id);
            if (storeType == null) {
                break missingId;
            }

            // The generic result is cast to the androidx Toolbar here. A Toolbar of another class
            // under this id throws ClassCastException at this line, not the missing-view error.
            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.topLayout;
            RelativeLayout topLayout = rootView.findViewById(id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.topLayoutOne;
            RelativeLayout topLayoutOne = rootView.findViewById(id);
            if (topLayoutOne == null) {
                break missingId;
            }

            id = R.id.viewInfo;
            TextView viewInfo = rootView.findViewById(id);
            if (viewInfo == null) {
                break missingId;
            }

            // Last lookup. Reaching the return below means every lookup above found a non-null
            // view of its declared type.
            id = R.id.viewInfo1;
            TextView viewInfo1 = rootView.findViewById(id);
            if (viewInfo1 == null) {
                break missingId;
            }

            // The root is cast here, and no lookup above tests rootView's own class. Arguments
            // must stay in exactly the constructor's parameter order, since most neighbouring
            // arguments share a type and a mix-up would still compile.
            return new FragmentSingleStoreBinding((ConstraintLayout) rootView,
                    SingleStoreRestaurantAddressContainer, SingleStoreRestaurantAddressTV,
                    actionBarTitleTextView, amountTextView, appbarCard, backArrowBtn, backArrowIc,
                    backIconImageView, bannerBack, bannerImageLayout, bannerImageView, bannerResName,
                    bannerResNameappbar, bottomCartLayout, categoriesRecyclerView, contentLayout,
                    deliveryTime, deliveryicon, emadHeaders, infoButton, infoButton1, itemTextView,
                    lineTextView, lineTextView3, listContainer, listLine, mainRatingBar, menuButton,
                    miniorderTextView, ndImageFilter, ndNewlocationText, ndTextAddressForAppBar,
                    ndTxtCurrentLocation, noRecordsTextView, noRecordsView, offerButton, offerLayout,
                    ourMenuTitle, priceLayout, resDetailViewCartTV, resDetailsCard, resDetailsMinOrderTV,
                    resRating, restaurantAddTextView, restaurantDetailsMenuRV,
                    restaurantDetailsRootLayout, restaurantDetailsTitleTV, restaurantImageView,
                    restaurantItemsTextView, restaurantLayout, restaurantMenuGroup,
                    restaurantNameTextView, reviewButton, rewardButton, rewardicon, scrollView,
                    showDifferentAlways, showDifferentLanguage, showDifferentLanguageLL,
                    showDifferentLanguageMessage, showDifferentNever, showDifferentTranslate,
                    showOriginal, showOriginalLanguage, showOriginalLanguageLL,
                    showOriginalLanguageMessage, singleStoreDiscoverTV, singleStoreResDataLayout,
                    storeType, toolbar, topLayout, topLayoutOne, viewInfo, viewInfo1);
        }
        // Runs only after a break out of the block, so id holds the failing resource id.
        // getResourceName returns the full "package:type/entry" form. A missing toolbar, for
        // example, is reported with a name ending in ":id/toolbar" rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // This NullPointerException means the inflated tree lacks a view the binding requires, not
        // that an argument was null. Its message carries the resource name from the line above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
