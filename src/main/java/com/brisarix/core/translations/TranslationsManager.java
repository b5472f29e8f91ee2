/*
 * Resolves user-facing text for a fixed set of string keys, choosing between translations stored
 * in a Realm database and string resources bundled with the app. A caller builds one
 * TranslationsManager with a Context and a flag, then asks getString for a key constant. The flag,
 * fixed at construction, decides whether the Realm table is consulted at all. When it is, a
 * matching row with an accepted value wins, and every other outcome drops through to
 * getDefaultString, which maps the key to an Android resource id and resolves it through the
 * stored Context. Each Realm lookup opens and closes its own Realm instance, so no database handle
 * outlives a single call.
 */
package com.brisarix.core.translations;

import android.content.Context;

import com.brisarix.core.AppUtils;
import com.brisarix.core.R;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

/**
 * Instances carry only the two final fields set by the constructor, so one object answers every
 * call from the same source choice and the same Context. A caller that wants to switch between
 * Realm translations and bundled resources needs a new instance. The public constants are static
 * and need no instance; callers pass them as the argument to getString, and the same values are
 * what rows in the Translation table must use as their key.
 */
public class TranslationsManager {
    /**
     * Each constant's string value is used twice: as the value matched against the key field of
     * Translation rows, and as a case label in getDefaultString. Because these are static final
     * Strings set from literals, Java treats them as compile-time constants, which case labels
     * require. If a new key were given the same value as one that already has a case, the switch
     * would stop compiling, since duplicate labels are rejected. It is the value, not the field
     * name, that reaches Realm and the switch.
     */
    public static final String accepted = "accepted";
    public static final String account = "account";
    public static final String add = "add";
    public static final String add_address = "add_address";
    public static final String add_card = "add_card";
    /**
     * The add_card…_please keys each resolve to an R.string entry of exactly the same name in
     * getDefaultString, so adding another key of this kind needs a matching resource as well as a
     * case for the bundled text to appear.
     */
    public static final String add_cardcvc_please = "add_cardcvc_please";
    public static final String add_cardexpmonth_please = "add_cardexpmonth_please";
    public static final String add_cardexpyear_please = "add_cardexpyear_please";
    public static final String add_cardholder_please = "add_cardholder_please";
    public static final String add_cardnumber_please = "add_cardnumber_please";
    public static final String add_new = "add_new";
    public static final String add_to_cart = "add_to_cart";
    public static final String add_wallet = "add_wallet";
    public static final String add_your_instructions = "add_your_instructions";
    public static final String addons_only = "addons_only";
    public static final String address_book = "address_book";
    public static final String address_management = "address_management";
    public static final String address_title = "address_title";
    public static final String after_your_friend_place_order = "after_your_friend_place_order";
    public static final String alert = "alert";
    public static final String all = "all";
    public static final String allergens = "allergens";
    public static final String always = "always";
    public static final String amount = "amount";
    public static final String amount_paid = "amount_paid";
    public static final String amount_refunded = "amount_refunded";
    public static final String and = "and";
    public static final String and_earn = "and_earn";
    /**
     * The two apologize keys are separate entries both here and in the switch, each with its own
     * resource, so a stored Realm translation for one has no effect on the other.
     */
    public static final String apologize_for_machine_translation1 = "apologize_for_machine_translation1";
    public static final String apologize_for_machine_translation2 = "apologize_for_machine_translation2";
    public static final String apply = "apply";
    public static final String are_you_sure_these_locations_are_correct = "are_you_sure_these_locations_are_correct";
    public static final String arrived_at_table = "arrived_at_table";
    public static final String arrived_drive_in = "arrived_drive_in";
    public static final String arrived_drive_in_message = "arrived_drive_in_message";
    public static final String arrived_to_drive_in = "arrived_to_drive_in";
    public static final String asap = "asap";
    public static final String audio_permission_denied = "audio_permission_denied";
    public static final String automatic_translation = "automatic_translation";
    public static final String available_menu_language = "available_menu_language";
    public static final String balance = "balance";
    public static final String basket = "basket";
    public static final String basket_charges = "basket_charges";
    /**
     * Like dateName and guestCount, this value is in camel case and is matched exactly, both by
     * the Realm query and by the switch, so a row keyed with an underscored spelling of the same
     * words would not be found.
     */
    public static final String bookATable = "bookATable";
    public static final String booking_history = "booking_history";
    public static final String booking_instructions = "booking_instructions";
    public static final String busy = "busy";
    public static final String by_signing_in_accept_terms = "by_signing_in_accept_terms";
    public static final String calories = "calories";
    public static final String camera_permission_denied = "camera_permission_denied";
    public static final String camera_permission_necessary = "camera_permission_necessary";
    public static final String cancel = "cancel";
    public static final String capture_order = "capture_order";
    public static final String card = "card";
    public static final String card_and_wallet = "card_and_wallet";
    public static final String card_holder_name = "card_holder_name";
    public static final String card_management = "card_management";
    public static final String card_number = "card_number";
    public static final String cart_contains_dishes = "cart_contains_dishes";
    public static final String cashback_restaurants = "cashback_restaurants";
    /**
     * The value is the singular "category" while the field is plural, so Realm rows need key
     * "category" for getString(categories) to find them. A caller passing the literal "categories"
     * instead matches neither a row stored under this constant nor any case, and gets the empty
     * string unless a row with that exact key exists.
     */
    public static final String categories = "category";
    public static final String change = "change";
    public static final String change_language = "change_language";
    public static final String change_password = "change_password";
    public static final String change_restaurant = "change_restaurant";
    public static final String checkout = "checkout";
    public static final String checkout_success = "checkout_success";
    public static final String choose = "choose";
    public static final String choose_category = "choose_category";
    public static final String choose_contact_less_delivery_free_of_charge = "choose_contact_less_delivery_free_of_charge";
    public static final String close_screen = "close_screen";
    public static final String closed = "closed";
    public static final String closed_store = "closed_store";
    public static final String cod = "cod";
    public static final String company_record = "company_record";
    public static final String confirm_pass_err = "confirm_pass_err";
    public static final String confirm_password = "confirm_password";
    public static final String contact_less_delivery = "contact_less_delivery";
    public static final String copy = "copy";
    public static final String courier = "courier";
    public static final String courier_accepted = "courier_accepted";
    public static final String courier_accepted_message = "courier_accepted_message";
    public static final String courier_collected = "courier_collected";
    public static final String courier_collected_message = "courier_collected_message";
    public static final String customer_review = "customer_review";
    public static final String cvc = "cvc";
    public static final String date = "date";
    public static final String dateName = "dateName";
    public static final String delete = "delete";
    public static final String delete_address_confirm = "delete_address_confirm";
    public static final String delete_card_confirm = "delete_card_confirm";
    public static final String deleted = "deleted";
    public static final String delivered = "delivered";
    public static final String delivery = "delivery";
    public static final String delivery_address = "delivery_address";
    public static final String delivery_charge = "delivery_charge";
    public static final String delivery_fee = "delivery_fee";
    public static final String delivery_in_approx = "delivery_in_approx";
    public static final String delivery_location = "delivery_location";
    public static final String delivery_message = "delivery_message";
    public static final String delivery_surcharge = "delivery_surcharge";
    public static final String delivery_time = "delivery_time";
    public static final String disclaimer = "disclaimer";
    public static final String discount = "discount";
    public static final String discover = "discover";
    public static final String dishes = "dishes";
    public static final String distance = "distance";
    public static final String do_you_want_to_discard = "do_you_want_to_discard";
    public static final String done = "done";
    public static final String dont_have_account = "dont_have_account";
    public static final String driver_accepted = "driver_accepted";
    public static final String driver_name = "driver_name";
    /**
     * Stored in upper case. The equalTo filter in getValueFromRealmDB compares case-sensitively by
     * default, so a row keyed "earned" is not found by getString(earned), which looks up "EARNED";
     * the switch matches "EARNED" too.
     */
    public static final String earned = "EARNED";
    public static final String earned_points = "earned_points";
    public static final String edit = "edit";
    public static final String edit_address = "edit_address";
    public static final String edit_profile = "edit_profile";
    public static final String email_address = "email_address";
    public static final String end_game = "end_game";
    /**
     * No case in getDefaultString carries this value, so getString(english) yields the empty
     * string unless the Realm path is on and a stored row for "english" passes the check in
     * getValueFromRealmDB.
     */
    public static final String english = "english";
    public static final String enter_amount_greater = "enter_amount_greater";
    public static final String enter_date = "enter_date";
    public static final String enter_location = "enter_location";
    public static final String enter_new_password = "enter_new_password";
    public static final String enter_old_password = "enter_old_password";
    public static final String enter_this_code = "enter_this_code";
    public static final String enter_voucher_code = "enter_voucher_code";
    public static final String error_occured = "error_occured";
    public static final String exceeded_maximum_quantity = "exceeded_maximum_quantity";
    public static final String exit_app = "exit_app";
    public static final String expiry_date = "expiry_date";
    public static final String explore = "explore";
    public static final String external_storage_permission_necessary = "external_storage_permission_necessary";
    public static final String failed = "failed";
    public static final String failed_reason = "failed_reason";
    /**
     * The value starts with a capital F, unlike the lowercase field name; a Realm row must be
     * keyed "Favourites" exactly to be picked up for this constant.
     */
    public static final String favourites = "Favourites";
    public static final String fetch_email_failed = "fetch_email_failed";
    public static final String fill_required_data = "fill_required_data";
    public static final String finding_courier = "finding_courier";
    public static final String first_name = "first_name";
    public static final String flat = "flat";
    public static final String floor_door_optional = "floor_door_optional";
    public static final String forgot_password = "forgot_password";
    public static final String free = "free";
    public static final String free_delivery = "free_delivery";
    public static final String free_delivery_offer = "free_delivery_offer";
    public static final String free_delivery_order_above = "free_delivery_order_above";
    public static final String friday = "friday";
    public static final String from_gallery = "from_gallery";
    public static final String get_discount = "get_discount";
    public static final String get_what_you_love = "get_what_you_love";
    public static final String go_back = "go_back";
    public static final String good_evening = "good_evening";
    public static final String guest = "guest";
    public static final String guestCount = "guestCount";
    public static final String have_coupon = "have_coupon";
    public static final String help = "help";
    public static final String hide = "hide";
    public static final String home_delivery_close_at = "home_delivery_close_at";
    public static final String how_you_want_your_order = "how_you_want_your_order";
    public static final String inc_vat = "inc_vat";
    public static final String info = "info";
    public static final String ingredients = "ingredients";
    public static final String instructions = "instructions";
    public static final String insufficient_wallet_amount = "insufficient_wallet_amount";
    public static final String invalid_email = "invalid_email";
    public static final String invalid_name = "invalid_name";
    public static final String invalid_password = "invalid_password";
    public static final String invalid_phone = "invalid_phone";
    public static final String invalid_voucher = "invalid_voucher";
    public static final String invite_your_friend_to = "invite_your_friend_to";
    public static final String item = "item";
    public static final String item_out_stock_menu = "item_out_stock_menu";
    public static final String item_out_stock_message = "item_out_stock_message";
    public static final String items = "items";
    public static final String join_us = "join_us";
    public static final String last_name = "last_name";
    public static final String later = "later";
    public static final String lets_know_your_issues = "lets_know_your_issues";
    public static final String live_support = "live_support";
    public static final String load_money = "load_money";
    public static final String location_feature_denied = "location_feature_denied";
    public static final String location_permission_denied = "location_permission_denied";
    public static final String location_permission_necessary = "location_permission_necessary";
    public static final String location_service_error = "location_service_error";
    public static final String location_service_not_enabled = "location_service_not_enabled";
    public static final String login_or_register = "login_or_register";
    public static final String logout = "logout";
    public static final String make_first_order_above = "make_first_order_above";
    public static final String make_order_above = "make_order_above";
    public static final String max = "max";
    public static final String maximum_available_quantity = "maximum_available_quantity";
    public static final String menu = "menu";
    public static final String menu_height = "menu_height";
    public static final String menu_length = "menu_length";
    public static final String menu_size = "menu_size";
    public static final String menu_volume = "menu_volume";
    public static final String menu_weight = "menu_weight";
    public static final String menu_width = "menu_width";
    public static final String min = "min";
    public static final String minimum_order = "minimum_order";
    public static final String mins = "mins";
    public static final String monday = "monday";
    public static final String month = "month";
    public static final String more = "more";
    public static final String more_info = "more_info";
    public static final String more_orders_to_get_reward = "more_orders_to_get_reward";
    public static final String my_addresses = "my_addresses";
    public static final String my_orders = "my_orders";
    public static final String my_wallet_balance = "my_wallet_balance";
    public static final String never = "never";
    public static final String new_password = "new_password";
    public static final String next = "next";
    public static final String no = "no";
    public static final String no_cards = "no_cards";
    public static final String no_internet = "no_internet";
    public static final String no_restaurant_found = "no_restaurant_found";
    public static final String no_restaurants_err = "no_restaurants_err";
    public static final String offer = "offer";
    public static final String offers = "offers";
    public static final String ok = "ok";
    public static final String old_password = "old_password";
    public static final String open_close_timings = "open_close_timings";
    public static final String open_settings = "open_settings";
    public static final String options = "options";
    public static final String or = "or";
    public static final String order_accepted_notification = "order_accepted_notification";
    public static final String order_collected = "order_collected";
    public static final String order_confirmation = "order_confirmation";
    public static final String order_delivered = "order_delivered";
    public static final String order_is_placed_successfully = "order_is_placed_successfully";
    public static final String order_number = "order_number";
    public static final String order_placed = "order_placed";
    public static final String order_rejected = "order_rejected";
    public static final String order_seen_notification_body = "order_seen_notification_body";
    public static final String order_seen_notification_title = "order_seen_notification_title";
    public static final String order_status = "order_status";
    public static final String order_summary = "order_summary";
    public static final String order_type = "order_type";
    public static final String order_view = "order_view";
    public static final String other_amount = "other_amount";
    public static final String our_menu = "our_menu";
    public static final String out_of_delivery = "out_of_delivery";
    public static final String paid = "paid";
    public static final String password = "password";
    public static final String password_mismatch = "password_mismatch";
    public static final String pay = "pay";
    public static final String pay_using_card = "pay_using_card";
    public static final String pay_using_moyasar = "pay_using_moyasar";
    public static final String pay_using_paypal = "pay_using_paypal";
    public static final String pay_using_wallet = "pay_using_wallet";
    public static final String payment_method = "payment_method";
    public static final String payment_status = "payment_status";
    public static final String payment_type = "payment_type";
    public static final String paypal = "paypal";
    public static final String pending = "pending";
    public static final String permission_necessary = "permission_necessary";
    public static final String personal_best_score = "personal_best_score";
    public static final String phone_number = "phone_number";
    public static final String pickup = "pickup";
    public static final String pickup_cancel = "pickup_cancel";
    public static final String pickup_car = "pickup_car";
    public static final String pickup_car_message = "pickup_car_message";
    public static final String pickup_car_number = "pickup_car_number";
    public static final String pickup_confirm = "pickup_confirm";
    public static final String pickup_message = "pickup_message";
    public static final String pickup_please_wait = "pickup_please_wait";
    public static final String pickup_remark = "pickup_remark";
    public static final String pickup_table = "pickup_table";
    public static final String pickup_table_message = "pickup_table_message";
    public static final String pickup_table_number = "pickup_table_number";
    public static final String pickup_type = "pickup_type";
    public static final String please_add_items = "please_add_items";
    public static final String please_complete_book_table_form_data = "please_complete_book_table_form_data";
    public static final String please_enter_addresses = "please_enter_addresses";
    public static final String please_enter_item_name = "please_enter_item_name";
    public static final String please_enter_phone_number = "please_enter_phone_number";
    public static final String please_enter_valid_email = "please_enter_valid_email";
    public static final String please_enter_your_email = "please_enter_your_email";
    public static final String please_enter_your_first_name = "please_enter_your_first_name";
    public static final String please_enter_your_last_name = "please_enter_your_last_name";
    public static final String please_enter_your_password = "please_enter_your_password";
    public static final String please_enter_your_phone_number = "please_enter_your_phone_number";
    public static final String please_keep_change = "please_keep_change";
    public static final String please_login_or_register = "please_login_or_register";
    public static final String please_select_delivery_method = "please_select_delivery_method";
    public static final String points = "points";
    public static final String popular = "popular";
    public static final String postal_code = "postal_code";
    public static final String pre_order = "pre_order";
    public static final String previous_orders = "previous_orders";
    public static final String price = "price";
    public static final String privacy_policy = "privacy_policy";
    public static final String proceed = "proceed";
    public static final String proceed_to_checkout = "proceed_to_checkout";
    public static final String processing_data = "processing_data";
    public static final String product_info = "product_info";
    public static final String profile = "profile";
    public static final String purpose = "purpose";
    public static final String qty = "qty";
    public static final String rate = "rate";
    public static final String rate_your_courier_please = "rate_your_courier_please";
    public static final String rate_your_order_please = "rate_your_order_please";
    public static final String rating = "rating";
    public static final String record = "record";
    public static final String recording = "recording";
    public static final String redeem_amount = "redeem_amount";
    public static final String refer_friend = "refer_friend";
    public static final String referral_code = "referral_code";
    public static final String repeated_password = "repeated_password";
    public static final String replace_cart = "replace_cart";
    public static final String report_issue = "report_issue";
    public static final String report_your_issue = "report_your_issue";
    public static final String resend_confirmation_code = "resend_confirmation_code";
    public static final String reset = "reset";
    public static final String reset_auto_translation = "reset_auto_translation";
    public static final String reset_password = "reset_password";
    public static final String restaurant = "restaurant";
    /**
     * The field name and the value differ: getString(restaurant_accepted) looks up Realm key
     * "order_accepted", while getDefaultString resolves it to R.string.restaurant_accepted. No
     * other constant holds "order_accepted", so its case label stays unique;
     * order_accepted_notification is a different value and has its own case.
     */
    public static final String restaurant_accepted = "order_accepted";
    public static final String restaurant_address = "restaurant_address";
    public static final String restaurant_bill = "restaurant_bill";
    public static final String restaurant_details = "restaurant_details";
    public static final String restaurant_list = "restaurant_list";
    public static final String restaurant_min_order = "restaurant_min_order";
    public static final String restaurant_name = "restaurant_name";
    public static final String restaurant_number = "restaurant_number";
    public static final String restaurants = "restaurants";
    public static final String return_policy = "return_policy";
    public static final String review = "review";
    public static final String reviews = "reviews";
    public static final String reward_points = "reward_points";
    public static final String rewards = "rewards";
    public static final String saturday = "saturday";
    public static final String search = "search";
    public static final String search_by_name = "search_by_name";
    public static final String search_restaurants = "search_restaurants";
    public static final String select = "select";
    public static final String select_any_one_payment = "select_any_one_payment";
    public static final String select_card = "select_card";
    public static final String select_date_time = "select_date_time";
    public static final String select_delivery_address = "select_delivery_address";
    public static final String select_delivery_address_please = "select_delivery_address_please";
    public static final String select_future = "select_future";
    public static final String select_maximum = "select_maximum";
    public static final String select_min_addons_please = "select_min_addons_please";
    public static final String select_time = "select_time";
    public static final String send = "send";
    public static final String send_order = "send_order";
    public static final String set_and_relax = "set_and_relax";
    public static final String share = "share";
    public static final String share_code = "share_code";
    public static final String share_referral = "share_referral";
    public static final String shooting_game_try_to_beat = "shooting_game_try_to_beat";
    public static final String show = "show";
    public static final String show_original = "show_original";
    public static final String show_photo = "show_photo";
    public static final String sign_in = "sign_in";
    public static final String sign_in_facebook = "sign_in_facebook";
    public static final String sign_in_google = "sign_in_google";
    public static final String sign_up = "sign_up";
    public static final String slide_to_order = "slide_to_order";
    public static final String slide_to_pay = "slide_to_pay";
    public static final String something_wrong = "something_wrong";
    /**
     * Upper case like earned: the Realm lookup uses "SPENT" exactly, and the switch resolves it to
     * R.string.spent.
     */
    public static final String spent = "SPENT";
    public static final String stop = "stop";
    public static final String store_details = "store_details";
    public static final String stripe = "stripe";
    public static final String sub_total_not_enough = "sub_total_not_enough";
    public static final String submit = "submit";
    public static final String submit_order = "submit_order";
    public static final String subtotal = "subtotal";
    public static final String sunday = "sunday";
    public static final String take_photo = "take_photo";
    public static final String tap_to_listen = "tap_to_listen";
    public static final String tap_to_start = "tap_to_start";
    public static final String tax = "tax";
    public static final String tax_amount = "tax_amount";
    public static final String terms_conditions = "terms_conditions";
    public static final String thats_it = "thats_it";
    public static final String these_translations_are_machine = "these_translations_are_machine";
    public static final String this_menu_is_language = "this_menu_is_language";
    public static final String thursday = "thursday";
    public static final String time_name = "time_name";
    public static final String tips = "tips";
    public static final String to = "to";
    public static final String top_up = "top_up";
    public static final String total = "total";
    public static final String total_amount_payable = "total_amount_payable";
    public static final String total_bill = "total_bill";
    public static final String transaction_details = "transaction_details";
    public static final String transaction_type = "transaction_type";
    public static final String translate = "translate";
    public static final String trending = "trending";
    public static final String trending_near_you = "trending_near_you";
    public static final String tuesday = "tuesday";
    public static final String type_your_thoughts = "type_your_thoughts";
    public static final String under_50_mins = "under_50_mins";
    public static final String unpaid = "unpaid";
    public static final String until_pickup = "until_pickup";
    public static final String update_profile = "update_profile";
    public static final String url_copied_msg = "url_copied_msg";
    public static final String user_type_switch = "user_type_switch";
    public static final String valid_till = "valid_till";
    public static final String verify_now = "verify_now";
    public static final String verify_phone_number = "verify_phone_number";
    public static final String version = "version";
    public static final String very_soon = "very_soon";
    public static final String view_all = "view_all";
    public static final String view_referral = "view_referral";
    public static final String voice_order = "voice_order";
    public static final String voice_record_your_order = "voice_record_your_order";
    public static final String voucher = "voucher";
    public static final String waiting = "waiting";
    public static final String wallet = "wallet";
    public static final String wallet_history = "wallet_history";
    public static final String want_order_delivered_please_quick = "want_order_delivered_please_quick";
    public static final String wednesday = "wednesday";
    public static final String when_you_register_get = "when_you_register_get";
    public static final String working_hours = "working_hours";
    public static final String would_you_like_try_language = "would_you_like_try_language";
    public static final String write_order = "write_order";
    public static final String write_your_comments_here = "write_your_comments_here";
    public static final String write_your_item_here = "write_your_item_here";
    public static final String year = "year";
    public static final String yes = "yes";
    public static final String you_can_always_combine_payments_between = "you_can_always_combine_payments_between";
    public static final String you_get = "you_get";
    public static final String you_will_be_redirected_to_cards_page = "you_will_be_redirected_to_cards_page";
    public static final String you_will_be_redirected_to_ipay88_page = "you_will_be_redirected_to_ipay88_page";
    public static final String you_will_be_redirected_to_moyasar_page = "you_will_be_redirected_to_moyasar_page";
    public static final String you_will_be_redirected_to_paypal_page = "you_will_be_redirected_to_paypal_page";
    public static final String you_will_earn = "you_will_earn";
    public static final String you_will_get = "you_will_get";
    public static final String your_first_order = "your_first_order";
    public static final String your_friend_will_also_get = "your_friend_will_also_get";
    public static final String your_referral_code = "your_referral_code";



    /**
     * Takes one of the constants above, or any string with the same value, and returns text for
     * display. With isLocalization false, Realm is never opened and the answer comes straight from
     * bundled resources; with it true, a stored translation is tried first and resources are the
     * fallback. For example, getString(ok) on an instance built with false returns
     * context.getString(R.string.ok). A key with no accepted row and no case comes back as the
     * empty string. On the resource path a null keyword throws NullPointerException, because
     * Java's switch on a String dereferences it.
     */
    public String getString(String keyword){
        // The branch depends only on the constructor argument, so one instance never alternates
        // between paths from call to call; only the Realm branch can end up reading resources,
        // through its own fallback.
        if(isLocalization){
            return getValueFromRealmDB(keyword);
        }else{
            return getDefaultString(keyword);
        }
    }

    // Uses the stored translation when present, otherwise the bundled string resource.
    private String getValueFromRealmDB(String keyword) {
        // Assigned on both branches below so that the result survives past realm.close() and the
        // method has a single close on its normal path.
        String returnValue;
        // getDefaultInstance returns a Realm bound to the calling thread with the default
        // configuration, which needs Realm to have been initialised for the process first. Each
        // call to this method opens one here and releases it at close() below, so every lookup
        // pays the open and close cost again.
        Realm realm = Realm.getDefaultInstance();
        // findAll selects every Translation object; narrowing to one key happens on the next lines
        // by building a second query over these results rather than filtering in this first query.
        RealmResults<Translation> translations = realm.where(Translation.class).findAll();
        // where() on a RealmResults starts a query limited to those results; since findAll took
        // every row, the scope is still the whole Translation table.
        RealmQuery<Translation> translationRealmQuery = translations.where();
        // RealmQuery conditions change the query in place and return it, so the filter is added
        // even though the return value is not used. The match on the key field is exact and
        // case-sensitive: "SPENT" finds only rows whose key is exactly "SPENT", never "spent".
        translationRealmQuery.equalTo("key", keyword);
        // findFirst returns null when no row has this key, which the check below treats the same
        // as an unaccepted value. If several rows share one key, only the first in result order is
        // used.
        Translation realmTranslations = translationRealmQuery.findFirst();
        // Both parts must hold: a row must exist and AppUtils.isEmptyAndNullSafe must return true
        // for its value. The null check comes first, so getValue() is never called on an absent
        // row thanks to short-circuit evaluation. When the second test is false, the stored row is
        // ignored and bundled text is used, just as if the key had no row.
        if(realmTranslations != null && AppUtils.isEmptyAndNullSafe(realmTranslations.getValue())) {
            // The value is read here, before realm.close(), because fields of a managed Realm
            // object cannot be read once its Realm instance has been closed.
            returnValue = realmTranslations.getValue();
        }else{
            // Falls back through the same switch used when localization is off. For example, with
            // an empty Translation table, getString(earned) queries for "EARNED", findFirst
            // returns null, and this line returns context.getString(R.string.earned).
            returnValue = getDefaultString(keyword);
        }
        // Balances the getDefaultInstance call above; Realm counts open instances per thread, and
        // after this line realmTranslations must not be touched, which is why returnValue was
        // filled first.
        realm.close();
        return returnValue;
    }

    /**
     * Maps a key value to an R.string id and resolves it with context.getString, so the text
     * follows the resource configuration of the stored Context, such as its locale. Many keys map
     * to a resource with a different name, and several keys share one resource, so the key and the
     * resource id cannot be assumed to match. Each branch assigns once and breaks, so one resource
     * is read per matched key.
     */
    private String getDefaultString(String keyword) {

        // Starts empty and is replaced only when a case matches; there is no default branch, so
        // any unmatched value returns this initial string, for example
        // getDefaultString("categories") gives the empty string because the categories case is
        // labelled "category".
        String returnValue = "";
        // A String switch compares by hash and then equals, so matching is exact and
        // case-sensitive, and a null keyword throws NullPointerException before any label is
        // tested. The cases follow no alphabetical order, so find a key by its label; their order
        // has no effect since every label is unique.
        switch (keyword) {
            case accepted:
                returnValue = context.getString(R.string.accepted);
                break;
            // Resource ids here mostly, but not always, repeat the key; when a case names a
            // different resource, renaming either side must keep this pairing in step or the key
            // will show other text.
            case add_wallet:
                returnValue = context.getString(R.string.add_wallet);
                break;
            case pay_using_paypal:
                returnValue = context.getString(R.string.pay_using_paypal);
                break;
            case exit_app:
                // The key exit_app resolves to the resource exitTheApp; the two names differ, so
                // search by resource id when changing the shown text.
                returnValue = context.getString(R.string.exitTheApp);
                break;
            // Day keys are lowercase but their resources are capitalised, here Saturday; Friday,
            // Monday, Tuesday, Sunday, Wednesday and Thursday follow the same pattern further
            // down.
            case saturday:
                returnValue = context.getString(R.string.Saturday);
                break;
            case my_addresses:
                // my_addresses resolves to R.string.myAddress, a singular camel-case id, so the
                // constant and the resource name cannot be derived from each other.
                returnValue = context.getString(R.string.myAddress);
                break;
            case ingredients:
                returnValue = context.getString(R.string.ingredients);
                break;
            case add_cardnumber_please:
                returnValue = context.getString(R.string.add_cardnumber_please);
                break;
            case subtotal:
                returnValue = context.getString(R.string.subtotal);
                break;
            case postal_code:
                returnValue = context.getString(R.string.postal_code);
                break;
            case order_summary:
                returnValue = context.getString(R.string.order_summary);
                break;
            case live_support:
                // live_support reads the camel-case resource liveSupport.
                returnValue = context.getString(R.string.liveSupport);
                break;
            case order_seen_notification_title:
                returnValue = context.getString(R.string.order_seen_notification_title);
                break;
            case more_orders_to_get_reward:
                returnValue = context.getString(R.string.more_orders_to_get_reward);
                break;
            case capture_order:
                returnValue = context.getString(R.string.capture_order);
                break;
            case url_copied_msg:
                // The copy-confirmation key url_copied_msg is served by
                // R.string.copiedToClipboard.
                returnValue = context.getString(R.string.copiedToClipboard);
                break;
            case fill_required_data:
                // fill_required_data reads the longer resource fill_the_required_data.
                returnValue = context.getString(R.string.fill_the_required_data);
                break;
            case pay_using_wallet:
                returnValue = context.getString(R.string.pay_using_wallet);
                break;
            case restaurant_number:
                returnValue = context.getString(R.string.restaurantMobile);
                break;
            case report_your_issue:
                // report_your_issue reads R.string.report_you_issue, whose spelling differs from
                // the key; report_issue further down reads a separate resource, report_an_issue.
                returnValue = context.getString(R.string.report_you_issue);
                break;
            case choose_category:
                returnValue = context.getString(R.string.choose_category);
                break;
            case order_rejected:
                // The key order_rejected is served by R.string.driver_rejected, so editing that
                // resource changes what users see for this order key.
                returnValue = context.getString(R.string.driver_rejected);
                break;
            case failed_reason:
                returnValue = context.getString(R.string.failed_reason);
                break;
            case contact_less_delivery:
                // The key spells contact_less with an underscore, while the resource is
                // contactless_delivery; the same split applies to the free-of-charge variant
                // below.
                returnValue = context.getString(R.string.contactless_delivery);
                break;
            case sign_in_facebook:
                returnValue = context.getString(R.string.sign_in_with_facebook);
                break;
            case please_enter_phone_number:
                returnValue = context.getString(R.string.pleaseEnterPhoneNumber);
                break;
            case share_code:
                returnValue = context.getString(R.string.shareCode);
                break;
            case guestCount:
                returnValue = context.getString(R.string.guestCount);
                break;
            case restaurant:
                returnValue = context.getString(R.string.restaurant);
                break;
            case you_will_get:
                returnValue = context.getString(R.string.you_will_get);
                break;
            case refer_friend:
                returnValue = context.getString(R.string.referaFriend);
                break;
            case free_delivery_order_above:
                returnValue = context.getString(R.string.freeDeliveryOrderAbove);
                break;
            // Shares R.string.pleaseEnterPhoneNumber with please_enter_phone_number above, so both
            // keys show the same bundled text, and editing that resource changes both; only Realm
            // rows can make them differ.
            case please_enter_your_phone_number:
                returnValue = context.getString(R.string.pleaseEnterPhoneNumber);
                break;
            case favourites:
                returnValue = context.getString(R.string.favourites);
                break;
            case forgot_password:
                returnValue = context.getString(R.string.forgot_password);
                break;
            case delivery_message:
                returnValue = context.getString(R.string.delivery_message);
                break;
            case camera_permission_necessary:
                returnValue = context.getString(R.string.camerPermissionIsNecessary);
                break;
            case delivery_surcharge:
                returnValue = context.getString(R.string.delivery_surcharge);
                break;
            case select_any_one_payment:
                returnValue = context.getString(R.string.selectAnyOnePayment);
                break;
            case location_permission_denied:
                returnValue = context.getString(R.string.location_permission_denied);
                break;
            case get_discount:
                // get_discount resolves to R.string.and_get_discount, a resource whose name
                // carries an extra leading word.
                returnValue = context.getString(R.string.and_get_discount);
                break;
            case arrived_at_table:
                returnValue = context.getString(R.string.arrived_at_table);
                break;
            case closed_store:
                // closed_store reads a resource with a long descriptive id; the shown text comes
                // entirely from that resource and no time value is substituted here.
                returnValue = context.getString(R.string.the_store_will_open_at_10_am_continue_shopping);
                break;
            case you_will_be_redirected_to_paypal_page:
                returnValue = context.getString(R.string.you_will_be_redirected_to_paypal_page);
                break;
            case my_orders:
                returnValue = context.getString(R.string.my_orders);
                break;
            case menu_size:
                // menu_size uses R.string.menusize without an underscore, unlike the other menu_
                // keys, which read resources of matching names.
                returnValue = context.getString(R.string.menusize);
                break;
            case order_delivered:
                returnValue = context.getString(R.string.order_delivered);
                break;
            case pre_order:
                returnValue = context.getString(R.string.pre_order);
                break;
            case invalid_password:
                // invalid_password is resolved with R.string.weakPassword.
                returnValue = context.getString(R.string.weakPassword);
                break;
            case please_enter_your_password:
                returnValue = context.getString(R.string.pleaseEnterYourPassword);
                break;
            case select_delivery_address_please:
                returnValue = context.getString(R.string.selectYourAddress);
                break;
            case address_management:
                returnValue = context.getString(R.string.address_management);
                break;
            case update_profile:
                returnValue = context.getString(R.string.update_profile);
                break;
            case join_us:
                returnValue = context.getString(R.string.join_us);
                break;
            case minimum_order:
                returnValue = context.getString(R.string.minimumOrder);
                break;
            case repeated_password:
                // repeated_password reads R.string.password_old_new.
                returnValue = context.getString(R.string.password_old_new);
                break;
            case always:
                returnValue = context.getString(R.string.always);
                break;
            case amount:
                returnValue = context.getString(R.string.amount);
                break;
            case are_you_sure_these_locations_are_correct:
                returnValue = context.getString(R.string.are_you_sure_these_locations_are_correct);
                break;
            case basket:
                returnValue = context.getString(R.string.basket);
                break;
            case amount_refunded:
                returnValue = context.getString(R.string.amount_refunded);
                break;
            case after_your_friend_place_order:
                returnValue = context.getString(R.string.after_your_friend_place_order);
                break;
            case please_enter_your_first_name:
                returnValue = context.getString(R.string.pleaseEnterYourFirstName);
                break;
            case cancel:
                returnValue = context.getString(R.string.cancel);
                break;
            case change:
                returnValue = context.getString(R.string.change);
                break;
            case choose:
                returnValue = context.getString(R.string.choose);
                break;
            case closed:
                returnValue = context.getString(R.string.closed);
                break;
            case delete:
                returnValue = context.getString(R.string.delete);
                break;
            case dishes:
                returnValue = context.getString(R.string.dishes);
                break;
            case have_coupon:
                returnValue = context.getString(R.string.have_coupon);
                break;
            case explore:
                returnValue = context.getString(R.string.explore);
                break;
            case dont_have_account:
                returnValue = context.getString(R.string.don_t_have_an_account);
                break;
            case add_cardexpyear_please:
                returnValue = context.getString(R.string.add_cardexpyear_please);
                break;
            case failed:
                returnValue = context.getString(R.string.failed);
                break;
            case location_service_error:
                returnValue = context.getString(R.string.location_service_error);
                break;
            case friday:
                returnValue = context.getString(R.string.Friday);
                break;
            case options:
                // The options key resolves to R.string.addons, while addons_only further down
                // reads R.string.addonsOnly; the two keys use different resources.
                returnValue = context.getString(R.string.addons);
                break;
            case delete_address_confirm:
                returnValue = context.getString(R.string.delete_address_confirm);
                break;
            case very_soon:
                returnValue = context.getString(R.string.very_soon);
                break;
            case pickup_cancel:
                returnValue = context.getString(R.string.pickup_cancel);
                break;
            case add_card:
                returnValue = context.getString(R.string.add_card);
                break;
            case your_first_order:
                returnValue = context.getString(R.string.yourFirstOrder);
                break;
            case please_login_or_register:
                // please_login_or_register reads the resource pleaseLoginOrRegisterRecentOrders,
                // while login_or_register below uses LoginOrRegister.
                returnValue = context.getString(R.string.pleaseLoginOrRegisterRecentOrders);
                break;
            case audio_permission_denied:
                returnValue = context.getString(R.string.audio_permission_denied);
                break;
            case amount_paid:
                returnValue = context.getString(R.string.amount_paid);
                break;
            case verify_phone_number:
                returnValue = context.getString(R.string.verify_phone_number);
                break;
            case close_screen:
                returnValue = context.getString(R.string.close_screen);
                break;
            case under_50_mins:
                returnValue = context.getString(R.string.under_50_mins);
                break;
            case good_evening:
                returnValue = context.getString(R.string.good_evening);
                break;
            case account:
                returnValue = context.getString(R.string.account);
                break;
            case show_original:
                returnValue = context.getString(R.string.show_original);
                break;
            case arrived_to_drive_in:
                returnValue = context.getString(R.string.arrived_to_drive_in);
                break;
            case restaurant_bill:
                returnValue = context.getString(R.string.restaurantBill);
                break;
            case restaurant_list:
                returnValue = context.getString(R.string.restaurantList);
                break;
            case restaurant_name:
                returnValue = context.getString(R.string.restaurantname);
                break;
            case choose_contact_less_delivery_free_of_charge:
                returnValue = context.getString(R.string.choose_contactless_delivery_free_of_charge);
                break;
            case add_new:
                returnValue = context.getString(R.string.add_new);
                break;
            case enter_amount_greater:
                returnValue = context.getString(R.string.enterAmountGreater);
                break;
            case by_signing_in_accept_terms:
                returnValue = context.getString(R.string.by_signing_in_accept_terms);
                break;
            case logout:
                returnValue = context.getString(R.string.logout);
                break;
            case monday:
                returnValue = context.getString(R.string.Monday);
                break;
            case wallet_history:
                returnValue = context.getString(R.string.wallet_history);
                break;
            case select_delivery_address:
                returnValue = context.getString(R.string.select_delivery_address);
                break;
            case verify_now:
                returnValue = context.getString(R.string.verify_now);
                break;
            case payment_method:
                returnValue = context.getString(R.string.payment_method);
                break;
            case offers:
                // offers reads R.string.yourOffers, while the singular offer key reads
                // R.string.offer; the two are separate resources.
                returnValue = context.getString(R.string.yourOffers);
                break;
            case earned_points:
                returnValue = context.getString(R.string.earnedPoints);
                break;
            case my_wallet_balance:
                returnValue = context.getString(R.string.my_wallet_balance);
                break;
            case paypal:
                returnValue = context.getString(R.string.paypal);
                break;
            case you_get:
                returnValue = context.getString(R.string.you_get);
                break;
            case pickup:
                returnValue = context.getString(R.string.pickUp);
                break;
            case change_restaurant:
                // The change_restaurant key is served by R.string.addedSomeItem.
                returnValue = context.getString(R.string.addedSomeItem);
                break;
            case points:
                returnValue = context.getString(R.string.points);
                break;
            case tuesday:
                returnValue = context.getString(R.string.Tuesday);
                break;
            case pickup_car:
                returnValue = context.getString(R.string.pickup_car);
                break;
            case change_password:
                returnValue = context.getString(R.string.change_password);
                break;
            case and_earn:
                returnValue = context.getString(R.string.and_earn);
                break;
            case location_feature_denied:
                // Shares R.string.location_permission_denied with the location_permission_denied
                // key above, so both keys fall back to the same bundled text.
                returnValue = context.getString(R.string.location_permission_denied);
                break;
            case rating:
                // rating is resolved with R.string.averageRating.
                returnValue = context.getString(R.string.averageRating);
                break;
            case record:
                returnValue = context.getString(R.string.record);
                break;
            case review:
                returnValue = context.getString(R.string.review);
                break;
            case item_out_stock_message:
                returnValue = context.getString(R.string.item_out_stock_message);
                break;
            case search:
                returnValue = context.getString(R.string.search);
                break;
            case select:
                returnValue = context.getString(R.string.select);
                break;
            case stripe:
                returnValue = context.getString(R.string.stripe);
                break;
            case submit:
                returnValue = context.getString(R.string.submit);
                break;
            case sunday:
                returnValue = context.getString(R.string.Sunday);
                break;
            case your_friend_will_also_get:
                returnValue = context.getString(R.string.your_friend_will_also_get);
                break;
            case free_delivery:
                returnValue = context.getString(R.string.freeDelivery);
                break;
            case slide_to_pay:
                returnValue = context.getString(R.string.slide_to_pay);
                break;
            case top_up:
                returnValue = context.getString(R.string.top_up);
                break;
            case you_will_be_redirected_to_ipay88_page:
                returnValue = context.getString(R.string.you_will_be_redirected_to_ipay88_page);
                break;
            case reset_auto_translation:
                // reset_auto_translation reads R.string.reset_auto_translation_preferences.
                returnValue = context.getString(R.string.reset_auto_translation_preferences);
                break;
            case invalid_email:
                // Shares R.string.PleaseEnterValidEmail with please_enter_valid_email further
                // down; both keys show identical bundled text unless Realm rows differ.
                returnValue = context.getString(R.string.PleaseEnterValidEmail);
                break;
            case payment_status:
                returnValue = context.getString(R.string.paymentStatus);
                break;
            case unpaid:
                returnValue = context.getString(R.string.unpaid);
                break;
            case invalid_phone:
                returnValue = context.getString(R.string.invalidPhoneNumber);
                break;
            case checkout_success:
                returnValue = context.getString(R.string.checkoutSuccess);
                break;
            case add_your_instructions:
                returnValue = context.getString(R.string.add_your_instructions);
                break;
            case sign_in_google:
                returnValue = context.getString(R.string.sign_in_with_google);
                break;
            case enter_date:
                returnValue = context.getString(R.string.enterDate);
                break;
            case share_referral:
                returnValue = context.getString(R.string.shareReferral);
                break;
            case basket_charges:
                returnValue = context.getString(R.string.basket_charges);
                break;
            case pickup_remark:
                returnValue = context.getString(R.string.pickup_remark);
                break;
            case wallet:
                returnValue = context.getString(R.string.wallet);
                break;
            case pickup_table_number:
                returnValue = context.getString(R.string.pickup_table_number);
                break;
            case redeem_amount:
                returnValue = context.getString(R.string.redeemAmount);
                break;
            case location_service_not_enabled:
                returnValue = context.getString(R.string.location_service_not_enabled);
                break;
            case take_photo:
                returnValue = context.getString(R.string.take_photo);
                break;
            case pickup_please_wait:
                returnValue = context.getString(R.string.pickup_please_wait);
                break;
            case email_address:
                // email_address reads R.string.customerEmail.
                returnValue = context.getString(R.string.customerEmail);
                break;
            case your_referral_code:
                returnValue = context.getString(R.string.yourReferralCode);
                break;
            case total_bill:
                returnValue = context.getString(R.string.total_bill);
                break;
            case apologize_for_machine_translation1:
                returnValue = context.getString(R.string.apologize_for_machine_translation1);
                break;
            case apologize_for_machine_translation2:
                returnValue = context.getString(R.string.apologize_for_machine_translation2);
                break;
            case courier_accepted:
                returnValue = context.getString(R.string.courier_accepted);
                break;
            case pending:
                returnValue = context.getString(R.string.pending);
                break;
            case user_type_switch:
                returnValue = context.getString(R.string.user_type_switch);
                break;
            case enter_old_password:
                returnValue = context.getString(R.string.enterOldPassword);
                break;
            case open_settings:
                returnValue = context.getString(R.string.open_settings);
                break;
            case add_cardexpmonth_please:
                returnValue = context.getString(R.string.add_cardexpmonth_please);
                break;
            case please_enter_valid_email:
                returnValue = context.getString(R.string.PleaseEnterValidEmail);
                break;
            case you_will_be_redirected_to_moyasar_page:
                returnValue = context.getString(R.string.you_will_be_redirected_to_moyasar_page);
                break;
            case phone_number:
                // phone_number is resolved with R.string.mobileNumbers, while the please-enter
                // phone keys use pleaseEnterPhoneNumber.
                returnValue = context.getString(R.string.mobileNumbers);
                break;
            case edit_address:
                returnValue = context.getString(R.string.editAddress);
                break;
            case you_will_be_redirected_to_cards_page:
                returnValue = context.getString(R.string.you_will_be_redirected_to_cards_page);
                break;
            case tax_amount:
                returnValue = context.getString(R.string.tax_amount);
                break;
            case voice_record_your_order:
                returnValue = context.getString(R.string.voice_record_your_order);
                break;
            case enter_new_password:
                returnValue = context.getString(R.string.enterNewPassword);
                break;
            case reset_password:
                returnValue = context.getString(R.string.reset_password);
                break;
            case old_password:
                returnValue = context.getString(R.string.oldPassword);
                break;
            case no_restaurants_err:
                // Shares R.string.no_restaurant_found with the no_restaurant_found key further
                // down, so both keys give the same bundled text.
                returnValue = context.getString(R.string.no_restaurant_found);
                break;
            case payment_type:
                returnValue = context.getString(R.string.paymentType);
                break;
            case want_order_delivered_please_quick:
                returnValue = context.getString(R.string.want_order_delivered_please_quick);
                break;
            case pickup_car_number:
                returnValue = context.getString(R.string.pickup_car_number);
                break;
            case home_delivery_close_at:
                returnValue = context.getString(R.string.home_delivery_close_at);
                break;
            case automatic_translation:
                returnValue = context.getString(R.string.automatic_translation);
                break;
            case arrived_drive_in_message:
                returnValue = context.getString(R.string.arrived_drive_in_message);
                break;
            case courier_accepted_message:
                returnValue = context.getString(R.string.courier_accepted_message);
                break;
            case restaurant_details:
                returnValue = context.getString(R.string.restaurantInformation);
                break;
            case shooting_game_try_to_beat:
                returnValue = context.getString(R.string.shooting_game_try_to_beat);
                break;
            case make_order_above:
                // make_order_above reads R.string.makeAnOrder, while make_first_order_above near
                // the end reads make_your_first_order_above.
                returnValue = context.getString(R.string.makeAnOrder);
                break;
            case courier_collected:
                // courier_collected reads R.string.courier_collected, which the order_collected
                // key also uses further down.
                returnValue = context.getString(R.string.courier_collected);
                break;
            case address_title:
                returnValue = context.getString(R.string.address_title);
                break;
            case popular:
                returnValue = context.getString(R.string.popular);
                break;
            case new_password:
                returnValue = context.getString(R.string.newPassword);
                break;
            case enter_voucher_code:
                returnValue = context.getString(R.string.enterVoucherCode);
                break;
            case camera_permission_denied:
                returnValue = context.getString(R.string.camera_permission_denied);
                break;
            case search_restaurants:
                returnValue = context.getString(R.string.search_restaurant);
                break;
            case balance:
                returnValue = context.getString(R.string.balance);
                break;
            case write_your_item_here:
                returnValue = context.getString(R.string.write_your_item_here);
                break;
            case maximum_available_quantity:
                returnValue = context.getString(R.string.maximum_available_quantity);
                break;
            case from_gallery:
                returnValue = context.getString(R.string.fromGallery);
                break;
            case delivery_time:
                returnValue = context.getString(R.string.deliveryTime);
                break;
            case proceed:
                returnValue = context.getString(R.string.proceed);
                break;
            case profile:
                returnValue = context.getString(R.string.profile);
                break;
            case delivered:
                returnValue = context.getString(R.string.delivered);
                break;
            case error_occured:
                // The error_occured key is served by R.string.error_toast_try_again.
                returnValue = context.getString(R.string.error_toast_try_again);
                break;
            case get_what_you_love:
                returnValue = context.getString(R.string.get_what_you_love);
                break;
            case you_can_always_combine_payments_between:
                returnValue = context.getString(R.string.you_can_always_combine_payments_between);
                break;
            case purpose:
                returnValue = context.getString(R.string.purpose);
                break;
            case select_maximum:
                returnValue = context.getString(R.string.selectMaximum);
                break;
            case calories:
                returnValue = context.getString(R.string.calories);
                break;
            case first_name:
                returnValue = context.getString(R.string.firstName);
                break;
            case company_record:
                returnValue = context.getString(R.string.company_record);
                break;
            case pickup_table_message:
                returnValue = context.getString(R.string.pickup_table_message);
                break;
            case order_accepted_notification:
                returnValue = context.getString(R.string.order_accepted_notification);
                break;
            case location_permission_necessary:
                returnValue = context.getString(R.string.locationPermissionIsNecessary);
                break;
            case personal_best_score:
                returnValue = context.getString(R.string.personal_best_score);
                break;
            case menu_width:
                returnValue = context.getString(R.string.menu_width);
                break;
            case valid_till:
                returnValue = context.getString(R.string.validTill);
                break;
            case something_wrong:
                returnValue = context.getString(R.string.something_wrong);
                break;
            case please_enter_your_email:
                returnValue = context.getString(R.string.pleaseEnterYourEmail);
                break;
            case our_menu:
                returnValue = context.getString(R.string.our_menu);
                break;
            // The short keys from here to yes each read a resource of the same name; being
            // compile-time constants like the rest, they may be any length and still serve as case
            // labels.
            case no:
                returnValue = context.getString(R.string.no);
                break;
            case ok:
                returnValue = context.getString(R.string.ok);
                break;
            case or:
                returnValue = context.getString(R.string.or);
                break;
            case to:
                returnValue = context.getString(R.string.to);
                break;
            case add:
                returnValue = context.getString(R.string.add);
                break;
            case all:
                returnValue = context.getString(R.string.all);
                break;
            case and:
                returnValue = context.getString(R.string.and);
                break;
            case cod:
                returnValue = context.getString(R.string.cod);
                break;
            case cvc:
                returnValue = context.getString(R.string.cvc);
                break;
            case max:
                returnValue = context.getString(R.string.max);
                break;
            case min:
                returnValue = context.getString(R.string.min);
                break;
            case pay:
                returnValue = context.getString(R.string.pay);
                break;
            case qty:
                returnValue = context.getString(R.string.qty);
                break;
            case tax:
                returnValue = context.getString(R.string.tax);
                break;
            case yes:
                returnValue = context.getString(R.string.yes);
                break;
            case asap:
                // asap resolves to R.string.as_soon_as_possible.
                returnValue = context.getString(R.string.as_soon_as_possible);
                break;
            case busy:
                returnValue = context.getString(R.string.busy);
                break;
            case card:
                returnValue = context.getString(R.string.card);
                break;
            case copy:
                returnValue = context.getString(R.string.copy);
                break;
            case date:
                // The generic date key reads R.string.deliveryDate, while dateName further down
                // reads R.string.dateName.
                returnValue = context.getString(R.string.deliveryDate);
                break;
            case done:
                returnValue = context.getString(R.string.done);
                break;
            case edit:
                returnValue = context.getString(R.string.edit);
                break;
            case flat:
                returnValue = context.getString(R.string.flat);
                break;
            case free:
                returnValue = context.getString(R.string.free);
                break;
            case help:
                returnValue = context.getString(R.string.help);
                break;
            case hide:
                returnValue = context.getString(R.string.hide);
                break;
            case info:
                returnValue = context.getString(R.string.info);
                break;
            case item:
                returnValue = context.getString(R.string.item);
                break;
            case menu:
                returnValue = context.getString(R.string.menu);
                break;
            case mins:
                returnValue = context.getString(R.string.mins);
                break;
            case more:
                returnValue = context.getString(R.string.more);
                break;
            case next:
                // The next key is served by R.string.viewCart.
                returnValue = context.getString(R.string.viewCart);
                break;
            case paid:
                returnValue = context.getString(R.string.paid);
                break;
            case rate:
                returnValue = context.getString(R.string.rate);
                break;
            case send:
                returnValue = context.getString(R.string.send);
                break;
            case show:
                returnValue = context.getString(R.string.show);
                break;
            case stop:
                returnValue = context.getString(R.string.stop);
                break;
            case tips:
                // tips reads the singular resource R.string.tip.
                returnValue = context.getString(R.string.tip);
                break;
            case year:
                returnValue = context.getString(R.string.year);
                break;
            case resend_confirmation_code:
                returnValue = context.getString(R.string.resend_confirmation_code);
                break;
            case working_hours:
                returnValue = context.getString(R.string.working_hours);
                break;
            case time_name:
                returnValue = context.getString(R.string.time_name);
                break;
            case please_add_items:
                returnValue = context.getString(R.string.please_add_items);
                break;
            // This label matches the value "category", so it is reached by getString(categories)
            // but not by the literal "categories".
            case categories:
                returnValue = context.getString(R.string.categories);
                break;
            case spent:
                // Reached only by the exact value "SPENT"; a lowercase "spent" passed as a literal
                // falls past every case and yields the empty string.
                returnValue = context.getString(R.string.spent);
                break;
            case allergens:
                returnValue = context.getString(R.string.allergens);
                break;
            case referral_code:
                returnValue = context.getString(R.string.referralCode);
                break;
            case alert:
                returnValue = context.getString(R.string.alert);
                break;
            case apply:
                returnValue = context.getString(R.string.apply);
                break;
            case guest:
                returnValue = context.getString(R.string.guest);
                break;
            case items:
                returnValue = context.getString(R.string.items);
                break;
            case later:
                returnValue = context.getString(R.string.later);
                break;
            case month:
                returnValue = context.getString(R.string.month);
                break;
            case never:
                returnValue = context.getString(R.string.never);
                break;
            case offer:
                returnValue = context.getString(R.string.offer);
                break;
            case price:
                returnValue = context.getString(R.string.price);
                break;
            case reset:
                returnValue = context.getString(R.string.reset);
                break;
            case share:
                returnValue = context.getString(R.string.share);
                break;
            case total:
                returnValue = context.getString(R.string.total);
                break;
            case reward_points:
                returnValue = context.getString(R.string.rewardPoint);
                break;
            case load_money:
                returnValue = context.getString(R.string.load_money);
                break;
            case would_you_like_try_language:
                // would_you_like_try_language reads R.string.would_you_like_machine.
                returnValue = context.getString(R.string.would_you_like_machine);
                break;
            case rate_your_order_please:
                // rate_your_order_please reads R.string.please_rate_your_order;
                // rate_your_courier_please further down follows the same reversed word order with
                // please_rate_your_courier.
                returnValue = context.getString(R.string.please_rate_your_order);
                break;
            case pickup_type:
                returnValue = context.getString(R.string.pickup_type);
                break;
            case add_to_cart:
                returnValue = context.getString(R.string.add_to_cart);
                break;
            case add_address:
                returnValue = context.getString(R.string.add_address);
                break;
            case pay_using_moyasar:
                returnValue = context.getString(R.string.pay_using_moyasar);
                break;
            case delivery_in_approx:
                returnValue = context.getString(R.string.delivery_in_approx);
                break;
            case go_back:
                returnValue = context.getString(R.string.go_back);
                break;
            case select_card:
                returnValue = context.getString(R.string.selectcard);
                break;
            case select_time:
                returnValue = context.getString(R.string.selectTime);
                break;
            case no_internet:
                returnValue = context.getString(R.string.noInternet);
                break;
            case edit_profile:
                returnValue = context.getString(R.string.edit_profile);
                break;
            case confirm_pass_err:
                returnValue = context.getString(R.string.confirm_pass_err);
                break;
            case confirm_password:
                returnValue = context.getString(R.string.confirm_password);
                break;
            case please_complete_book_table_form_data:
                returnValue = context.getString(R.string.please_complete_book_table_form_data);
                break;
            case address_book:
                returnValue = context.getString(R.string.address_book);
                break;
            case discount:
                returnValue = context.getString(R.string.discount);
                break;
            case discover:
                returnValue = context.getString(R.string.discover);
                break;
            case these_translations_are_machine:
                // these_translations_are_machine is served by the shorter
                // R.string.these_translations.
                returnValue = context.getString(R.string.these_translations);
                break;
            case voice_order:
                returnValue = context.getString(R.string.voice_order);
                break;
            case distance:
                returnValue = context.getString(R.string.distance);
                break;
            case add_cardholder_please:
                returnValue = context.getString(R.string.add_cardholder_please);
                break;
            case card_holder_name:
                returnValue = context.getString(R.string.card_holder_name);
                break;
            case enter_location:
                returnValue = context.getString(R.string.enterlocation);
                break;
            case cashback_restaurants:
                returnValue = context.getString(R.string.cashback_restaurants);
                break;
            case proceed_to_checkout:
                returnValue = context.getString(R.string.proceed_to_checkout);
                break;
            case version:
                returnValue = context.getString(R.string.version);
                break;
            case courier_collected_message:
                returnValue = context.getString(R.string.courier_collected_message);
                break;
            case please_enter_addresses:
                returnValue = context.getString(R.string.please_enter_addresses);
                break;
            case card_and_wallet:
                returnValue = context.getString(R.string.card_and_wallet);
                break;
            case disclaimer:
                returnValue = context.getString(R.string.disclaimer);
                break;
            case other_amount:
                returnValue = context.getString(R.string.other_amount);
                break;
            case driver_accepted:
                returnValue = context.getString(R.string.driver_accepted);
                break;
            case order_is_placed_successfully:
                returnValue = context.getString(R.string.order_is_placed_successfully);
                break;
            case replace_cart:
                returnValue = context.getString(R.string.replaceCart);
                break;
            case expiry_date:
                returnValue = context.getString(R.string.expiry_date);
                break;
            case delivery_address:
                returnValue = context.getString(R.string.delivery_address);
                break;
            case search_by_name:
                returnValue = context.getString(R.string.searchByName);
                break;
            case delete_card_confirm:
                returnValue = context.getString(R.string.deleteCard);
                break;
            case select_future:
                returnValue = context.getString(R.string.selectFuture);
                break;
            case change_language:
                returnValue = context.getString(R.string.change_language);
                break;
            case transaction_type:
                returnValue = context.getString(R.string.transactionType);
                break;
            case invalid_name:
                // invalid_name reads R.string.pleaseEnterYourLastName, the same resource as
                // please_enter_your_last_name below, so both show one bundled text.
                returnValue = context.getString(R.string.pleaseEnterYourLastName);
                break;
            case card_number:
                returnValue = context.getString(R.string.card_number);
                break;
            case pickup_confirm:
                returnValue = context.getString(R.string.pickup_confirm);
                break;
            case pickup_message:
                returnValue = context.getString(R.string.pickup_message);
                break;
            case please_enter_your_last_name:
                returnValue = context.getString(R.string.pleaseEnterYourLastName);
                break;
            case order_collected:
                // order_collected reuses R.string.courier_collected, the resource already used by
                // the courier_collected key, so editing it changes both.
                returnValue = context.getString(R.string.courier_collected);
                break;
            case add_cardcvc_please:
                returnValue = context.getString(R.string.add_cardcvc_please);
                break;
            case voucher:
                returnValue = context.getString(R.string.voucher);
                break;
            case pickup_table:
                returnValue = context.getString(R.string.pickup_table);
                break;
            case delivery_fee:
                returnValue = context.getString(R.string.deliveryFee);
                break;
            case no_restaurant_found:
                returnValue = context.getString(R.string.no_restaurant_found);
                break;
            case login_or_register:
                returnValue = context.getString(R.string.LoginOrRegister);
                break;
            case order_type:
                returnValue = context.getString(R.string.orderType);
                break;
            case order_view:
                returnValue = context.getString(R.string.orderview);
                break;
            case instructions:
                returnValue = context.getString(R.string.instructions);
                break;
            case restaurant_min_order:
                returnValue = context.getString(R.string.restaurantMinimumOrder);
                break;
            case delivery:
                returnValue = context.getString(R.string.delivery);
                break;
            case send_order:
                returnValue = context.getString(R.string.send_order);
                break;
            // Matches the value "order_accepted" held by restaurant_accepted and reads
            // R.string.restaurant_accepted.
            case restaurant_accepted:
                returnValue = context.getString(R.string.restaurant_accepted);
                break;
            case restaurants:
                returnValue = context.getString(R.string.restaurants);
                break;
            case select_date_time:
                returnValue = context.getString(R.string.selectDateAndTime);
                break;
            case order_number:
                returnValue = context.getString(R.string.orderNumber);
                break;
            case exceeded_maximum_quantity:
                // exceeded_maximum_quantity reads R.string.maximumQuantityOnly, separate from the
                // maximum_available_quantity resource used earlier.
                returnValue = context.getString(R.string.maximumQuantityOnly);
                break;
            case privacy_policy:
                returnValue = context.getString(R.string.privacyPolicy);
                break;
            case report_issue:
                returnValue = context.getString(R.string.report_an_issue);
                break;
            case order_placed:
                returnValue = context.getString(R.string.order_placed);
                break;
            case courier:
                returnValue = context.getString(R.string.courier);
                break;
            case until_pickup:
                returnValue = context.getString(R.string.until_pickup);
                break;
            case out_of_delivery:
                returnValue = context.getString(R.string.out_of_delivery);
                break;
            case no_cards:
                returnValue = context.getString(R.string.noCardAvail);
                break;
            case recording:
                returnValue = context.getString(R.string.recording);
                break;
            case thats_it:
                returnValue = context.getString(R.string.that_s_it);
                break;
            case product_info:
                returnValue = context.getString(R.string.product_info);
                break;
            case order_status:
                returnValue = context.getString(R.string.orderStatus);
                break;
            case pickup_car_message:
                returnValue = context.getString(R.string.pickup_car_message);
                break;
            case translate:
                returnValue = context.getString(R.string.translate);
                break;
            case view_referral:
                returnValue = context.getString(R.string.viewReferral);
                break;
            case rate_your_courier_please:
                returnValue = context.getString(R.string.please_rate_your_courier);
                break;
            case reviews:
                returnValue = context.getString(R.string.reviews);
                break;
            case rewards:
                returnValue = context.getString(R.string.rewards);
                break;
            case delivery_location:
                returnValue = context.getString(R.string.delivery_location);
                break;
            case cart_contains_dishes:
                returnValue = context.getString(R.string.cartContainsDishes);
                break;
            case waiting:
                returnValue = context.getString(R.string.waiting);
                break;
            case show_photo:
                returnValue = context.getString(R.string.show_photo);
                break;
            case this_menu_is_language:
                // this_menu_is_language reads R.string.this_menu_is.
                returnValue = context.getString(R.string.this_menu_is);
                break;
            case password_mismatch:
                returnValue = context.getString(R.string.passwordMismatch);
                break;
            case insufficient_wallet_amount:
                returnValue = context.getString(R.string.insufficientWalletAmount);
                break;
            case restaurant_address:
                returnValue = context.getString(R.string.restaurantAddress);
                break;
            case sub_total_not_enough:
                returnValue = context.getString(R.string.subTotalNotEnough);
                break;
            case view_all:
                returnValue = context.getString(R.string.view_all);
                break;
            case password:
                returnValue = context.getString(R.string.password);
                break;
            case terms_conditions:
                // terms_conditions is resolved with R.string.termsConditionsforMore.
                returnValue = context.getString(R.string.termsConditionsforMore);
                break;
            case trending_near_you:
                returnValue = context.getString(R.string.trending_near_you);
                break;
            case driver_name:
                returnValue = context.getString(R.string.driver_name);
                break;
            case order_confirmation:
                returnValue = context.getString(R.string.order_confirmation);
                break;
            case free_delivery_offer:
                returnValue = context.getString(R.string.freeDeliveryOffer);
                break;
            case menu_height:
                returnValue = context.getString(R.string.menu_height);
                break;
            case order_seen_notification_body:
                returnValue = context.getString(R.string.order_seen_notification_body);
                break;
            case total_amount_payable:
                returnValue = context.getString(R.string.total_amount_payable);
                break;
            case available_menu_language:
                returnValue = context.getString(R.string.available_menu_languages);
                break;
            case external_storage_permission_necessary:
                returnValue = context.getString(R.string.externalStoragePermission);
                break;
            case how_you_want_your_order:
                // how_you_want_your_order reads R.string.selectYourChoice.
                returnValue = context.getString(R.string.selectYourChoice);
                break;
            case addons_only:
                returnValue = context.getString(R.string.addonsOnly);
                break;
            case wednesday:
                returnValue = context.getString(R.string.Wednesday);
                break;
            case trending:
                returnValue = context.getString(R.string.trending);
                break;
            case menu_length:
                returnValue = context.getString(R.string.menu_length);
                break;
            case floor_door_optional:
                returnValue = context.getString(R.string.optional_floor_door_number_etc);
                break;
            case fetch_email_failed:
                // fetch_email_failed reads the resource cantFetchEamil, whose id must be written
                // exactly as it stands.
                returnValue = context.getString(R.string.cantFetchEamil);
                break;
            case customer_review:
                returnValue = context.getString(R.string.customerReview);
                break;
            case permission_necessary:
                returnValue = context.getString(R.string.permissionNecessary);
                break;
            case previous_orders:
                returnValue = context.getString(R.string.previousOrders);
                break;
            case lets_know_your_issues:
                // lets_know_your_issues reads a resource whose id spells out a full sentence; the
                // text itself still comes from the resource.
                returnValue = context.getString(R.string.let_us_know_your_issues_and_we_ll_get_back_to_you_as_soon_as_we_can);
                break;
            case checkout:
                returnValue = context.getString(R.string.checkout);
                break;
            case you_will_earn:
                returnValue = context.getString(R.string.youWillEarn);
                break;
            case please_keep_change:
                returnValue = context.getString(R.string.pleaseKeepExactChange);
                break;
            case deleted:
                returnValue = context.getString(R.string.deleted);
                break;
            case please_select_delivery_method:
                returnValue = context.getString(R.string.please_select_delivery_method);
                break;
            case thursday:
                returnValue = context.getString(R.string.Thursday);
                break;
            case pay_using_card:
                returnValue = context.getString(R.string.pay_using_card);
                break;
            case store_details:
                returnValue = context.getString(R.string.store_details);
                break;
            case card_management:
                returnValue = context.getString(R.string.card_management);
                break;
            case tap_to_listen:
                returnValue = context.getString(R.string.tap_to_listen);
                break;
            case submit_order:
                returnValue = context.getString(R.string.submit_order);
                break;
            case invalid_voucher:
                // invalid_voucher is served by R.string.voucherNotApplicable.
                returnValue = context.getString(R.string.voucherNotApplicable);
                break;
            case invite_your_friend_to:
                returnValue = context.getString(R.string.invite_your_friend_to);
                break;
            case please_enter_item_name:
                returnValue = context.getString(R.string.please_enter_item_name);
                break;
            case finding_courier:
                returnValue = context.getString(R.string.finding_courier);
                break;
            case menu_volume:
                returnValue = context.getString(R.string.menu_volume);
                break;
            case end_game:
                returnValue = context.getString(R.string.end_game);
                break;
            case type_your_thoughts:
                returnValue = context.getString(R.string.type_your_thoughts);
                break;
            case menu_weight:
                returnValue = context.getString(R.string.menu_weight);
                break;
            case bookATable:
                returnValue = context.getString(R.string.bookATable);
                break;
            case write_order:
                returnValue = context.getString(R.string.write_order);
                break;
            case when_you_register_get:
                returnValue = context.getString(R.string.when_you_register);
                break;
            case processing_data:
                returnValue = context.getString(R.string.processing_data);
                break;
            case dateName:
                returnValue = context.getString(R.string.dateName);
                break;
            case booking_history:
                returnValue = context.getString(R.string.booking_history);
                break;
            case more_info:
                returnValue = context.getString(R.string.more_info);
                break;
            case return_policy:
                returnValue = context.getString(R.string.return_policy);
                break;
            case delivery_charge:
                returnValue = context.getString(R.string.delivery_charge);
                break;
            case set_and_relax:
                // set_and_relax reads R.string.sit_back_text.
                returnValue = context.getString(R.string.sit_back_text);
                break;
            case enter_this_code:
                returnValue = context.getString(R.string.enter_this_code);
                break;
            case select_min_addons_please:
                returnValue = context.getString(R.string.selectMinimumAddons);
                break;
            case inc_vat:
                // inc_vat reads R.string.total_inc_vat.
                returnValue = context.getString(R.string.total_inc_vat);
                break;
            case write_your_comments_here:
                returnValue = context.getString(R.string.write_your_comments_here);
                break;
            case open_close_timings:
                returnValue = context.getString(R.string.openCloseTime);
                break;
            case tap_to_start:
                returnValue = context.getString(R.string.tap_to_start);
                break;
            case slide_to_order:
                returnValue = context.getString(R.string.slide_to_order);
                break;
            case last_name:
                returnValue = context.getString(R.string.lastName);
                break;
            case earned:
                // Reached only by the exact value "EARNED", matching the earned constant.
                returnValue = context.getString(R.string.earned);
                break;
            case make_first_order_above:
                returnValue = context.getString(R.string.make_your_first_order_above);
                break;
            case item_out_stock_menu:
                returnValue = context.getString(R.string.item_out_stock_menu);
                break;
            case do_you_want_to_discard:
                returnValue = context.getString(R.string.doUWantToDiscard);
                break;
            case booking_instructions:
                returnValue = context.getString(R.string.booking_instructions);
                break;
            case sign_in:
                returnValue = context.getString(R.string.sign_in);
                break;
            case sign_up:
                returnValue = context.getString(R.string.sign_up);
                break;
            // Last case in the switch; a new key needs both its constant and a case here, or it
            // falls through and returns the empty string.
            case arrived_drive_in:
                returnValue = context.getString(R.string.arrived_drive_in);
                break;
            case transaction_details:
                returnValue = context.getString(R.string.transactionDetails);
                break;
        }
        // Returns either the resolved resource text or, when no label matched, the empty string
        // set at the start.
        return returnValue;
    }

    /**
     * Chosen once in the constructor; true makes getString try the Realm table first, false keeps
     * every lookup on bundled resources.
     */
    private final boolean isLocalization;
    /**
     * Used only for context.getString in getDefaultString, so its resource configuration decides
     * the language of every fallback text; the instance keeps this reference for as long as it
     * lives.
     */
    private final Context context;
    /**
     * Stores both arguments without checking them; a null context leads to NullPointerException on
     * the first resource lookup rather than here.
     */
    public TranslationsManager(Context context, boolean isLocalization){
        this.context = context;
        this.isLocalization = isLocalization;
    }
}
