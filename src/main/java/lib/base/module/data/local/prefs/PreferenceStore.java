/*
 * Reads and writes one private SharedPreferences file. It chooses the typed setter by the value's
 * runtime class and reads back whatever type was stored.
 */
package lib.base.module.data.local.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file: flags such as the privacy consent and the cache cleaning time.
 */
public final class PreferenceStore {
    private static final String NAME = "app_prefs";

    private PreferenceStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            // Every other value, Float included, is stored as its String.valueOf text.
            editor.putString(key, String.valueOf(value));
        }
        // apply writes to disk in the background, while reads in this process see the value at
        // once.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        // Reads through getAll, so the value comes back in its stored type and the default is used
        // only for an absent key.
        Object value = prefs(context).getAll().get(key);
        return value == null ? defaultValue : value;
    }
}
