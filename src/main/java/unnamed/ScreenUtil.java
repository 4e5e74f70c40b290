/*
 * Caches four values in static fields, filled once when the class loads: the screen's pixel width
 * and height, the status bar height and a top bar of 48 dp. If AppContext.context is null at that
 * moment, all four stay 0 and are not filled later. getScreenSize reads fresh metrics on every
 * call.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Sizes of the screen in pixels, read from the application's display on first use.
 */
public class ScreenUtil {
    public static int screenWidth;
    public static int screenHeight;
    public static int statusBarHeight;
    public static int topBarHeight;

    static {
        if (AppContext.context != null) {
            DisplayMetrics dm = DensityUtil.getDisplayMetrics(AppContext.context);
            screenWidth = dm.widthPixels;
            screenHeight = dm.heightPixels;
            statusBarHeight = dimension("status_bar_height");
            topBarHeight = DensityUtil.dip2px(AppContext.context, 48);
        }
    }

    private static int dimension(String name) {
        int id = AppContext.context.getResources().getIdentifier(name, "dimen", "android");
        // getIdentifier returns 0 when the platform has no such dimension, and the height is then
        // 0.
        return id == 0 ? 0 : AppContext.context.getResources().getDimensionPixelSize(id);
    }

    /** {width, height} in pixels. */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = DensityUtil.getDisplayMetrics(context);
        return new int[]{dm.widthPixels, dm.heightPixels};
    }
}
