package common.module;

import android.content.Context;

/**
 * Stand-in for the IM chat module's set-up (the IM service can't be had here): remembers the context it was given.
 */
public final class ModuleInitializer {
    public static Context context;

    private ModuleInitializer() {
    }

    public static void init(Context appContext, Object config) {
        context = appContext;
    }
}
