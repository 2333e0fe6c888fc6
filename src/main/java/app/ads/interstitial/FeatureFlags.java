/*
 * Formats times and reads calendar fields in the device's default time zone and locale. Each
 * method makes a fresh SimpleDateFormat or Calendar, so no formatter state is shared between
 * calls.
 */
package app.ads.interstitial;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates for the day-based records and the calendar widgets.
 */
public class FeatureFlags {

    /** Whether the given time falls on today. */
    public static boolean isEnabled(long time) {
        // Two times count as the same day when their yyyy-MM-dd strings match, so 23:59 and 00:01
        // of the next day differ.
        return formatDay(time).equals(formatDay(System.currentTimeMillis()));
    }

    public static String formatDay(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
    }

    public static String formatTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(time));
    }

    /** Today's day of the month, from 0. */
    public static int getDayIndexOfMonth() {
        // On the 15th of the month this gives 14.
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1;
    }

    public static int getDaysInMonth() {
        return Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static int getDayOfYear() {
        return Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    }

    public static int getDaysInYear() {
        return Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_YEAR);
    }

    public static int getSecondsOfDay() {
        Calendar now = Calendar.getInstance();
        // At 13:05:09 this gives 13*3600 + 5*60 + 9 = 47109.
        return now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND);
    }
}
