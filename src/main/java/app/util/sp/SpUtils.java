/*
 * Reads and writes strings, booleans and ints in one private preferences file named sp_app, taken
 * from the application context on each call. The putX and getString methods forward to the
 * overloaded put and get, so both sets of names use the same file.
 */
package app.util.sp;

import android.content.Context;
import android.content.SharedPreferences;

import app.init.AppContext;

/**
 * The app's one SharedPreferences file.
 */
public final class SpUtils {
    private static final String NAME = "sp_app";

    private static SharedPreferences sp() {
        // Looked up on every call; the framework caches the instance for each name, so repeated
        // lookups return the same object.
        return AppContext.getApplication().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String get(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return get(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void put(String key, String value) {
        // apply writes to disk in the background and returns at once, and reads in the same
        // process see the new value right away.
        sp().edit().putString(key, value).apply();
    }

    public static void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static void putString(String key, String value) {
        put(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        put(key, value);
    }

    public static void putInt(String key, int value) {
        put(key, value);
    }
}
