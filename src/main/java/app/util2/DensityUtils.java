package app.util2;

import android.content.Context;

/**
 * Converts between dp, px and sp using the display density, rounding by adding 0.5 and then
 * truncating.
 */
public class DensityUtils{
    private static float density = 0;
    //根据手机的分辨率将dp转成为px
    public static int dpToPx(Context context, float dpValue) {
        // Density is read from the first context passed and cached, with 0 meaning not yet read.
        // Example: 10 dp at density 2.75 is 27.5 + 0.5 = 28.0, truncated to 28 px.
        if(density == 0) density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
    //根据手机的分辨率将px转换为dp
    public static int pxToDp(Context context, float pxValue) {
        if(density == 0) density = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / density + 0.5f);
    }
    public static int divideRounded(float value, float divisor) {
        return (int) (value / divisor + 0.5f);
    }
    public static int multiplyRounded(float value, float factor) {
        return (int) (value * factor + 0.5f);
    }
    public static float spToPx(Context context, float spValue) {
        // Reads scaledDensity on every call without caching and returns an unrounded float.
        return spValue * context.getResources().getDisplayMetrics().scaledDensity;
    }
}
