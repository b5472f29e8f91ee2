/*
 * Holds compile-time settings for the app: server addresses built from the host parts at the top,
 * endpoint URLs under the versioned LIVE_URL, storage and preference key names, remote-message
 * keys, and boolean feature switches.
 */
package com.brisarix.core.common;

public class Constens {

    /**
     * Set Host name
     */
    public final static String HOST = "store.foodplatform.example";
    /**
     * Either custom domain name OR sub domain name
     * ===========================================
     */

    /**
     * Set Custom domain name. If it is there
     */
    public final static String CUSTOM_DOMAIN = "";

    /**
     * Set Sub Domain name.
     */
    public final static String SUB_DOMAIN = "store";
    public final static String ENV = ".foodplatform.example";
    // built from the sub domain, or from HOST when a custom domain is set
    public final static String BASE_URL = "https://" + (CUSTOM_DOMAIN.isEmpty() ? SUB_DOMAIN + ENV : HOST);


    /**
     * Set End Point
     */
    public final static String CMS_URL = "https://mealsite.example";
    public final static String VERSIONS = "/v1/";
    /**
     * Every LIVE_URL endpoint appends a bare name to BASE_URL plus "/v1/", so those names must not
     * start with a slash; for example, STORE_LIST becomes BASE_URL + "/v1/Searches".
     */
    public final static String LIVE_URL = BASE_URL + VERSIONS;
    public final static String SERVER_URL = LIVE_URL;
    public final static String STORE_LIST = LIVE_URL + "Searches";
    public final static String GET_REWARD = LIVE_URL + "getRewards";
    public final static String MENU_LIST = LIVE_URL + "MenuDetails";
    public final static String SINGLE_STORE_MENU_LIST = LIVE_URL + "singleStoreMenuDetails";
    public final static String PRODUCTDETAILS = LIVE_URL + "ProductDetails";
    public final static String ASSETS_URL = "https://assetscdn.foodplatform.example/uploads/";
    public final static String LOGIN = LIVE_URL + "CustomerLogin";
    public final static String SIGNUP = LIVE_URL + "CustomerSignUp";
    public final static String SOCIAL_LOGIN = LIVE_URL + "SocialLogin";
    public final static String PLACE_ORDER = LIVE_URL + "PlaceOrder";
    public final static String BOOKATABLE = LIVE_URL + "BookaTable";
    public final static String GET_LOCATION = LIVE_URL + "GetLocation";
    public final static String SETTINGS = LIVE_URL + "siteSettings";
    public final static String CHECKOUT = LIVE_URL + "Checkout";
    public final static String DELIVERY_CHARGES = LIVE_URL + "GetDeliveryCharges";
    public final static String SAVED_CARDS = LIVE_URL + "getSavedCards";
    public final static String STORE_SETTINGS = LIVE_URL + "getMyStore";
    /**
     * Holds only a path name with no host, unlike the LIVE_URL endpoints around it.
     */
    public static final String SET_FAVOURITE = "markItemFavourite";
    /**
     * These four hold key names, not URLs.
     */
    public static final String Key_Game_Score = "GameScore";
    public final static String KEY_PREFERENCE_NAME = "ZeewPreference";
    public static final String PAPER_RESTAURANT_LIST_KEY = "RestaurantListKey";
    public static final String PAPER_DB_MENU_ITEM = "Paper_DB_menu_item";
    public final static String MY_ACCOUNT = LIVE_URL + "MyAccount";
    public final static String REPORT_ISSUE = LIVE_URL + "ReportIssue";
    public final static String PRODUCTSUBADDON = LIVE_URL + "ProductSubAddon";
    public final static String REVIEW_LIST = LIVE_URL + "getReviews";
    public static final String GLOBAL_SEARCH = LIVE_URL + "searchesGlobal";
    /**
     * Served from the "api" host built from ENV rather than from BASE_URL, as are
     * RESTAURANT_DETAILS, MENU_DETAILS and CUISINE_RESTAURANT below.
     */
    public final static String MENU_FAVORITES = "https://api" + ENV + "/store/favouriteMenus";
    /**
     * The boolean switches in this class are static final constants, so javac inlines their values
     * into the classes that read them; changing one means recompiling those classes too.
     */
    public static final boolean IS_SaaS = true;
    public final static String DELIVERY_SURCHARGE = LIVE_URL + "getSurcharge";
    /**
     * Folder for store images under ASSETS_URL.
     */
    public final static String STORE_URL = ASSETS_URL + "storeImages/";
    public final static String DRIVE_LOCATION = LIVE_URL + "driverCurrentLocation";
    public final static String CUSTOMER_ARRIVED_NOTIFICATION = LIVE_URL + "customerArrivedNotification";
    public final static String PAYMENT_GATEWAYS = LIVE_URL + "getPaymentGateways";
    public final static boolean IS_SUBSCRIBED = true;

    /**
     * Spells out the same prefix as ASSETS_URL followed by promoBanner/, so changing ASSETS_URL
     * does not move it.
     */
    public final static String BANNER_URL = "https://assetscdn.foodplatform.example/uploads/promoBanner/";

    public final static boolean IS_TEXT_ORDERING = true;

    public final static boolean IS_IMAGE_ORDERING = true;

    public final static boolean IS_VOICE_ORDERING = true;

    public final static boolean IS_REQUEST_COURIER = true;
    public final static boolean IS_MOBILE_SLIDER = true;

    //Voip status
    public final static boolean IS_VOIP = true;

    public final static boolean IS_LOCALIZATION = true;

    public final static String RESTAURANT_DETAILS = "https://api" + ENV + "/store/details";

    public final static String MENU_DETAILS = "https://api" + ENV + "/account/get_menu_details";

    public final static String CUISINE_RESTAURANT = "https://api" + ENV + "/account/cuisine_restaurants";


    /**
     * Keys for remote messages and their broadcasts; their exact text must match on both the
     * sending and the receiving side.
     */
    public final static String REMOTE_MESSAGE_ORDER_BROADCAST = "order_bradCast";
    public final static String REMOTE_MESSAGE_Order_Delivered = "order_delivered";
    public final static String REMOTE_MESSAGE_BroadCast_IDENTIFIER = "BroadCast_IDENTIFIER";

    /**
     * Already carries a query string, so any further parameters must be joined with "&", not "?".
     */
    public final static String DISTANCE_MATRIX = "https://maps.googleapis.com/maps/api/distancematrix/json?units=metric";
    public final static String DATABASE_NAME = "food_cart_item";
    /**
     * Version number for the cart database named by DATABASE_NAME.
     */
    public final static int CART_DB_VERSION = 3;

    public final static boolean IS_SINGLE_STORE = false;

    public final static String GENERATE_OTP = LIVE_URL + "generateOtp";
    public final static String TWILIO_ACCESS_TOKEN_SERVER_URL = LIVE_URL + "accessToken";
    public final static String CHECK_OTP = LIVE_URL + "checkOtp";
    /**
     * TRANSLATION_LANGUAGES and TRANSLATION_DETECT below are built by appending to this base.
     */
    public final static String TRANSLATION_API = "https://translation.googleapis.com/language/translate/v2";
    public final static String REWARD_HISTORY = LIVE_URL + "rewardHistory";
    public final static String REDEEM_TOP_UP_VOUCHER = LIVE_URL + "redeemTopupVoucher";
    public final static String TRANSLATION_LANGUAGES = TRANSLATION_API + "/languages";
    public final static String TRANSLATION_DETECT = TRANSLATION_API + "/detect";
    public final static String FORGOT_PASSWORD = LIVE_URL + "ForgetPassword";
    public final static String DRIVER_REVIEWS = LIVE_URL + "DriverReviews";

}
