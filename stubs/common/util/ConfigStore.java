package common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the IM chat module's settings store (the IM module can't be had here): opens its preferences file.
 */
public final class ConfigStore {
    public static SharedPreferences preferences;

    private ConfigStore() {
    }

    public static void init(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
