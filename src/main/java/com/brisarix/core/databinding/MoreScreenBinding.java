/*
 * Wraps a view tree for the more_screen layout and holds each child view it needs in final fields,
 * so callers look each view up only once. Both inflate overloads pass their result to bind. bind
 * looks up each id in a fixed order inside a labelled block, and calls the private constructor
 * only when every lookup succeeds. The first id that returns null ends the sequence and becomes a
 * NullPointerException naming that resource. Nothing changes after construction, and getRoot
 * returns the same RelativeLayout that bind received.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brisarix.core.R;
import com.brisarix.core.widgets.CustomButton;
import com.brisarix.core.widgets.CustomImageView;

/**
 * Implementing ViewBinding lets code that handles bindings generically reach the top view through
 * getRoot. Every other view is reached through the public final fields, which are never reassigned
 * after the constructor runs.
 */
public final class MoreScreenBinding implements ViewBinding {
    /**
     * This field is private and exposed only through getRoot. It holds the exact view passed to
     * bind, cast to RelativeLayout, so that cast fixes the type the layout's top element must
     * have.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout appFeedbackButton;
    @NonNull
    public final RelativeLayout bookTableButton;
    @NonNull
    public final RelativeLayout bukatableButton;
    @NonNull
    public final RelativeLayout cardButton;
    /**
     * This is the only child field declared as plain View. bind stores whatever view carries this
     * id without a cast, so changing this element's type in the layout never causes a
     * ClassCastException.
     */
    @NonNull
    public final View cardButtonSep;
    @NonNull
    public final RelativeLayout changePasswordButton;
    @NonNull
    public final RelativeLayout favouriteButton;
    @NonNull
    public final CustomImageView icAddress;
    @NonNull
    public final CustomImageView icBookTable;
    @NonNull
    public final CustomImageView icCard;
    @NonNull
    public final CustomImageView icChangePassword;
    @NonNull
    public final CustomImageView icFavourite;
    @NonNull
    public final CustomImageView icLanguage;
    @NonNull
    public final CustomImageView icRefer;
    @NonNull
    public final CustomImageView icRestaurantDetails;
    @NonNull
    public final CustomImageView icReward;
    @NonNull
    public final CustomImageView icSmile;
    @NonNull
    public final CustomImageView icSupport;
    @NonNull
    public final CustomImageView icTableHistory;
    @NonNull
    public final CustomImageView icWallet;
    /**
     * The field is typed as Lottie's LottieAnimationView, so the layout must declare that class or
     * a subclass under this id, or the cast in bind fails.
     */
    @NonNull
    public final LottieAnimationView infoAnimationView;
    @NonNull
    public final ScrollView infoScroll;
    @NonNull
    public final RelativeLayout languageButton;
    @NonNull
    public final RelativeLayout liveSupportButton;
    /**
     * The field is typed as the project's CustomButton rather than a platform button, so the
     * layout element under this id must be that class or a subclass of it.
     */
    @NonNull
    public final CustomButton logoutButton;
    @NonNull
    public final TextView moreScreenAddressTV;
    @NonNull
    public final TextView moreScreenBookingHistoryTV;
    @NonNull
    public final TextView moreScreenBuildNumberTV;
    @NonNull
    public final TextView moreScreenCardManagementTV;
    @NonNull
    public final TextView moreScreenChangeLanguageTV;
    @NonNull
    public final TextView moreScreenChangePasswordTV;
    @NonNull
    public final TextView moreScreenFavouriteTV;
    @NonNull
    public final TextView moreScreenInfoTV;
    @NonNull
    public final TextView moreScreenLiveSupportTV;
    @NonNull
    public final TextView moreScreenPrivacyPolicyTV;
    @NonNull
    public final TextView moreScreenProfileSectionTV;
    @NonNull
    public final TextView moreScreenProfileTV;
    @NonNull
    public final TextView moreScreenReferFriendTV;
    @NonNull
    public final TextView moreScreenRestaurantDetailsTV;
    @NonNull
    public final TextView moreScreenRewardPointsTV;
    @NonNull
    public final TextView moreScreenTermsTV;
    @NonNull
    public final TextView moreScreenWalletTV;
    @NonNull
    public final RelativeLayout myAddressButton;
    @NonNull
    public final RelativeLayout privacyPolicyButton;
    @NonNull
    public final RelativeLayout profileButton;
    @NonNull
    public final RelativeLayout referFriendButton;
    @NonNull
    public final RelativeLayout restaurantDetailsButton;
    @NonNull
    public final RelativeLayout rewardButton;
    /**
     * The field is declared as the AndroidX SwitchCompat, so a platform Switch under the same id
     * would fail the cast in bind.
     */
    @NonNull
    public final SwitchCompat userTypeStateSwitch;
    @NonNull
    public final TextView versionNameTextView;
    @NonNull
    public final RelativeLayout walletButton;

    /**
     * The constructor is private, so an instance can only come from bind (directly or through
     * inflate), and every argument has already been checked for null. The parameter order must
     * match the argument order in bind's return statement exactly. Many parameters share a type,
     * so a swap would still compile but would wire the wrong views to the fields.
     */
    private MoreScreenBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout appFeedbackButton,
            @NonNull RelativeLayout bookTableButton, @NonNull RelativeLayout bukatableButton,
            @NonNull RelativeLayout cardButton, @NonNull View cardButtonSep,
            @NonNull RelativeLayout changePasswordButton, @NonNull RelativeLayout favouriteButton,
            @NonNull CustomImageView icAddress, @NonNull CustomImageView icBookTable,
            @NonNull CustomImageView icCard, @NonNull CustomImageView icChangePassword,
            @NonNull CustomImageView icFavourite, @NonNull CustomImageView icLanguage,
            @NonNull CustomImageView icRefer, @NonNull CustomImageView icRestaurantDetails,
            @NonNull CustomImageView icReward, @NonNull CustomImageView icSmile,
            @NonNull CustomImageView icSupport, @NonNull CustomImageView icTableHistory,
            @NonNull CustomImageView icWallet, @NonNull LottieAnimationView infoAnimationView,
            @NonNull ScrollView infoScroll, @NonNull RelativeLayout languageButton,
            @NonNull RelativeLayout liveSupportButton, @NonNull CustomButton logoutButton,
            @NonNull TextView moreScreenAddressTV, @NonNull TextView moreScreenBookingHistoryTV,
            @NonNull TextView moreScreenBuildNumberTV, @NonNull TextView moreScreenCardManagementTV,
            @NonNull TextView moreScreenChangeLanguageTV, @NonNull TextView moreScreenChangePasswordTV,
            @NonNull TextView moreScreenFavouriteTV, @NonNull TextView moreScreenInfoTV,
            @NonNull TextView moreScreenLiveSupportTV, @NonNull TextView moreScreenPrivacyPolicyTV,
            @NonNull TextView moreScreenProfileSectionTV, @NonNull TextView moreScreenProfileTV,
            @NonNull TextView moreScreenReferFriendTV, @NonNull TextView moreScreenRestaurantDetailsTV,
            @NonNull TextView moreScreenRewardPointsTV, @NonNull TextView moreScreenTermsTV,
            @NonNull TextView moreScreenWalletTV, @NonNull RelativeLayout myAddressButton,
            @NonNull RelativeLayout privacyPolicyButton, @NonNull RelativeLayout profileButton,
            @NonNull RelativeLayout referFriendButton, @NonNull RelativeLayout restaurantDetailsButton,
            @NonNull RelativeLayout rewardButton, @NonNull SwitchCompat userTypeStateSwitch,
            @NonNull TextView versionNameTextView, @NonNull RelativeLayout walletButton) {
        // These are plain assignments with no checks; they rely on bind having rejected any null
        // view before this runs.
        this.rootView = rootView;
        this.appFeedbackButton = appFeedbackButton;
        this.bookTableButton = bookTableButton;
        this.bukatableButton = bukatableButton;
        this.cardButton = cardButton;
        this.cardButtonSep = cardButtonSep;
        this.changePasswordButton = changePasswordButton;
        this.favouriteButton = favouriteButton;
        this.icAddress = icAddress;
        this.icBookTable = icBookTable;
        this.icCard = icCard;
        this.icChangePassword = icChangePassword;
        this.icFavourite = icFavourite;
        this.icLanguage = icLanguage;
        this.icRefer = icRefer;
        this.icRestaurantDetails = icRestaurantDetails;
        this.icReward = icReward;
        this.icSmile = icSmile;
        this.icSupport = icSupport;
        this.icTableHistory = icTableHistory;
        this.icWallet = icWallet;
        this.infoAnimationView = infoAnimationView;
        this.infoScroll = infoScroll;
        this.languageButton = languageButton;
        this.liveSupportButton = liveSupportButton;
        this.logoutButton = logoutButton;
        this.moreScreenAddressTV = moreScreenAddressTV;
        this.moreScreenBookingHistoryTV = moreScreenBookingHistoryTV;
        this.moreScreenBuildNumberTV = moreScreenBuildNumberTV;
        this.moreScreenCardManagementTV = moreScreenCardManagementTV;
        this.moreScreenChangeLanguageTV = moreScreenChangeLanguageTV;
        this.moreScreenChangePasswordTV = moreScreenChangePasswordTV;
        this.moreScreenFavouriteTV = moreScreenFavouriteTV;
        this.moreScreenInfoTV = moreScreenInfoTV;
        this.moreScreenLiveSupportTV = moreScreenLiveSupportTV;
        this.moreScreenPrivacyPolicyTV = moreScreenPrivacyPolicyTV;
        this.moreScreenProfileSectionTV = moreScreenProfileSectionTV;
        this.moreScreenProfileTV = moreScreenProfileTV;
        this.moreScreenReferFriendTV = moreScreenReferFriendTV;
        this.moreScreenRestaurantDetailsTV = moreScreenRestaurantDetailsTV;
        this.moreScreenRewardPointsTV = moreScreenRewardPointsTV;
        this.moreScreenTermsTV = moreScreenTermsTV;
        this.moreScreenWalletTV = moreScreenWalletTV;
        this.myAddressButton = myAddressButton;
        this.privacyPolicyButton = privacyPolicyButton;
        this.profileButton = profileButton;
        this.referFriendButton = referFriendButton;
        this.restaurantDetailsButton = restaurantDetailsButton;
        this.rewardButton = rewardButton;
        this.userTypeStateSwitch = userTypeStateSwitch;
        this.versionNameTextView = versionNameTextView;
        this.walletButton = walletButton;
    }

    /**
     * Returns the same instance on every call; no inflation or lookup happens here.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * This overload uses no parent, so the inflated root gets no layout parameters from a
     * container and is not attached anywhere. The caller is expected to add it to a container or
     * set it as content.
     */
    @NonNull
    public static MoreScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates more_screen and binds it in one step. When attachToParent is true, parent must be
     * non-null, because addView is then called on it directly.
     */
    @NonNull
    public static MoreScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot set to false lets LayoutInflater build layout
        // parameters for the root from that parent. It still returns the inflated root itself
        // rather than the parent, and bind needs the root as its argument.
        View root = inflater.inflate(R.layout.more_screen, parent, false);
        // Attaching manually after inflation keeps root as the view passed to bind in both cases.
        // If parent is null and this flag is true, the call below throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every lookup in bind runs against this freshly inflated tree, so a layout edit that
        // drops a required id fails here at creation time rather than later at first use.
        return bind(root);
    }

    /**
     * Accepts a view tree from any source, not only from inflate, provided its root is a
     * RelativeLayout and it contains every required id. Descendants are found with findViewById,
     * which also checks the root itself; if an id is duplicated, it returns whichever match the
     * search reaches first.
     */
    @NonNull
    public static MoreScreenBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is declared outside the labelled block so
        // that after a break it still names the view that was not found.
        int id;
        // The labelled block works as a forward jump. Any break leaves the block with id still set
        // to the failing lookup, skips the constructor call and falls through to the exception
        // below. Lookups run in a fixed order, so when several ids are absent only the first one
        // in this sequence is reported.
        missingId: {
            id = R.id.appFeedbackButton;
            // Each cast is checked only when it runs. If a view exists under an id but is of
            // another class, a ClassCastException is thrown here, not the NullPointerException
            // used for missing ids.
            RelativeLayout appFeedbackButton = (RelativeLayout) rootView.findViewById(id);
            if (appFeedbackButton == null) {
                break missingId;
            }

            id = R.id.bookTableButton;
            RelativeLayout bookTableButton = (RelativeLayout) rootView.findViewById(id);
            if (bookTableButton == null) {
                break missingId;
            }

            id = R.id.bukatableButton;
            RelativeLayout bukatableButton = (RelativeLayout) rootView.findViewById(id);
            if (bukatableButton == null) {
                break missingId;
            }

            id = R.id.cardButton;
            RelativeLayout cardButton = (RelativeLayout) rootView.findViewById(id);
            if (cardButton == null) {
                break missingId;
            }

            id = R.id.cardButtonSep;
            // There is no cast here, matching the plain View field, so a view of any type under
            // this id passes.
            View cardButtonSep = rootView.findViewById(id);
            if (cardButtonSep == null) {
                break missingId;
            }

            id = R.id.changePasswordButton;
            RelativeLayout changePasswordButton = (RelativeLayout) rootView.findViewById(id);
            if (changePasswordButton == null) {
                break missingId;
            }

            id = R.id.favouriteButton;
            RelativeLayout favouriteButton = (RelativeLayout) rootView.findViewById(id);
            if (favouriteButton == null) {
                break missingId;
            }

            id = R.id.ic_address;
            CustomImageView icAddress = (CustomImageView) rootView.findViewById(id);
            if (icAddress == null) {
                break missingId;
            }

            id = R.id.ic_book_table;
            CustomImageView icBookTable = (CustomImageView) rootView.findViewById(id);
            if (icBookTable == null) {
                break missingId;
            }

            id = R.id.ic_card;
            CustomImageView icCard = (CustomImageView) rootView.findViewById(id);
            if (icCard == null) {
                break missingId;
            }

            id = R.id.ic_change_password;
            CustomImageView icChangePassword = (CustomImageView) rootView.findViewById(id);
            if (icChangePassword == null) {
                break missingId;
            }

            id = R.id.ic_favourite;
            CustomImageView icFavourite = (CustomImageView) rootView.findViewById(id);
            if (icFavourite == null) {
                break missingId;
            }

            id = R.id.ic_language;
            CustomImageView icLanguage = (CustomImageView) rootView.findViewById(id);
            if (icLanguage == null) {
                break missingId;
            }

            id = R.id.ic_refer;
            CustomImageView icRefer = (CustomImageView) rootView.findViewById(id);
            if (icRefer == null) {
                break missingId;
            }

            id = R.id.ic_restaurantDetails;
            CustomImageView icRestaurantDetails = (CustomImageView) rootView.findViewById(id);
            if (icRestaurantDetails == null) {
                break missingId;
            }

            id = R.id.ic_reward;
            CustomImageView icReward = (CustomImageView) rootView.findViewById(id);
            if (icReward == null) {
                break missingId;
            }

            id = R.id.ic_smile;
            CustomImageView icSmile = (CustomImageView) rootView.findViewById(id);
            if (icSmile == null) {
                break missingId;
            }

            id = R.id.ic_support;
            CustomImageView icSupport = (CustomImageView) rootView.findViewById(id);
            if (icSupport == null) {
                break missingId;
            }

            id = R.id.ic_table_history;
            CustomImageView icTableHistory = (CustomImageView) rootView.findViewById(id);
            if (icTableHistory == null) {
                break missingId;
            }

            id = R.id.ic_wallet;
            CustomImageView icWallet = (CustomImageView) rootView.findViewById(id);
            if (icWallet == null) {
                break missingId;
            }

            id = R.id.info_animation_view;
            LottieAnimationView infoAnimationView = (LottieAnimationView) rootView.findViewById(id);
            if (infoAnimationView == null) {
                break missingId;
            }

            id = R.id.info_scroll;
            // The cast targets the platform ScrollView. AndroidX NestedScrollView does not extend
            // ScrollView, so that widget under this id would fail this cast.
            ScrollView infoScroll = (ScrollView) rootView.findViewById(id);
            if (infoScroll == null) {
                break missingId;
            }

            id = R.id.languageButton;
            RelativeLayout languageButton = (RelativeLayout) rootView.findViewById(id);
            if (languageButton == null) {
                break missingId;
            }

            id = R.id.liveSupportButton;
            RelativeLayout liveSupportButton = (RelativeLayout) rootView.findViewById(id);
            if (liveSupportButton == null) {
                break missingId;
            }

            id = R.id.logoutButton;
            CustomButton logoutButton = (CustomButton) rootView.findViewById(id);
            if (logoutButton == null) {
                break missingId;
            }

            id = R.id.moreScreenAddressTV;
            TextView moreScreenAddressTV = (TextView) rootView.findViewById(id);
            if (moreScreenAddressTV == null) {
                break missingId;
            }

            id = R.id.moreScreenBookingHistoryTV;
            TextView moreScreenBookingHistoryTV = (TextView) rootView.findViewById(id);
            if (moreScreenBookingHistoryTV == null) {
                break missingId;
            }

            id = R.id.moreScreenBuildNumberTV;
            TextView moreScreenBuildNumberTV = (TextView) rootView.findViewById(id);
            if (moreScreenBuildNumberTV == null) {
                break missingId;
            }

            id = R.id.moreScreenCardManagementTV;
            TextView moreScreenCardManagementTV = (TextView) rootView.findViewById(id);
            if (moreScreenCardManagementTV == null) {
                break missingId;
            }

            id = R.id.moreScreenChangeLanguageTV;
            TextView moreScreenChangeLanguageTV = (TextView) rootView.findViewById(id);
            if (moreScreenChangeLanguageTV == null) {
                break missingId;
            }

            id = R.id.moreScreenChangePasswordTV;
            TextView moreScreenChangePasswordTV = (TextView) rootView.findViewById(id);
            if (moreScreenChangePasswordTV == null) {
                break missingId;
            }

            id = R.id.moreScreenFavouriteTV;
            TextView moreScreenFavouriteTV = (TextView) rootView.findViewById(id);
            if (moreScreenFavouriteTV == null) {
                break missingId;
            }

            id = R.id.moreScreenInfoTV;
            TextView moreScreenInfoTV = (TextView) rootView.findViewById(id);
            if (moreScreenInfoTV == null) {
                break missingId;
            }

            id = R.id.moreScreenLiveSupportTV;
            TextView moreScreenLiveSupportTV = (TextView) rootView.findViewById(id);
            if (moreScreenLiveSupportTV == null) {
                break missingId;
            }

            id = R.id.moreScreenPrivacyPolicyTV;
            TextView moreScreenPrivacyPolicyTV = (TextView) rootView.findViewById(id);
            if (moreScreenPrivacyPolicyTV == null) {
                break missingId;
            }

            id = R.id.moreScreenProfileSectionTV;
            TextView moreScreenProfileSectionTV = (TextView) rootView.findViewById(id);
            if (moreScreenProfileSectionTV == null) {
                break missingId;
            }

            id = R.id.moreScreenProfileTV;
            TextView moreScreenProfileTV = (TextView) rootView.findViewById(id);
            if (moreScreenProfileTV == null) {
                break missingId;
            }

            id = R.id.moreScreenReferFriendTV;
            TextView moreScreenReferFriendTV = (TextView) rootView.findViewById(id);
            if (moreScreenReferFriendTV == null) {
                break missingId;
            }

            id = R.id.moreScreenRestaurantDetailsTV;
            TextView moreScreenRestaurantDetailsTV = (TextView) rootView.findViewById(id);
            if (moreScreenRestaurantDetailsTV == null) {
                break missingId;
            }

            id = R.id.moreScreenRewardPointsTV;
            TextView moreScreenRewardPointsTV = (TextView) rootView.findViewById(id);
            if (moreScreenRewardPointsTV == null) {
                break missingId;
            }

            id = R.id.moreScreenTermsTV;
            TextView moreScreenTermsTV = (TextView) rootView.findViewById(id);
            if (moreScreenTermsTV == null) {
                break missingId;
            }

            id = R.id.moreScreenWalletTV;
            TextView moreScreenWalletTV = (TextView) rootView.findViewById(id);
            if (moreScreenWalletTV == null) {
                break missingId;
            }

            id = R.id.myAddressButton;
            RelativeLayout myAddressButton = (RelativeLayout) rootView.findViewById(id);
            if (myAddressButton == null) {
                break missingId;
            }

            id = R.id.privacyPolicyButton;
            RelativeLayout privacyPolicyButton = (RelativeLayout) rootView.findViewById(id);
            if (privacyPolicyButton == null) {
                break missingId;
            }

            id = R.id.profileButton;
            RelativeLayout profileButton = (RelativeLayout) rootView.findViewById(id);
            if (profileButton == null) {
                break missingId;
            }

            id = R.id.referFriendButton;
            RelativeLayout referFriendButton = (RelativeLayout) rootView.findViewById(id);
            if (referFriendButton == null) {
                break missingId;
            }

            id = R.id.restaurantDetailsButton;
            RelativeLayout restaurantDetailsButton = (RelativeLayout) rootView.findViewById(id);
            if (restaurantDetailsButton == null) {
                break missingId;
            }

            id = R.id.rewardButton;
            RelativeLayout rewardButton = (RelativeLayout) rootView.findViewById(id);
            if (rewardButton == null) {
                break missingId;
            }

            id = R.id.userTypeStateSwitch;
            SwitchCompat userTypeStateSwitch = (SwitchCompat) rootView.findViewById(id);
            if (userTypeStateSwitch == null) {
                break missingId;
            }

            id = R.id.versionNameTextView;
            TextView versionNameTextView = (TextView) rootView.findViewById(id);
            if (versionNameTextView == null) {
                break missingId;
            }

            // This is the last lookup; once it passes, every value the constructor needs is
            // non-null.
            id = R.id.walletButton;
            RelativeLayout walletButton = (RelativeLayout) rootView.findViewById(id);
            if (walletButton == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null. The root is cast to
            // RelativeLayout here, after all the child lookups, so a tree whose top view is
            // another class fails with ClassCastException even though every child id was found.
            // The argument order mirrors the constructor's parameter list.
            return new MoreScreenBinding((RelativeLayout) rootView, appFeedbackButton,
                    bookTableButton, bukatableButton, cardButton, cardButtonSep,
                    changePasswordButton, favouriteButton, icAddress, icBookTable, icCard,
                    icChangePassword, icFavourite, icLanguage, icRefer, icRestaurantDetails,
                    icReward, icSmile, icSupport, icTableHistory, icWallet, infoAnimationView,
                    infoScroll, languageButton, liveSupportButton, logoutButton, moreScreenAddressTV,
                    moreScreenBookingHistoryTV, moreScreenBuildNumberTV, moreScreenCardManagementTV,
                    moreScreenChangeLanguageTV, moreScreenChangePasswordTV, moreScreenFavouriteTV,
                    moreScreenInfoTV, moreScreenLiveSupportTV, moreScreenPrivacyPolicyTV,
                    moreScreenProfileSectionTV, moreScreenProfileTV, moreScreenReferFriendTV,
                    moreScreenRestaurantDetailsTV, moreScreenRewardPointsTV, moreScreenTermsTV,
                    moreScreenWalletTV, myAddressButton, privacyPolicyButton, profileButton,
                    referFriendButton, restaurantDetailsButton, rewardButton, userTypeStateSwitch,
                    versionNameTextView, walletButton);
        }
        // Reached only through a break. id still holds the failing id, and getResourceName turns
        // it into a readable name in package:type/entry form. For example, if ic_smile were absent
        // from the tree, every lookup up to ic_reward would succeed, id would then be
        // R.id.ic_smile, and the message would end with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a binding is never returned with a null field. Callers that catch
        // this exception type get the missing id's name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
