package com.brisarix.core.common;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Window;
import android.widget.Toast;

import com.brisarix.core.R;
import com.brisarix.core.model.RestaurantCategoryMenu;
import com.brisarix.core.model.datatransfer.CategoryMenuDetailsResponse;
import com.brisarix.core.model.datatransfer.StoreMenuResponse;
import com.brisarix.core.translations.TranslationsManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The static fields hold app-wide screen state shared by every screen. The instance methods work
 * on the context given to getInstance: connectivity, toasts, the no-internet alert and the
 * progress dialog.
 */
public class Utility {

    /** Tag of the screen on show in the home tabs, e.g. "RESTAURANT_LIST". */
    public static String CURRENT_SCREEN = "";
    /** Tab the home screen opens with, e.g. "restaurantButton". */
    public static String APP_START_FRAGMENT = "";
    /** "YES" while a filter dialogue is open over the home tabs. */
    public static String filterDialogueopen = "NO";
    public static String listResponse = "";
    public static boolean SECTIONS_VIEW_MORE_OPENED = false;
    public static boolean update_check = false;

    private final Context context;
    private Dialog progressdialog;

    private Utility(Context context) {
        this.context = context;
    }

    /**
     * Each call gives a helper bound to the caller's context, so dialogs open over that screen.
     */
    public static Utility getInstance(Context context) {
        return new Utility(context);
    }

    public boolean isConnectingToInternet() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public boolean checkInternet() {
        return isConnectingToInternet();
    }

    public void noInternetAlertDialog() {
        TranslationsManager translationsManager = new TranslationsManager(context, LoginSession.getInstance(context).getIsLocalization());
        new AlertDialog.Builder(context)
                .setTitle(translationsManager.getString(TranslationsManager.alert))
                .setMessage(translationsManager.getString(TranslationsManager.no_internet))
                .setPositiveButton(translationsManager.getString(TranslationsManager.ok), null)
                .show();
    }

    public void toast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void showProgressDialog() {
        if (progressdialog == null) {
            progressdialog = progressDialog(context);
        }
        if (!progressdialog.isShowing()) {
            progressdialog.show();
        }
    }

    /** The app's progress dialog over the given screen: the animation in the main colour, not cancelable. */
    public static Dialog progressDialog(Context context) {
        Dialog progressdialog = new Dialog(context);
        progressdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressdialog.setContentView(R.layout.custom_progressbar);
        ColorHandler.getInstance(LoginSession.getInstance(context)).setLottieColor(progressdialog.findViewById(R.id.home_animation_view));
        progressdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressdialog.setCancelable(false);
        return progressdialog;
    }

    public void hideProgressDialog() {
        if (progressdialog != null && progressdialog.isShowing()) {
            progressdialog.dismiss();
        }
    }

    /**
     * Two decimals with a '.' separator: "0" gives "0.00".
     */
    public String formatString(String value) {
        return String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(value));
    }

    /**
     * Keeps the first of equal items (by equals), in order.
     */
    public static <T> ArrayList<T> removeDuplicates(ArrayList<T> list) {
        ArrayList<T> result = new ArrayList<>();
        for (T item : list) {
            if (!result.contains(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * The menu rows (not headers) whose menu id equals menuId.
     */
    public static List<RestaurantCategoryMenu> getMenuItemsUsingID(List<RestaurantCategoryMenu> items, String menuId) {
        ArrayList<RestaurantCategoryMenu> result = new ArrayList<>();
        for (RestaurantCategoryMenu item : items) {
            if (item.getMenu() != null && String.valueOf(item.getMenu().getId()).equals(menuId)) {
                result.add(item);
            }
        }
        return result;
    }

    public static List<StoreMenuResponse.Menu> getMenuSliderItemsUsingID(List<StoreMenuResponse.Menu> menus, String menuId) {
        ArrayList<StoreMenuResponse.Menu> result = new ArrayList<>();
        for (StoreMenuResponse.Menu menu : menus) {
            if (String.valueOf(menu.getId()).equals(menuId)) {
                result.add(menu);
            }
        }
        return result;
    }

    public static List<StoreMenuResponse.Menu> getMenuCategoryMenuAdapter(List<StoreMenuResponse.Menu> menus, String menuId) {
        return getMenuSliderItemsUsingID(menus, menuId);
    }

    public static List<CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Subcategory.Menu> getMenuSubCategoryItemsUsingID(
            List<CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Subcategory.Menu> menus, String menuId) {
        ArrayList<CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Subcategory.Menu> result = new ArrayList<>();
        for (CategoryMenuDetailsResponse.Result.RestDetails.MenusDetail.Subcategory.Menu menu : menus) {
            if (String.valueOf(menu.getId()).equals(menuId)) {
                result.add(menu);
            }
        }
        return result;
    }

    /**
     * Parses with an English locale, so "10:00 PM" reads on any device. Unparsable or null text
     * gives null.
     */
    public static Date stringToDate(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(text);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    public static String dateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }
}
