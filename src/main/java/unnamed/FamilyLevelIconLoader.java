/*
 * Loads per-level icon bitmaps from the app's assets and scales them to a fixed size in
 * density-independent units. getFamilyLevelIcon passes that size to getCachedIcon, which returns a
 * still-reachable cached bitmap or decodes one through loadIcon and caches it. The static map
 * holds weak references keyed by level and size, and its entries are never removed.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public class FamilyLevelIconLoader {
    /**
     * Computed once at class load from AppContext.context, so that context must already be set
     * when this class is first touched.
     */
    private final static int iconWidth = DensityUtil.dip2px(AppContext.context, 18f);
    private final static int iconHeight = DensityUtil.dip2px(AppContext.context, 15f);

    /**
     * Weak references let the garbage collector reclaim bitmaps no caller holds. A cleared entry
     * stays in the map and simply causes a reload on the next request.
     */
    private static HashMap<String, WeakReference<Bitmap>> iconCache = new HashMap<String, WeakReference<Bitmap>>();

    public static Bitmap getFamilyLevelIcon(int familyLevel) {
        return getCachedIcon(familyLevel, iconWidth, iconHeight);
    }

    private static Bitmap getCachedIcon(int familyLevel, int width, int height) {
        // Width and height are part of the key, so one level requested at two sizes gets two cache
        // entries.
        String cacheKey = buildCacheKey(familyLevel, width, height);
        WeakReference<Bitmap> dref = iconCache.get(cacheKey);
        Bitmap bitmap = dref == null ? null : dref.get();
        if (bitmap == null) {
            // 缓存中没有，需要读取
            bitmap = loadIcon(familyLevel, width, height);
            if (bitmap != null) {
                iconCache.put(cacheKey, new WeakReference<Bitmap>(bitmap));
            }
        } else {
            // The local variable already holds a strong reference, so this second read returns the
            // same bitmap.
            bitmap = dref.get();
        }
        return bitmap;
    }

    private static String buildCacheKey(int familyLevel, int width, int height) {
        return StringUtils.concat(familyLevel, "+", width, "+", height);
    }

    @SuppressLint({ "NewApi"})
    private static Bitmap loadIcon(int familyLevel, int width, int height) {
        InputStream stream = null;
        try {
            // The asset path is familylevel/icon_family_level_<level>.png. A missing file raises
            // IOException, the method returns null, nothing is cached, and the next call tries
            // again.
            stream = AppContext.context.getAssets().open(StringUtils.concat("familylevel/", "icon_family_level_", familyLevel, ".png"));
            Bitmap defaultIconBitmap = BitmapFactory.decodeStream(stream);
            // A zero width or height keeps the decoded size. getFamilyLevelIcon always passes the
            // dip2px-derived sizes.
            if (width != 0 && height != 0) {
                defaultIconBitmap = Bitmap.createScaledBitmap(defaultIconBitmap, width, height, true);
            }
            return defaultIconBitmap;
        } catch (IOException e) {
            AppLogger.logError(stream, "load family level icon failed : " + e);
            return null;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    AppLogger.logError(stream, "load family level icon stream close failed : " + e);
                }
            }
        }
    }
}
