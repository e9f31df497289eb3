// Stand-in for Toasty (es.dmoral.toasty): its typed toasts as plain Android Toasts.
package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

public class Toasty {
    /**
     * Unlike Toasty, which colors each toast by its type and adds an icon when withIcon is true,
     * these return plain Android Toasts.
     */
    public static Toast error(Context c, CharSequence msg, int duration, boolean withIcon) { return Toast.makeText(c, msg, duration); }
    public static Toast error(Context c, int msg, int duration, boolean withIcon) { return Toast.makeText(c, msg, duration); }
    public static Toast success(Context c, CharSequence msg, int duration, boolean withIcon) { return Toast.makeText(c, msg, duration); }
    public static Toast success(Context c, int msg, int duration, boolean withIcon) { return Toast.makeText(c, msg, duration); }
    public static Toast info(Context c, CharSequence msg, int duration, boolean withIcon) { return Toast.makeText(c, msg, duration); }
    public static Toast info(Context c, int msg, int duration, boolean withIcon) { return Toast.makeText(c, msg, duration); }
    public static Toast warning(Context c, CharSequence msg, int duration, boolean withIcon) { return Toast.makeText(c, msg, duration); }
    public static Toast warning(Context c, int msg, int duration, boolean withIcon) { return Toast.makeText(c, msg, duration); }
}
