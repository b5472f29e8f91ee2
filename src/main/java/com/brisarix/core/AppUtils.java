package com.brisarix.core;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class AppUtils {

    private static final String TAG = "AppUtils";

    /**
     * This method returns the current time plus the given number of minutes and one more minute.
     */
    public static Date getCreatedTwoTime(Integer sec) {
        Date oldDate = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(oldDate);
        cal.add(Calendar.HOUR_OF_DAY, 0);
        // The sec value is added as minutes, plus one, so 5 gives now plus 6 minutes. A null sec
        // throws when it is unboxed.
        cal.add(Calendar.MINUTE, sec + 1);

        return cal.getTime();
    }

    /**
     * This method converts dp unit to equivalent pixels, depending on device
     * density.
     *
     * @param dp      A value in dp (density independent pixels) unit. Which we need to
     *                convert into pixels
     * @param context Context to get resources and device specific display metrics
     * @return A float value to represent px equivalent to dp depending on
     * device density
     */
    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // DENSITY_DEFAULT is 160, so a 480 dpi screen scales by 3 and 10 dp becomes 30 px.
        return dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public static boolean isEmptyAndNullSafe(String value) {
        // The literal text "null" counts as empty, so this is true only for non-null, non-empty
        // text other than "null".
        return value != null && !(value.equals("null")) && !value.isEmpty();
    }

    public static String nullValueChecker(String value) {
        if (AppUtils.isEmptyAndNullSafe(value)) {
            return value;
        } else {
            return "";
        }
    }

    //Convert milliseconds to minute and second
    public static String milliSecondsToString(int milliSeconds) {
        // Minutes are not wrapped into hours, so 3,725,000 ms gives "62:05".
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(milliSeconds),
                TimeUnit.MILLISECONDS.toSeconds(milliSeconds) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliSeconds)));
    }
}
