/*
 * Loads user images from files, scaling them down by a sample size and optionally turning them
 * gray. Any unusable path falls back to one of two built-in drawables, which are decoded once and
 * cached in static fields together with their gray copies. The usual path runs from applyIcon
 * through loadBitmap or decodeSampledBitmap to toGrayBitmap, and on failure through
 * getCachedBitmap to getIconBitmap. Also rounds bitmap corners, saves bitmaps through FileUtil,
 * and registers image files with MediaStore.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.duowan.more.R;

import java.io.File;

public class ImageUtils
{
  private static Bitmap placeholderBitmap = null;

  /**
   * Gray copies of the two built-in icons, created on first request. The same instance is returned
   * to every caller, so recycling it would break later calls.
   */
  private static Bitmap grayBitmapOne = null;
  private static Bitmap grayBitmapZero = null;

  private static Bitmap fallbackBitmap = null;
  private static Bitmap defaultBitmap = null;
  private static Drawable defaultDrawable = null;

  /**
   * A null bitmap or path returns without writing. The file is closed even when writing throws,
   * and the exception then reaches the caller.
   */
  public static void saveBitmap(Bitmap bitmap, String path)
    throws Exception
  {
    if ((bitmap == null) || (path == null))
      return;
    FileUtil file = FileUtil.open(path);
    try
    {
      file.writeBitmap(bitmap, 50);
    }
    finally
    {
      file.close();
    }
  }

  /**
   * Draws an opaque rounded rectangle as a mask, then draws the source with SRC_IN, which keeps
   * source pixels only where the mask is. The corners come out transparent; radius is in pixels.
   */
  public static Bitmap getRoundedBitmap(Bitmap source, float radius)
  {
    Bitmap localBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas localCanvas = new Canvas(localBitmap);
    Paint localPaint = new Paint();
    Rect localRect = new Rect(0, 0, source.getWidth(), source.getHeight());
    RectF localRectF = new RectF(localRect);
    localPaint.setAntiAlias(true);
    // Clears the new bitmap to fully transparent, so that everything outside the mask stays empty.
    localCanvas.drawARGB(0, 0, 0, 0);
    localPaint.setColor(-1);
    localCanvas.drawRoundRect(localRectF, radius, radius, localPaint);
    localPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    localCanvas.drawBitmap(source, localRect, localRect, localPaint);
    return localBitmap;
  }

  /**
   * Decodes at roughly 320 px width. keepColor true keeps colour, false returns a grayscale
   * copy.
   */
  public static Bitmap loadBitmap(Context context, String path, int icon, boolean keepColor)
  {
    return decodeSampledBitmap(context, path, icon, keepColor, 320);
  }

  /**
   * targetWidth is the wanted width. 0 decodes at full size. An empty path, a failed decode or an
   * out-of-memory error falls back to the cached bitmap for icon.
   */
  public static Bitmap decodeSampledBitmap(Context context, String path, int icon, boolean keepColor, int targetWidth)
  {
    if (!StringUtils.isEmpty(path))
    {
      try
      {
        BitmapFactory.Options localOptions = new BitmapFactory.Options();
        // This first pass only fills outWidth and outHeight, without allocating pixels.
        localOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, localOptions);
        if (targetWidth == 0)
          localOptions.inSampleSize = 1;
        else
          localOptions.inSampleSize = localOptions.outWidth / targetWidth;
        localOptions.inJustDecodeBounds = false;
        Bitmap localBitmap = BitmapFactory.decodeFile(path, localOptions);
        if (localBitmap != null)
        {
          if (keepColor)
            return localBitmap;
          // The full-colour decode is recycled once the gray copy exists. If the gray conversion
          // fails, the code falls through to the cached icon.
          Bitmap localGrayBitmap = toGrayBitmap(localBitmap);
          localBitmap.recycle();
          if (localGrayBitmap != null)
            return localGrayBitmap;
        }
      }
      catch (Exception localException)
      {
      }
      catch (OutOfMemoryError localOutOfMemoryError)
      {
      }
    }
    // the file could not be used, fall back to the built-in icon
    return getCachedBitmap(context, icon, keepColor);
  }

  /**
   * RGB_565 has no alpha channel, so transparent areas lose their transparency in the result.
   * Failures, including out-of-memory, are logged and give null.
   */
  public static Bitmap toGrayBitmap(Bitmap source)
  {
    if (source != null)
    {
      try
      {
        Bitmap localBitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.RGB_565);
        Canvas localCanvas = new Canvas(localBitmap);
        Paint localPaint = new Paint();
        ColorMatrix localColorMatrix = new ColorMatrix();
        // A saturation of 0 removes all colour while keeping brightness.
        localColorMatrix.setSaturation(0.0F);
        ColorMatrixColorFilter localColorMatrixColorFilter = new ColorMatrixColorFilter(localColorMatrix);
        localPaint.setColorFilter(localColorMatrixColorFilter);
        localCanvas.drawBitmap(source, 0.0F, 0.0F, localPaint);
        return localBitmap;
      }
      catch (Exception localException)
      {
        AppLogger.logException("Utils.getGrayBmp", localException);
      }
      catch (OutOfMemoryError localOutOfMemoryError)
      {
        AppLogger.logException("Utils.getGrayBmp", localOutOfMemoryError);
      }
    }
    return null;
  }

  /**
   * Only icons 0 and 1 have a cached gray copy. For other icons the colour bitmap is returned even
   * when keepColor is false.
   */
  public static Bitmap getCachedBitmap(Context context, int icon, boolean keepColor)
  {
    Bitmap localBitmap = getIconBitmap(context, icon);
    // If toGrayBitmap fails, the cache field stays null, so null is returned and the conversion is
    // tried again on the next call.
    if (!keepColor)
    {
      if (icon == 0)
      {
        if (grayBitmapZero == null)
          grayBitmapZero = toGrayBitmap(localBitmap);
        localBitmap = grayBitmapZero;
      }
      else if (icon == 1)
      {
        if (grayBitmapOne == null)
          grayBitmapOne = toGrayBitmap(localBitmap);
        localBitmap = grayBitmapOne;
      }
    }
    return localBitmap;
  }

  /**
   * 0 selects defaultBitmap. Every other value selects fallbackBitmap. Each is decoded from its
   * drawable on first use.
   */
  public static Bitmap getIconBitmap(Context context, int icon)
  {
    Bitmap localBitmap;
    if (icon == 0)
    {
      if (defaultBitmap == null)
        defaultBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_default_user_portrait);
      localBitmap = defaultBitmap;
    }
    else
    {
      if (fallbackBitmap == null)
        fallbackBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_default_user_image);
      localBitmap = fallbackBitmap;
    }
    return localBitmap;
  }

  /**
   * Passes 0, true and mode 1, so the image is decoded in colour at about 320 px.
   */
  public static void setUserIcon(ImageView view, String path, int icon)
  {
    applyIcon(view, path, icon, 0, true, 1);
  }

  private static void applyIcon(ImageView view, String path, int icon, int paramInt2, boolean paramBoolean, int mode)
  {
    Bitmap bitmap = null;
    boolean keepColor;
    // Colour is dropped only when paramBoolean is false and paramInt2 is nonzero; every other
    // combination keeps colour.
    if ((!paramBoolean) && (paramInt2 != 0))
      keepColor = false;
    else
      keepColor = true;
    Context localContext;
    switch (mode)
    {
    case 1:
      localContext = view.getContext();
      bitmap = loadBitmap(localContext, path, icon, keepColor);
      break;
    case 2:
      localContext = view.getContext();
      bitmap = decodeSampledBitmap(localContext, path, icon, keepColor, 0);
      break;
    // Any other mode leaves bitmap null, and setImageBitmap(null) then clears the view.
    default:
      break;
    }
    view.setImageBitmap(bitmap);
  }

  /**
   * Adds a row for an existing file to the external images table and returns its Uri. A missing
   * file or a failed insert returns null.
   */
  public static Uri insertImage(Context context, String path)
  {
    Uri localUri = null;
    File localFile = new File(path);
    if (localFile.exists())
    {
      String fileName = localFile.getName();
      long fileSize = localFile.length();
      try
      {
        ContentValues localContentValues = new ContentValues(9);
        localContentValues.put("title", fileName);
        localContentValues.put("_display_name", fileName);
        localContentValues.put("datetaken", Long.valueOf(System.currentTimeMillis()));
        // The MIME type is always recorded as PNG, whatever the file holds.
        localContentValues.put("mime_type", "image/png");
        localContentValues.put("orientation", Integer.valueOf(0));
        localContentValues.put("_data", path);
        localContentValues.put("_size", Long.valueOf(fileSize));
        localUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, localContentValues);
      }
      catch (Exception localException)
      {
        localException.printStackTrace();
      }
    }
    return localUri;
  }
}
