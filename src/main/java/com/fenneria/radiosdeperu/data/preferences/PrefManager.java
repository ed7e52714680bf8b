/*
 * Reads and writes single values in the app's default SharedPreferences, choosing the typed putter
 * or getter from the runtime class of the value or default passed in. The static strings are the
 * keys callers use, among them ad ids, visibility flags, offsets and counts for AdMob, Huawei and
 * Facebook. Nothing is cached: each call fetches the preferences again from the stored Context.
 */
package com.fenneria.radiosdeperu.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 *
 * <p>Class used to any saving or getting shared preferences data.</p>
 */
public class PrefManager<T> {

    /**
     * Each key string equals its own field name, so stored entry names match the constants one to
     * one.
     */
    public static String LANGUAGE_COUNT_VALUE = "LANGUAGE_COUNT_VALUE";
    public static String GENRE_COUNT_VALUE = "GENRE_COUNT_VALUE";
    public static String COUNTRY_COUNT_VALUE = "COUNTRY_COUNT_VALUE";

    /*Ad Interface*/
    public static String ADMOB_NATIVE_ID = "ADMOB_NATIVE_ID";
    public static String ADMOB_NATIVE_VISIBLE = "ADMOB_NATIVE_VISIBLE";
    public static String ADMOB_NATIVE_OFFSET = "ADMOB_NATIVE_OFFSET";

    public static String ADMOB_APP_OPEN_ID = "ADMOB_APP_OPEN_ID";
    public static String ADMOB_APP_OPEN_VISIBLE = "ADMOB_APP_OPEN_VISIBLE";
    public static String ADMOB_BANNER_ID = "ADMOB_BANNER_ID";
    public static String ADMOB_BANNER_VISIBLE = "ADMOB_BANNER_VISIBLE";
    public static String ADMOB_INTERSTITIAL_ID = "ADMOB_INTERSTITIAL_ID";
    public static String ADMOB_INTERSTITIAL_VISIBLE = "ADMOB_INTERSTITIAL_VISIBLE";
    public static String ADMOB_INTERSTITIAL_COUNT_VALUE = "ADMOB_INTERSTITIAL_COUNT_VALUE";

    public static String HUAWEI_NATIVE_ID = "HUAWEI_NATIVE_ID";
    public static String HUAWEI_NATIVE_VISIBLE = "HUAWEI_NATIVE_VISIBLE";
    public static String HUAWEI_NATIVE_OFFSET = "HUAWEI_NATIVE_OFFSET";

    public static String HUAWEI_BANNER_ID = "HUAWEI_BANNER_ID";
    public static String HUAWEI_BANNER_VISIBLE = "HUAWEI_BANNER_VISIBLE";
    public static String HUAWEI_INTERSTITIAL_ID = "HUAWEI_INTERSTITIAL_ID";
    public static String HUAWEI_INTERSTITIAL_VISIBLE = "HUAWEI_INTERSTITIAL_VISIBLE";
    public static String HUAWEI_INTERSTITIAL_COUNT_VALUE = "HUAWEI_INTERSTITIAL_COUNT_VALUE";

    /**
     * Facebook has no native offset or app open key, and Huawei has no app open key; only AdMob
     * covers all of them.
     */
    public static String FACEBOOK_NATIVE_ID = "FACEBOOK_NATIVE_ID";
    public static String FACEBOOK_NATIVE_VISIBLE = "FACEBOOK_NATIVE_VISIBLE";

    public static String FACEBOOK_INTERSTITIAL_ID = "FACEBOOK_INTERSTITIAL_ID";
    public static String FACEBOOK_INTERSTITIAL_VISIBLE = "FACEBOOK_INTERSTITIAL_VISIBLE";
    public static String FACEBOOK_INTERSTITIAL_COUNT_VALUE = "FACEBOOK_INTERSTITIAL_COUNT_VALUE";
    /*Ad Interface*/

    private Context context;

    /**
     * <p>Preference Manager constructor</p>
     * @param context context parameter.
     */
    public PrefManager(Context context) {
        this.context = context;
    }

    /**
     * <p>Method used to save various shared preferences</p>
     * @param key name of preference.
     * @param value value of preference.
     */
    public void set(String key, T value) {
        // Each call opens a fresh editor and applies it at once, so one call stores one key; apply
        // updates memory now and writes to disk in the background.
        SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // The first matching type wins; a null value or an unlisted type such as Double matches no
        // branch, so apply runs with nothing changed.
        if (value instanceof Boolean)
            prefs.putBoolean(key, (boolean)value);
        else if (value instanceof Set)
            prefs.putStringSet(key, (Set<String>) value);
        else if (value instanceof String)
            prefs.putString(key, (String)value);
        else if (value instanceof Float)
            prefs.putFloat(key, (float)value);
        else if (value instanceof Long)
            prefs.putLong(key, (long)value);
        else if (value instanceof Integer)
            prefs.putInt(key, (int)value);
        prefs.apply();
    }

    /**
     * <p>Method to get various shared preferences stored.</p>
     *
     * @param key some key.
     * @param defValue some default values.
     * @return value that is stored.
     */
    public T get(String key, T defValue) {
        // Dispatch follows the type of defValue, not of the stored value: get(key, 3) calls getInt
        // and returns the stored int or 3, and throws ClassCastException if the key was saved as a
        // String.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        if (defValue instanceof Boolean)
            return (T)Boolean.valueOf(prefs.getBoolean(key, (boolean)defValue));
        else if (defValue instanceof Collection)
            return (T) prefs.getStringSet(key, new HashSet<>((Collection<String>) defValue));
        else if (defValue instanceof String)
            return (T) prefs.getString(key, (String) defValue);
        else if (defValue instanceof Float)
            return (T)Float.valueOf(prefs.getFloat(key, (float)defValue));
        else if (defValue instanceof Long)
            return (T)Long.valueOf(prefs.getLong(key, (long)defValue));
        else if (defValue instanceof Integer)
            return (T)Integer.valueOf(prefs.getInt(key, (int)defValue));
        // Reached only when defValue is null or of an unlisted type, so null comes back even if
        // the key holds a value.
        return null;
    }
}
