/*
 * Persists the app's user session, selected restaurant, location, currency, language list, colours
 * and feature flags in Android SharedPreferences, all through one process-wide instance returned
 * by getInstance. The constructor opens every preference file once and keeps one editor per field
 * pair. Several pairs name the same file ("login", "deviceId", "location", "Currency"), so they
 * read each other's keys, and a clear through one editor wipes keys written through the others.
 * Setters put values and call commit, which writes synchronously; getters read with a per-key
 * fallback default. Login data enters through parseLogInData, and logout and clear_restaurant each
 * empty a whole file.
 */
package com.brisarix.core.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brisarix.core.R;
import com.brisarix.core.model.RestaurantMenuListResponse;
import com.brisarix.core.translations.LanguageList;
import com.brisarix.core.work.RefreshTokenWork;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * LoginSession is a class which holds user session related data.
 */
public class LoginSession {


    /* for restaurant details*/
    SharedPreferences resPreferences;
    /**
     * Writer for the "restaurant" file, used by saveResDetails, setPaymentGateway,
     * setIsPaymentUsingWebView, setClosestRestaurantId and setRestaurantDetailsStyle, so
     * clear_restaurant removes every one of those keys together.
     */
    SharedPreferences.Editor resEditor;
    /**
     * Opens the "DBRESTAURANT" file, which in this class only ever holds the DbresName key written
     * by setDbResName.
     */
    SharedPreferences dbResNamePref;
    SharedPreferences.Editor dbResNameEditor;
    SharedPreferences saveAddressFromPlacesAPIPref;
    SharedPreferences.Editor saveAddressFromPlacesAPIEditor;

    /**
     * The "deviceId" file is also opened by the setAddress, saveCard, wallet, storeId, catName and
     * deal pairs, so the device id and the wallet amount share one file and one key namespace.
     */
    SharedPreferences deviceIdPreferences;
    SharedPreferences.Editor deviceIdEditor;

    SharedPreferences setAddressPreferences;
    SharedPreferences.Editor setAddressEditor;

    SharedPreferences saveCardPreference;
    SharedPreferences.Editor saveCardEditor;

    /**
     * Used by setWalletrAmount and getWalletAmount under the walletPriceAmount key inside the
     * shared "deviceId" file.
     */
    SharedPreferences walletPreference;
    SharedPreferences.Editor walletEditor;

    SharedPreferences storeId;
    SharedPreferences.Editor storeIdEditor;

    SharedPreferences catName;
    SharedPreferences.Editor catNameEditor;

    SharedPreferences dealPreferences;
    SharedPreferences.Editor dealEditor;

    /**
     * Opens the "login" file, so the "check" value written by saveChecked is removed whenever
     * logout clears that file.
     */
    SharedPreferences checkedPreference;
    SharedPreferences.Editor checkEditor;

    /**
     * The "location" file holds areaName, lat, lang, cityName and addressLine; the getIns pair
     * opens the same file and so reads these same keys.
     */
    SharedPreferences locationPreferences;
    SharedPreferences.Editor locationEditor;

    SharedPreferences getIns;
    SharedPreferences.Editor getInsEditor;

    /**
     * The "login" file is also opened by the checked, pusher, cat, cart, sub and from pairs, so
     * logout clears the cart count, the check value, userType and userTypeState together with the
     * user's identity and token.
     */
    SharedPreferences loginPreferences;
    SharedPreferences.Editor loginEditor;

    SharedPreferences pusherPreferences;
    SharedPreferences.Editor pusherEditor;

    SharedPreferences catPreferences;
    SharedPreferences.Editor catEditor;

    /**
     * Writes cartCount, while getCartCount reads through catPreferences; this works because both
     * fields name the "login" file.
     */
    SharedPreferences cartPreferences;
    SharedPreferences.Editor cartEditor;

    SharedPreferences subPreferences;
    SharedPreferences.Editor subEditor;

    SharedPreferences fromPreferences;
    SharedPreferences.Editor fromEditor;

    /**
     * A separate "remember" file, so the remembered email and its flag survive logout, which
     * clears only "login".
     */
    SharedPreferences rememberPreferences;
    SharedPreferences.Editor rememberEditor;

    SharedPreferences addtocartIdPreferences;
    SharedPreferences.Editor addtocartIdEditor;

    SharedPreferences subMenuScreenPreferences;
    SharedPreferences.Editor subMenuScreenEditor;

    /**
     * The "FCM" file holds only the fcmid key.
     */
    SharedPreferences gcmPreferences;
    SharedPreferences.Editor gcmEditor;

    /*order id*/
    SharedPreferences orderIDPref;
    SharedPreferences.Editor orderIDEditor;

    Context context;
    /**
     * The single shared instance, created on the first getInstance call; it keeps the Context from
     * that first call for the life of the process.
     */
    public static LoginSession loginSession;
    SharedPreferences LocationPreferences;
    SharedPreferences.Editor LocationEditor;


    /**
     * The "Currency" file is shared with languagePref, so currencyCode, currencyAfter and the
     * serialised Languages list live side by side.
     */
    SharedPreferences currencyPref;
    SharedPreferences.Editor currencyEditor;


    SharedPreferences languagePref;
    SharedPreferences.Editor languageEditor;


    SharedPreferences restaurantTimerPref;
    SharedPreferences.Editor restaurantEditor;

    /**
     * The "AppSettings" file holds colours, logo, store name and feature flags; each getter picks
     * its own default, and several of them default to true rather than false.
     */
    SharedPreferences appSettings;
    SharedPreferences.Editor appSettingsEditor;

    SharedPreferences menuLanguage;
    SharedPreferences.Editor menuLanguageEditor;

//Searching
    SharedPreferences searchRestaurantPref;
    SharedPreferences.Editor searchRestaurantPrefEditor;

    //Application Language & Show tax
    SharedPreferences showTax;
    /**
     * Writer for the "showTax" file, which holds languageStatus and languageCode as well as the
     * showTax value.
     */
    SharedPreferences.Editor showTaxEditor;

    //Taxes
    SharedPreferences tax;
    /**
     * The "taxes" file holds a single key, also named "taxes".
     */
    SharedPreferences.Editor taxEditor;

    /**
     * The "seenOffers" file holds one int per offer, keyed as "offer" followed by the offer id.
     */
    SharedPreferences offersPrefs;
    SharedPreferences.Editor offersEditor;

    /**
     * Builds the instance lazily on the first call; later calls ignore their context argument and
     * return the same object. A null context on the first call fails inside the constructor at the
     * first getSharedPreferences call.
     */
    public static LoginSession getInstance(Context context) {
        if (loginSession == null) {
            loginSession = new LoginSession(context);
        }
        return loginSession;
    }

    /**
     * Private so that only getInstance creates it. Android hands back the same SharedPreferences
     * object for a given file name within a process, so pairs naming the same file see each
     * other's commits at once.
     */
    private LoginSession(Context context) {
        this.context = context;

        dbResNamePref = context.getSharedPreferences("DBRESTAURANT",
                context.MODE_PRIVATE);
        dbResNameEditor = dbResNamePref.edit();

        /**
         * For order id
         * */
        orderIDPref = this.context.getSharedPreferences("orderid",
                this.context.MODE_PRIVATE);
        orderIDEditor = orderIDPref.edit();

        resPreferences = this.context.getSharedPreferences("restaurant",
                Context.MODE_PRIVATE);
        resEditor = resPreferences.edit();

        deviceIdPreferences = this.context.getSharedPreferences("deviceId",
                Context.MODE_PRIVATE);
        deviceIdEditor = deviceIdPreferences.edit();

        setAddressPreferences = this.context.getSharedPreferences("deviceId",
                Context.MODE_PRIVATE);
        setAddressEditor = setAddressPreferences.edit();

        saveCardPreference = this.context.getSharedPreferences("deviceId",
                Context.MODE_PRIVATE);
        saveCardEditor = saveCardPreference.edit();

        walletPreference = this.context.getSharedPreferences("deviceId",
                Context.MODE_PRIVATE);
        walletEditor = walletPreference.edit();

        storeId = this.context.getSharedPreferences("deviceId",
                Context.MODE_PRIVATE);
        storeIdEditor = storeId.edit();

        catName = this.context.getSharedPreferences("deviceId",
                Context.MODE_PRIVATE);
        catNameEditor = catName.edit();

        dealPreferences = this.context.getSharedPreferences("deviceId",
                Context.MODE_PRIVATE);
        dealEditor = dealPreferences.edit();

        checkedPreference = this.context.getSharedPreferences("login",
                Context.MODE_PRIVATE);
        checkEditor = checkedPreference.edit();

        locationPreferences = this.context.getSharedPreferences("location",
                Context.MODE_PRIVATE);
        locationEditor = locationPreferences.edit();

        getIns = this.context.getSharedPreferences("location",
                Context.MODE_PRIVATE);
        getInsEditor = getIns.edit();

        loginPreferences = this.context.getSharedPreferences("login",
                Context.MODE_PRIVATE);
        loginEditor = loginPreferences.edit();

        pusherPreferences = this.context.getSharedPreferences("login",
                Context.MODE_PRIVATE);
        pusherEditor = pusherPreferences.edit();

        catPreferences = this.context.getSharedPreferences("login",
                Context.MODE_PRIVATE);
        catEditor = catPreferences.edit();

        cartPreferences = this.context.getSharedPreferences("login",
                Context.MODE_PRIVATE);
        cartEditor = cartPreferences.edit();

        subPreferences = this.context.getSharedPreferences("login",
                Context.MODE_PRIVATE);
        subEditor = subPreferences.edit();

        fromPreferences = this.context.getSharedPreferences("login",
                Context.MODE_PRIVATE);
        fromEditor = fromPreferences.edit();

        rememberPreferences = context.getSharedPreferences("remember",
                context.MODE_PRIVATE);
        rememberEditor = rememberPreferences.edit();

        addtocartIdPreferences = this.context.getSharedPreferences("ADDTOCART",
                Context.MODE_PRIVATE);
        addtocartIdEditor = addtocartIdPreferences.edit();

        subMenuScreenPreferences = this.context.getSharedPreferences("SUBMENU",
                Context.MODE_PRIVATE);
        subMenuScreenEditor = subMenuScreenPreferences.edit();

        gcmPreferences = this.context.getSharedPreferences("FCM",
                Context.MODE_PRIVATE);
        gcmEditor = gcmPreferences.edit();

        LocationPreferences = this.context.getSharedPreferences("LATLANGLocation",
                Context.MODE_PRIVATE);
        LocationEditor = LocationPreferences.edit();

        currencyPref = this.context.getSharedPreferences("Currency",
                Context.MODE_PRIVATE);
        currencyEditor = currencyPref.edit();

        languagePref = this.context.getSharedPreferences("Currency",
                Context.MODE_PRIVATE);
        languageEditor = languagePref.edit();

        restaurantTimerPref = this.context.getSharedPreferences("restaurantTimer",
                Context.MODE_PRIVATE);
        restaurantEditor = restaurantTimerPref.edit();

        //For Searching
        searchRestaurantPref = this.context.getSharedPreferences("searchRestaurant", Context.MODE_PRIVATE);
        searchRestaurantPrefEditor = searchRestaurantPref.edit();

        saveAddressFromPlacesAPIPref=this.context.getSharedPreferences("addressFromPlacesAPi",Context.MODE_PRIVATE);
        saveAddressFromPlacesAPIEditor=searchRestaurantPref.edit();

        showTax = this.context.getSharedPreferences("showTax",Context.MODE_PRIVATE);
        showTaxEditor = showTax.edit();

        appSettings = this.context.getSharedPreferences("AppSettings",Context.MODE_PRIVATE);
        appSettingsEditor = appSettings.edit();

        tax = this.context.getSharedPreferences("taxes",Context.MODE_PRIVATE);
        taxEditor = tax.edit();

        menuLanguage = this.context.getSharedPreferences("menuLanguage",Context.MODE_PRIVATE);
        menuLanguageEditor = menuLanguage.edit();

        offersPrefs = this.context.getSharedPreferences("seenOffers",Context.MODE_PRIVATE);
        offersEditor = offersPrefs.edit();

    }

    /*Saving application language state*/
    public void saveChangeLanguageStatus(int languageStatus){
        // The status is an int in the "showTax" file; loadChangeLanguageStatus returns 0 until
        // this has been called.
        showTaxEditor.putInt("languageStatus",languageStatus);
        showTaxEditor.commit();
    }

    /*Get application language state*/
    public int loadChangeLanguageStatus(){
        return showTax.getInt("languageStatus",0);
    }

   /*Save application language code*/
    public void saveChangeLanguageCode(String languageCode){
        showTaxEditor.putString("languageCode", languageCode);
        showTaxEditor.commit();
    }

   /*Get application language code*/
    public String loadChangeLanguageCode(){
        // Returns an empty string until saveChangeLanguageCode has run, so callers must treat ""
        // as meaning no language has been chosen yet.
        return showTax.getString("languageCode","");
    }

    /*Save application TAX*/
    public void saveShowTax(String taxStatus){
        showTaxEditor.putString("showTax",taxStatus);
        showTaxEditor.commit();
    }

    /*Get application TAX*/
    public String loadShowTax(){
        // The default is the string "0", not an int, so callers compare it as text.
        return showTax.getString("showTax","0");
    }

    /*Save application tax*/
    public void saveTax(String Tax){
        taxEditor.putString("taxes",Tax);
        taxEditor.commit();
    }

    /*Get application tax*/
    public String loadTax(){
        // Defaults to the string "0" when no tax has been saved.
        return tax.getString("taxes","0");
    }


    /**
     * Device ID intilize.....
     */
    public void saveDeviceId(String DeviceId) {
        // Stored in the "deviceId" file, which several other field pairs share.
        deviceIdEditor.putString("deviceId", DeviceId);
        deviceIdEditor.commit();
    }

    /**
     * Save FCM ID
     */
    public void saveFcmId(String fcmId) {
        gcmEditor.putString("fcmid", fcmId);
        gcmEditor.commit();
    }

    public String getFcmId() {
        // Returns an empty string until saveFcmId has stored a token.
        return gcmPreferences.getString("fcmid", "");
    }

    /**
     * save location.....
     */
    public void saveLocation(String location) {
        locationEditor.putString("areaName", location);
        locationEditor.commit();
    }

    public void setLatLong(String lat, String lan) {
        // Both coordinates are stored as strings and written in the single commit below, so a
        // reader never sees a new latitude paired with an old longitude.
        locationEditor.putString("lat", lat);
        locationEditor.putString("lang", lan);
        locationEditor.commit();
    }

    /**
     * get lat from location prefs
     * */
    public String getLat() {
        // Returns "" when no location has been saved; callers have to handle that before parsing
        // it as a number.
        return locationPreferences.getString("lat","");
    }

    /**
     * get long from location prefs
     * */
    public String getLong() {
        return locationPreferences.getString("lang","");
    }


    /**
     * save CityName.....
     */
    public void saveCityName(String cityName) {
        locationEditor.putString("cityName", cityName);
        locationEditor.commit();
    }

    /**
     * save Address.....
     */
    public void saveAddressLine(String addressLine) {
        locationEditor.putString("addressLine", addressLine);
        locationEditor.commit();
    }

    /**
     * Get Address.....
     */
    public String getAddressLine() {
        return locationPreferences.getString("addressLine","");
    }


    public String getAreaName() {
        return locationPreferences.getString("areaName","");
    }


    public String getCityName() {
        return locationPreferences.getString("cityName","");
    }

    /**
     * Receives log in data response and save it in local prefs
     *
     * @param jsonObject
     */
    public void parseLogInData(JSONObject jsonObject, String token) {
        // Reads the required fields from the login response, stores them, stores the token,
        // schedules the refresh worker and resets the image, in that order. Because every required
        // read comes before the first write, a missing field leaves storage untouched.
        String id, firstName, lastName, email, phone, name;
        String first_user = "";
        try {
            // JSONObject.getString throws when the key is absent, which jumps straight to the
            // catch below, before any value is saved.
            id = jsonObject.getString("customerId");

            // first_user is optional: it is kept only if present and not the text "null" (a JSON
            // null reads back as "null"); otherwise an empty string is stored.
            if (jsonObject.has("first_user") && jsonObject.get("first_user") != null && !jsonObject.getString("first_user").equalsIgnoreCase("null")) {
                first_user = jsonObject.getString("first_user");
            }
            // firstName is later stored under the userName key, so getUserName and getFirstName
            // both return this value.
            firstName = jsonObject.getString("firstName");
            lastName = jsonObject.getString("lastName");

            email = jsonObject.getString("email");
            phone = jsonObject.getString("customerPhone");
            name = jsonObject.getString("name");
            // Passing "1" as activated sets both the logged-in and activated flags to true; the
            // image is stored empty.
            saveLogInStore(id, first_user, firstName, lastName, email, phone, "", "1");
            saveToken(token);
            // The refresh worker is enqueued with the customer id only after the token has been
            // saved, so it runs only when every field was read.
            RefreshTokenWork.Companion.enqueueRefreshTokenWorker(context, id);
            saveDriverImage("");

        } catch (Exception e) {
            // The failure is only printed and not rethrown; the caller cannot tell that no login
            // was stored and no worker was scheduled.
            e.printStackTrace();
        }
    }

    public void saveLogInStore(String userId, String first_user, String userName, String lastName, String userEmail, String userPhone, String userImage, String activated) {

        // The "boolean" key is what isLoggedIn reads. Both flags are true only when activated
        // equals "1"; for example "0" leaves both false.
        loginEditor.putBoolean("boolean", activated.equals("1"));
        loginEditor.putBoolean("activated", activated.equals("1"));
        loginEditor.putString("userID", userId);
        loginEditor.putString("first_user", first_user);
        loginEditor.putString("userName", userName);
        loginEditor.putString("lastName", lastName);
        loginEditor.putString("userEmail", userEmail);
        loginEditor.putString("userPhone", userPhone);
        loginEditor.putString("userImage", userImage);
        // All nine values are written in one commit, so the stored user record is replaced as a
        // whole.
        loginEditor.commit();
        // Also records the email in the "remember" file, which logout does not clear.
        saveRemember(userEmail);

    }

    /**
     * Get user email from local preferences
     *
     * @return user email
     */
    public String getEmail() {
        return loginPreferences.getString("userEmail","");
    }


    /**
     * Receive and save login details in local stored after login
     */
    public void saveToken(String token) {

        // Stored in the "login" file, so logout removes the token along with everything else in
        // that file.
        loginEditor.putString("loginToken", token);
        loginEditor.commit();

    }

    /**
     * Get login token from local preferences
     *
     * @return login token
     */
    public String getLoginToken() {

        // Returns "" before login and after logout.
        return loginPreferences.getString("loginToken","");
    }

    /**
     * Get log in status
     *
     * @return is user logged in
     */
    public boolean isLoggedIn() {
        // Reads the "boolean" flag that saveLogInStore derives from the activated argument.
        return loginPreferences.getBoolean("boolean", false);
    }

    /**
     * Get activation status
     *
     * @return is user activated
     */
    public boolean isActivated() {
        return loginPreferences.getBoolean("activated", false);
    }

    /**
     * Clear local stored data after logout
     */
    public void logout() {
        // Removes every key in the "login" file, including first_user, userType, userTypeState,
        // cartCount and check. The remember, location, restaurant and settings files keep their
        // values.
        loginEditor.clear();
        loginEditor.commit();
    }

    public void setFirstUser(String first_user) {
        loginEditor.putString("first_user", first_user);
        loginEditor.commit();
    }

    public String getFirstUser() {
        // Returns "" when the login response had no usable first_user value or after logout.
        return loginPreferences.getString("first_user","");
    }
    /**
     * Receive and save login details in local stored after login
     *
     * @return user name
     */
    public String getUserName() {
        return loginPreferences.getString("userName","");
    }


    /**
     * Receive and save login details in local stored after login
     *
     * @return user id
     */
    public String getUserId() {
        return loginPreferences.getString("userID","");
    }


    /**
     * Get user first name data from local preferences
     *
     * @return user first name
     */
    public String getFirstName() {
        // Reads the userName key, the same key getUserName reads; parseLogInData stores the first
        // name there.
        return loginPreferences.getString("userName","");
    }


    /**
     * Get user last name data from local preferences
     *
     * @return user last name
     */
    public String getLastName() {
        return loginPreferences.getString("lastName","");
    }


    /**
     * Get user phone data from local preferences
     *
     * @return phone
     */
    public String getUserPhone() {
        return loginPreferences.getString("userPhone","");
    }

    /**
     * Get user image data from local preferences
     *
     * @return image url
     */
    public String getUserImage() {
        return loginPreferences.getString("userImage","");
    }

    /**
     * Save user image in local prefs
     */
    public void saveDriverImage(String image) {

        // Overwrites the userImage key that saveLogInStore also writes; parseLogInData calls this
        // with an empty string.
        loginEditor.putString("userImage", image);
        loginEditor.commit();


    }

    public void saveRemember(String email) {

        // This "boolean" key lives in the "remember" file and is separate from the login flag of
        // the same name; isRemember reads it.
        rememberEditor.putBoolean("boolean", true);
        rememberEditor.putString("rememberEmail", email);
        rememberEditor.commit();
    }

    public boolean isRemember() {
        return rememberPreferences.getBoolean("boolean", false);
    }

    public String getRememberEmail() {
        return rememberPreferences.getString("rememberEmail","");
    }

    public String getRememberPassword() {
        return rememberPreferences.getString("rememberPassword","");
    }

    public void saveResDetails(String resid,
                               String resName,
                               String resAddress,
                               String delivery,
                               String free_delivery,
                               String tax,
                               String minorder,
                               String resDelivery,
                               String resPickup,
                               String status,
                               String loginUserStatus,
                               String codPayment,
                               String payPalPayment,
                               String moyasarPayment,
                               String ipay88Payment,
                               String codPaymentName,
                               String payPalPaymentName,
                               String moyasarPaymentName,
                               String ipay88PaymentName,
                               String cardPaymentName,
                               ArrayList<RestaurantMenuListResponse.RestOffers> offerList,
                               final String resPickupDriveIn,
                               final String resPickupEatIn) {

        Log.e("LogginSession", resid + "  " + resName + "   " + resAddress + "   " + delivery + "   " + free_delivery + "   " + tax + "   " + minorder + "   " + resDelivery + "   " + resPickup + "   " + status + "   " + loginUserStatus + "   " + codPayment + "   " + payPalPayment + "   " + moyasarPayment + "   " + codPaymentName
                + "   " + payPalPaymentName + "   " + moyasarPaymentName);

        // Every field goes into one editor and is committed once below, so the restaurant record
        // and its offers are replaced together.
        resEditor.putString("resid", resid);
        resEditor.putString("resName", resName);
        resEditor.putString("resAddress", resAddress);
        resEditor.putString("delivery", delivery);
        resEditor.putString("free_delivery", free_delivery);
        resEditor.putString("minorder", minorder);
        resEditor.putString("tax", tax);
        resEditor.putString("ResDelivery", resDelivery);
        resEditor.putString("ResPickup", resPickup);
        resEditor.putString("status", status);
        Log.d("status","changed");
        resEditor.putString("loginUserStatus", loginUserStatus);
        resEditor.putString("codPayment", codPayment);
        resEditor.putString("payPalPayment", payPalPayment);
        resEditor.putString("moyasarPayment", moyasarPayment);
        resEditor.putString("ipay88Payment", ipay88Payment);
        resEditor.putString("codPaymentName", codPaymentName);
        resEditor.putString("payPalPaymentName", payPalPaymentName);
        resEditor.putString("moyasarPaymentName", moyasarPaymentName);
        resEditor.putString("ipay88PaymentName", ipay88PaymentName);
        resEditor.putString("cardPaymentName", cardPaymentName);
        resEditor.putString("ResPickupDriveIn", resPickupDriveIn);
        resEditor.putString("ResPickupEatIn", resPickupEatIn);
        //set offers array list to JSON and store it in session
        Gson json = new Gson();
        // A null offer list serialises to the text "null", which getRestaurantOffers turns back
        // into null.
        String offersJsonString = json.toJson(offerList);
        resEditor.putString("Offers", offersJsonString);
        resEditor.commit();
    }

    //to get offers array list
    public ArrayList<RestaurantMenuListResponse.RestOffers> getRestaurantOffers() {
        // Defaults to "" when no restaurant details have been saved or after clear_restaurant.
        String offerString = resPreferences.getString("Offers","");
        Gson gson = new Gson();
        Type type = new TypeToken<List<RestaurantMenuListResponse.RestOffers>>(){}.getType();
        // Gson returns null for an empty or "null" string, so callers receive null, not an empty
        // list, when no offers are stored; Gson builds a List type as an ArrayList, so the
        // assignment holds.
        ArrayList<RestaurantMenuListResponse.RestOffers> offersArrayList = gson.fromJson(offerString, type);
        return offersArrayList;
    }

    public String getCodPayment() {
        // The payment flags default to the string "NO" when no restaurant has been saved.
        return resPreferences.getString("codPayment", "NO");
    }

    public String getPayPalPayment() {
        return resPreferences.getString("payPalPayment", "NO");
    }

    public String getMoyasarPayment() {
        return resPreferences.getString("moyasarPayment", "NO");
    }

    public String getIpay88Payment() {
        return resPreferences.getString("ipay88Payment", "NO");
    }

    public String getCodPaymentName() {
        return resPreferences.getString("codPaymentName", "");
    }

    public String getPayPalPaymentName() {
        return resPreferences.getString("payPalPaymentName", "");
    }

    public String getMoyasarPaymentName() {
        return resPreferences.getString("moyasarPaymentName", "");
    }

    public String getIpay88PaymentName() {
        return resPreferences.getString("ipay88PaymentName", "");
    }

    public String getCardPaymentName() {
        return resPreferences.getString("cardPaymentName", "");
    }


    public String getFreeDelivery() {
        // The restaurant getters return "" when saveResDetails has not run or the file was
        // cleared.
        return resPreferences.getString("free_delivery", "");
    }

    public String getStatus() {
        return resPreferences.getString("status", "");
    }

    public String getResName() {
        return resPreferences.getString("resName", "");
    }

    public String getResAddress() {
        return resPreferences.getString("resAddress", "");
    }

    public String getDeliveryCharge() {
        return resPreferences.getString("delivery", "");
    }

    public String getResTax() {
        return resPreferences.getString("tax", "");
    }

    public String getMinOrder() {
        return resPreferences.getString("minorder", "");
    }

    public String getResDelivery() {
        return resPreferences.getString("ResDelivery", "");
    }

    public String getResPickup() {
        return resPreferences.getString("ResPickup", "");
    }

    public String getResPickupDriveIn() {
        return resPreferences.getString("ResPickupDriveIn", "");
    }

    public String getResPickupEatIn() {
        return resPreferences.getString("ResPickupEatIn", "");
    }

    public void clear_restaurant() {
        // Empties the whole "restaurant" file: details, offers, Gateway, IsWebView,
        // closest_restaurant_id and RestaurantDetailsStyle.
        resEditor.clear();
        resEditor.commit();
        // After clearing, calls setPreOrderFlag(false) on a PaperDB built from the stored context.
        new PaperDB(context).setPreOrderFlag(false);
    }

    public void saveCardCount(int count) {
        // The count is stored as a string; for example 3 is stored as "3".
        cartEditor.putString("cartCount", String.valueOf(count));
        cartEditor.commit();

    }

    public String getCartCount() {
        // Reads through catPreferences, which names the same "login" file as the writer; returns
        // "" before any count is saved and after logout.
        return catPreferences.getString("cartCount","");

    }

    public String getInstruction() {
        return getIns.getString("userImage","");

    }

    public void saveChecked(String check) {
        // Kept in the "login" file, so logout erases it.
        checkEditor.putString("check", check);
        checkEditor.commit();
    }

    public String getChecked() {
        return checkedPreference.getString("check","");

    }

    public void setWalletrAmount(String walletPriceAmount) {
        // Stored as a string under walletPriceAmount in the shared "deviceId" file.
        walletEditor.putString("walletPriceAmount", walletPriceAmount);
        walletEditor.commit();
    }

    public String getWalletAmount() {
        return walletPreference.getString("walletPriceAmount","");
    }

    public void setCurrencyCode(String currencyCode) {
        currencyEditor.putString("currencyCode", currencyCode);
        currencyEditor.commit();
    }

    public String getCurrencyCode() {
        // Returns "" when no currency code has been saved.
        return currencyPref.getString("currencyCode","");
    }


    public String getCurrencyCodePlusValue(String priceValue) {
        String currencyCode = currencyPref.getString("currencyCode","");
        // currencyAfter defaults to false when absent, so the code is placed before the price
        // unless that flag has been stored as true.
        boolean currencyAfter = currencyPref.getBoolean("currencyAfter",false);
        String valuePlusCurrency;

        if (currencyAfter) {
            // With code "SAR" and price "10" this gives "10SAR"; the other branch gives "SAR10".
            // No space is inserted either way.
            valuePlusCurrency = priceValue + "" + currencyCode;
        } else {
            valuePlusCurrency = currencyCode + "" + priceValue;
        }

        return valuePlusCurrency;
    }

    public void setLanguages(ArrayList<LanguageList> languageLists){
        //set languages array list to JSON and store it in session
        Gson json = new Gson();
        // The list is stored as a JSON string in the "Currency" file and read back by
        // getLanguages.
        String languagesJsonString = json.toJson(languageLists);
        languageEditor.putString("Languages", languagesJsonString);
        languageEditor.commit();
    }

    public ArrayList<LanguageList> getLanguages(){
        try {
            // Defaults to "", which Gson parses to null and which sends the method to the
            // three-language fallback.
            String languageString = languagePref.getString("Languages","");
            Gson gson = new Gson();
            Type type = new TypeToken<List<LanguageList>>(){}.getType();
            ArrayList<LanguageList> languagesArrayList = gson.fromJson(languageString, type);
            // An empty or missing stored list is replaced by a fresh list of English, Arabic and
            // Spanish entries.
            if (languagesArrayList == null || languagesArrayList.isEmpty()){
                ArrayList<LanguageList> languagesArrayList1 = new ArrayList<>();
                LanguageList languageListEN = new LanguageList("English", "EN");

                LanguageList languageListAR = new LanguageList("Arabic", "AR");

                LanguageList languageListES = new LanguageList("Spanish", "ES");

                languagesArrayList1.add(languageListEN);
                languagesArrayList1.add(languageListAR);
                languagesArrayList1.add(languageListES);

                return languagesArrayList1;
            }else{
                return languagesArrayList;
            }
        }catch (Exception e){

            // Any parse failure, such as malformed stored JSON, returns the same three default
            // entries.
            ArrayList<LanguageList> languagesArrayList1 = new ArrayList<>();
            LanguageList languageListEN = new LanguageList("English", "EN");

            LanguageList languageListAR = new LanguageList("Arabic", "AR");

            LanguageList languageListES = new LanguageList("Spanish", "ES");

            languagesArrayList1.add(languageListEN);
            languagesArrayList1.add(languageListAR);
            languagesArrayList1.add(languageListES);

            return languagesArrayList1;
        }
    }


    public void setDbResName(String dbResName) {
        // The "DBRESTAURANT" file holds only this key.
        dbResNameEditor.putString("DbresName", dbResName);
        dbResNameEditor.commit();

    }

    public String getDbResName() {

        return dbResNamePref.getString("DbresName","");

    }

    public void setPaymentGateway(String gateway) {

        // Kept in the "restaurant" file, so clear_restaurant removes the chosen gateway.
        resEditor.putString("Gateway", gateway);
        resEditor.commit();

    }

    public String getPaymentGateway() {

        return resPreferences.getString("Gateway","");

    }

    public void setIsPaymentUsingWebView(boolean isUsingWebView){
        // Also kept in the "restaurant" file and reset to false by clear_restaurant.
        resEditor.putBoolean("IsWebView",isUsingWebView);
        resEditor.commit();
    }

    public boolean getIsPaymentUsingWebView(){
        return resPreferences.getBoolean("IsWebView",false);
    }

    public void setMainColor(String headerColor) {
        appSettingsEditor.putString("primaryColor", headerColor);
        appSettingsEditor.commit();
    }

    public String getMainColor() {
        // The fallback masks the colour resource to its low 24 bits, dropping alpha, and formats
        // six uppercase hex digits; for example 0xFF3F51B5 becomes "#3F51B5".
        String defaultColor = String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(context, R.color.colorPrimary)));
        return appSettings.getString("primaryColor",defaultColor);
    }

    public void setSecondaryColor(String primaryColor) {
        appSettingsEditor.putString("secondaryColor", primaryColor);
        appSettingsEditor.commit();
    }

    public String getSecondaryColor() {
        // Same fallback as getMainColor, but taken from the accent colour resource.
        String defaultColor = String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(context, R.color.colorAccent)));
        return appSettings.getString("secondaryColor",defaultColor);
    }

    public void setSplashColor(String splashColor) {
        appSettingsEditor.putString("splashColor", splashColor);
        appSettingsEditor.commit();
    }

    public String getSplashColor() {
        // The splash colour falls back to the same primary colour resource as getMainColor.
        String defaultColor = String.format("#%06X", (0xFFFFFF & ContextCompat.getColor(context, R.color.colorPrimary)));
        return appSettings.getString("splashColor",defaultColor);
    }

    public void setLogo(String logo) {
        appSettingsEditor.putString("logo", logo);
        appSettingsEditor.commit();
    }

    public String getLogo() {
        // Returns "" when no logo has been saved.
        return appSettings.getString("logo","");
    }



    public void setIntercomAppId(String appId) {
        appSettingsEditor.putString("intercom_app_id", appId);
        appSettingsEditor.commit();
    }

    public String getIntercomAppId() {
        return appSettings.getString("intercom_app_id","");
    }


    public void setIsSingleStore(boolean isSingleStore) {
        appSettingsEditor.putBoolean("is_single_store", isSingleStore);
        appSettingsEditor.commit();
    }

    public boolean getIsSingleStore() {
        // The ordering, courier, localization and slider flags each default to false when never
        // set.
        return appSettings.getBoolean("is_single_store",false);
    }


    public void setIsVoiceOrdering(boolean isVoiceOrdering) {
        appSettingsEditor.putBoolean("is_voice_ordering", isVoiceOrdering);
        appSettingsEditor.commit();
    }

    public boolean getIsVoiceOrdering() {
        return appSettings.getBoolean("is_voice_ordering",false);
    }

    public void setIsTextOrdering(boolean isTextOrdering) {
        appSettingsEditor.putBoolean("is_text_ordering", isTextOrdering);
        appSettingsEditor.commit();
    }


    public boolean getIsTextOrdering() {
        return appSettings.getBoolean("is_text_ordering",false);
    }

    public void setIsImageOrdering(boolean isImageOrdering) {
        appSettingsEditor.putBoolean("is_image_ordering", isImageOrdering);
        appSettingsEditor.commit();
    }

    public boolean getIsImageOrdering() {
        return appSettings.getBoolean("is_image_ordering", false);
    }


    public void setIsRequestCourier(boolean isRequestCourier) {
        appSettingsEditor.putBoolean("is_request_courier", isRequestCourier);
        appSettingsEditor.commit();
    }

    public boolean getIsRequestCourier() {
        return appSettings.getBoolean("is_request_courier",false);
    }

    public void setIsLocalization(boolean isLocalization) {
        appSettingsEditor.putBoolean("is_localization", isLocalization);
        appSettingsEditor.commit();
    }

    public boolean getIsLocalization() {
        return appSettings.getBoolean("is_localization",false);
    }

    public void setIsMobileSlider(boolean isMobileSlider) {
        appSettingsEditor.putBoolean("is_mobile_slider", isMobileSlider);
        appSettingsEditor.commit();
    }

    public boolean getIsMobileSlider() {
        return appSettings.getBoolean("is_mobile_slider",false);
    }

    public void addSeenOffer(String offerId) {
        // Marks an offer as seen by storing 1 under "offer" plus the id; for example id "42" gives
        // the key "offer42".
        offersEditor.putInt("offer"+offerId, 1).commit();
    }

    public int getSeenOffer(String offerId) {
        // Returns 0 for any offer that has never been marked.
        return offersPrefs.getInt("offer" + offerId,0);
    }

    public void setStoreName(String storeName) {
        appSettingsEditor.putString("store_name", storeName);
        appSettingsEditor.commit();
    }

    public String getStoreName(Context appcontext) {
        // Falls back to the app_name string resolved from the context passed in, not from the
        // stored context.
        return appSettings.getString("store_name",appcontext.getString(R.string.app_name));
    }

    public  void setIsVOIP(boolean isVOIP) {
        appSettingsEditor.putBoolean("is_voip",isVOIP);
        appSettingsEditor.commit();
    }

    public boolean getIsVOIP() {
        // Unlike most flags here, this one defaults to true when never set.
        return appSettings.getBoolean("is_voip",true);
    }

    public void setIsSubscribed(boolean isSubscribed) {
        appSettingsEditor.putBoolean("is_client_android",isSubscribed);
        appSettingsEditor.commit();
    }


    public boolean getIsSubscribed() {
        // Reads the is_client_android key and defaults to true when it is absent.
        boolean isSubscribed = appSettings.getBoolean("is_client_android",true);
        return isSubscribed;
    }


    public void setIsGoogleLoginEnabled(Boolean isGoogleEnabled) {
        appSettingsEditor.putBoolean("google_login_enabled",isGoogleEnabled);
        appSettingsEditor.commit();
    }

    public void setIsFacebookLoginEnabled(Boolean isFacebookEnabled) {
        appSettingsEditor.putBoolean("facebook_login_enabled",isFacebookEnabled);
        appSettingsEditor.commit();
    }

    public boolean getFaceBookEnabled(){
        // Both social login flags default to true until a setter stores a value.
        return appSettings.getBoolean("facebook_login_enabled",true);
    }

    public boolean getGoogleEnabled(){
        return appSettings.getBoolean("google_login_enabled",true);
    }

    public void  setClosestRestaurantId(Integer resId) {
        // The Integer is unboxed for putInt, so a null resId throws.
        resEditor.putInt("closest_restaurant_id",resId);
        resEditor.commit();
    }


    public Integer getClosestRestaurantId(){
        // Returns -1 when no closest restaurant has been stored or after clear_restaurant.
        return resPreferences.getInt("closest_restaurant_id",-1);
    }

    public void setGridViewManagement(Boolean isGridViewEnabled) {
        // The Boolean is unboxed for putBoolean, so null throws here and in the other Boolean
        // setters below.
        appSettingsEditor.putBoolean("gridView_enabled",isGridViewEnabled);
        appSettingsEditor.commit();
    }

    public Boolean isGridEnabled(){
        return appSettings.getBoolean("gridView_enabled",false);
    }

    public Boolean isMapViewEnabled(){
        return appSettings.getBoolean("mapView_enabled",false);
    }
    public void setMapViewManagement(Boolean isMapViewEnabled) {
        appSettingsEditor.putBoolean("mapView_enabled",isMapViewEnabled);
        appSettingsEditor.commit();
    }

    public void  setRestaurantDetailsStyle(Boolean isStyleGrid) {
        // Kept in the "restaurant" file, so clear_restaurant resets the style to false.
        resEditor.putBoolean("RestaurantDetailsStyle",isStyleGrid);
        resEditor.commit();
    }


    public Boolean isRestaurantDetailsStyleGrid(){
        return resPreferences.getBoolean("RestaurantDetailsStyle",false);
    }

    public void setUserType(int userType) {
        // Kept in the "login" file; after logout getUserType falls back to 1.
        loginEditor.putInt("userType", userType);
        loginEditor.commit();
    }

    public int getUserType(){
        return loginPreferences.getInt("userType",1);
    }

    public void setUserTypeState(int userType) {
        loginEditor.putInt("userTypeState", userType);
        loginEditor.commit();
    }

    public int getUserTypeState(){
        // Also kept in the "login" file and falls back to 1 after logout.
        return loginPreferences.getInt("userTypeState",1);
    }

    public void setShouldSkipOtp(int shouldSkipOtp) {
        appSettingsEditor.putInt("shouldSkipOtp", shouldSkipOtp);
        appSettingsEditor.commit();
    }

    public int getShouldSkipOtp(){
        // Returns 0 when the flag has never been stored.
        return appSettings.getInt("shouldSkipOtp",0);
    }

    public boolean getIsReferralEnabled(){
        // Defaults to false when the referral flag has never been stored.
        return appSettings.getBoolean("referral_option",false);
    }

    public void setIsReferralEnabled(Boolean isReferralEnabled) {
        appSettingsEditor.putBoolean("referral_option", isReferralEnabled);
        appSettingsEditor.commit();
    }

}
