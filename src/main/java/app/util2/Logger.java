/*
 * Thin wrappers over android.util.Log at debug, error, info, verbose and warn levels, each gated
 * by the enabled flag. A method returns -1 when it skips logging; otherwise it returns whatever
 * Log returns. Variants take an explicit tag, use an object's simple class name as the tag, attach
 * a Throwable, or join varargs through joinArgs. Info also has forms using the shared default tag,
 * which setTag replaces. Variants taking a String message skip a null message, except the
 * object-tag ones.
 */
package app.util2;

import android.util.Log;

import com.prisanex.rainbow.R;

import app.core.AppContext;

/**
 * 日志工具类
 */
public final class Logger {

    /**
     * Starts false, and every logging method tests it first.
     */
    private static boolean enabled;

    /**
     * 默认 TAG 为应用名
     */
    private static String tag = AppContext.INSTANCE.getResources().getString(R.string.app_name);

    /**
     * The tag is the object's simple class name; for example, a PositionClickListener instance
     * logs under PositionClickListener. obj must be non-null when logging is enabled.
     */
    public static int debugObject(Object obj, String msg) {
        if (enabled) {
            String sub = obj.getClass().getSimpleName();
            return Log.d(sub, msg);
        } else {
            return -1;
        }
    }

    public static int debug(String tag, String msg) {
        if (enabled && msg != null) {
            return Log.d(tag, msg);
        } else {
            return -1;
        }
    }

    public static int debugThrowable(String tag, String msg, Throwable tr) {
        if (enabled && msg != null) {
            return Log.d(tag, msg, tr);
        } else {
            return -1;
        }
    }

    public static int debugArgs(String tag, Object... arg) {
        if (enabled) {
            String msg = joinArgs(arg);
            return Log.d(tag, msg);
        } else {
            return -1;
        }
    }

    public static int errorObject(Object obj, String msg) {
        if (enabled) {
            String sub = obj.getClass().getSimpleName();
            return Log.e(sub, msg);
        } else {
            return -1;
        }
    }

    public static int error(String tag, String msg) {
        if (enabled && msg != null) {
            return Log.e(tag, msg);
        } else {
            return -1;
        }
    }

    public static int errorThrowable(String tag, String msg, Throwable tr) {
        if (enabled && msg != null) {
            return Log.e(tag, msg, tr);
        } else {
            return -1;
        }
    }

    public static int errorArgs(String tag, Object... arg) {
        if (enabled) {
            String msg = joinArgs(arg);
            return Log.e(tag, msg);
        } else {
            return -1;
        }
    }

    /**
     * Appends each argument's toString with no separator and skips nulls: a, null, 3 gives a3. A
     * null or empty array gives an empty string.
     */
    private static String joinArgs(Object... arg) {
        if (arg != null && arg.length > 0) {
            StringBuilder sb = new StringBuilder();
            for (Object object : arg) {
                if (object != null)
                    sb.append(object.toString());
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * Logs any object's toString under the default tag. A null object is skipped, as a null
     * message is elsewhere.
     */
    public static int infoValue(Object message) {
        if (enabled && message != null) {
            return Log.i(tag, message.toString());
        } else {
            return -1;
        }
    }


    public static int infoFromObject(Object obj, String msg) {
        if (enabled) {
            String sub = obj.getClass().getSimpleName();
            return Log.i(sub, msg);
        } else {
            return -1;
        }
    }

    public static int info(String msg) {
        if (enabled && msg != null) {
            return Log.i(tag, msg);
        } else {
            return -1;
        }
    }

    /**
     * 等同于系统LOG
     */
    public static int infoWithTag(String tag, String msg) {
        if (enabled && msg != null) {
            return Log.i(tag, msg);
        } else {
            return -1;
        }
    }

    public static int infoThrowable(String tag, String msg, Throwable tr) {
        if (enabled && msg != null) {
            return Log.i(tag, msg, tr);
        } else {
            return -1;
        }
    }

    public static int infoArgs(String tag, Object... arg) {
        if (enabled) {
            String msg = joinArgs(arg);
            return Log.i(tag, msg);
        } else {
            return -1;
        }
    }

    /**
     * Replaces the default tag used by infoValue and info. All other methods take their tag from
     * an argument or an object.
     */
    public static void setTag(String tag) {
        Logger.tag = tag;
    }

    public static int verboseObject(Object obj, String msg) {
        if (enabled) {
            String sub = obj.getClass().getSimpleName();
            return Log.v(sub, msg);
        } else {
            return -1;
        }
    }

    public static int verbose(String tag, String msg) {
        if (enabled && msg != null) {
            return Log.v(tag, msg);
        } else {
            return -1;
        }
    }

    public static int verboseThrowable(String tag, String msg, Throwable tr) {
        if (enabled && msg != null) {
            return Log.v(tag, msg, tr);
        } else {
            return -1;
        }
    }

    public static int verboseArgs(String tag, Object... arg) {
        if (enabled) {
            String msg = joinArgs(arg);
            return Log.v(tag, msg);
        } else {
            return -1;
        }
    }

    public static int warnObject(Object obj, String msg) {
        if (enabled) {
            String sub = obj.getClass().getSimpleName();
            return Log.w(sub, msg);
        } else {
            return -1;
        }
    }

    public static int warn(String tag, String msg) {
        if (enabled && msg != null) {
            return Log.w(tag, msg);
        } else {
            return -1;
        }
    }

    public static int warnThrowable(String tag, String msg, Throwable tr) {

        if (enabled && msg != null) {
            return Log.w(tag, msg, tr);
        } else {
            return -1;
        }
    }

    public static int warnArgs(String tag, Object... arg) {
        if (enabled) {
            String msg = joinArgs(arg);
            return Log.w(tag, msg);
        } else {
            return -1;
        }
    }
}
