/*
 * Static accessors over one private SharedPreferences file named "AppPref", each reading or
 * writing one key. Setters use apply(), so later reads in the process see the new value at once
 * while the disk write happens in the background. All flags default to false except the
 * default-entry flag, which defaults to true; the selected string defaults to null.
 */
package com.obbebex.businesslettertemplates.appPref;

import android.content.Context;
import android.content.SharedPreferences;

import com.obbebex.businesslettertemplates.utils.MyApp;

/**
 * The app's stored settings, in one SharedPreferences file.
 */
public class AppPref {
    private static final String PREF_NAME = "AppPref";
    private static final String IS_ADFREE = "isAdfree";
    private static final String IS_TERMS_ACCEPT = "isTermsAcceptMain";
    private static final String IS_DEFAULT_ENTRY = "isDefaultEntry";
    private static final String IS_RATE_US = "isRateUs";
    private static final String IS_RATE_US_ACTION = "isRateUsAction";
    /**
     * The only string setting. A key that was never written reads as null.
     */
    private static final String CURRENT_SELECTED = "currentSelected";

    /**
     * Every accessor goes through here, so all keys share the one file.
     */
    private static SharedPreferences pref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * This pair uses MyApp.getAppContext() rather than a caller's Context, so it can be called
     * without one.
     */
    public static boolean getIsAdfree() {
        return pref(MyApp.getAppContext()).getBoolean(IS_ADFREE, false);
    }

    public static void setIsAdfree(boolean value) {
        pref(MyApp.getAppContext()).edit().putBoolean(IS_ADFREE, value).apply();
    }

    public static boolean IsTermsAcceptMain(Context context) {
        return pref(context).getBoolean(IS_TERMS_ACCEPT, false);
    }

    public static void setIsTermsAcceptMain(Context context, boolean value) {
        pref(context).edit().putBoolean(IS_TERMS_ACCEPT, value).apply();
    }

    public static boolean IsDefaultEntry(Context context) {
        // Reads true until setDefaultEntry(context, false) has been stored.
        return pref(context).getBoolean(IS_DEFAULT_ENTRY, true);
    }

    public static void setDefaultEntry(Context context, boolean value) {
        pref(context).edit().putBoolean(IS_DEFAULT_ENTRY, value).apply();
    }

    public static boolean IsRateUs(Context context) {
        return pref(context).getBoolean(IS_RATE_US, false);
    }

    public static void setRateUs(Context context, boolean value) {
        pref(context).edit().putBoolean(IS_RATE_US, value).apply();
    }

    public static boolean IsRateUsAction(Context context) {
        return pref(context).getBoolean(IS_RATE_US_ACTION, false);
    }

    public static void setRateUsAction(Context context, boolean value) {
        pref(context).edit().putBoolean(IS_RATE_US_ACTION, value).apply();
    }

    public static String getCurrentSelected(Context context) {
        // Returns null when nothing has been stored, so callers must handle a missing value.
        return pref(context).getString(CURRENT_SELECTED, null);
    }

    public static void setCurrentSelected(Context context, String value) {
        pref(context).edit().putString(CURRENT_SELECTED, value).apply();
    }
}
