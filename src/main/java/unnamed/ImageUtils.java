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

import java.io.File;

public class ImageUtils
{
  /**
   * Shared fallback and gray-icon bitmaps. They are created lazily and then reused for every
   * caller, so callers must not recycle them.
   */
  private static Bitmap placeholderBitmap = null;

  private static Bitmap grayBitmapOne = null;
  private static Bitmap grayBitmapZero = null;

  private static Bitmap fallbackBitmap = null;
  private static Bitmap defaultBitmap = null;
  private static Drawable defaultDrawable = null;

  /**
   * Writes at quality 50. A null bitmap or path returns without touching the file.
   */
  public static void saveBitmap(Bitmap paramBitmap, String paramString)
    throws Exception
  {
    if ((paramBitmap == null) || (paramString == null))
      return;
    FileUtil localfileUtil = FileUtil.open(paramString);
    try
    {
      localfileUtil.writeBitmap(paramBitmap, 50);
    }
    finally
    {
      localfileUtil.close();
    }
  }

  /**
   * Corners outside the given radius (in pixels) become transparent. The output is ARGB_8888 so
   * that alpha survives.
   */
  public static Bitmap getRoundedBitmap(Bitmap paramBitmap, float paramFloat)
  {
    Bitmap localBitmap = Bitmap.createBitmap(paramBitmap.getWidth(), paramBitmap.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas localCanvas = new Canvas(localBitmap);
    Paint localPaint = new Paint();
    Rect localRect = new Rect(0, 0, paramBitmap.getWidth(), paramBitmap.getHeight());
    RectF localRectF = new RectF(localRect);
    localPaint.setAntiAlias(true);
    localCanvas.drawARGB(0, 0, 0, 0);
    // The rounded rectangle is drawn fully opaque as a mask. Its colour never shows because SRC_IN
    // keeps only the source pixels.
    localPaint.setColor(-1);
    localCanvas.drawRoundRect(localRectF, paramFloat, paramFloat, localPaint);
    // The transfer mode must be set after the mask is drawn. Set earlier, the mask itself would be
    // drawn with SRC_IN onto an empty canvas and leave nothing.
    localPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    localCanvas.drawBitmap(paramBitmap, localRect, localRect, localPaint);
    return localBitmap;
  }

  /**
   * Decodes at roughly 320 px width. paramBoolean true keeps colour, false returns a grayscale
   * copy.
   */
  public static Bitmap loadBitmap(Context paramContext, String paramString, int paramInt, boolean paramBoolean)
  {
    int i = 320;
    return decodeSampledBitmap(paramContext, paramString, paramInt, paramBoolean, i);
  }

  /**
   * paramInt2 is the wanted width. 0 decodes at full size. An empty path, a failed decode or an
   * out-of-memory error falls back to the cached icon for paramInt1.
   */
  public static Bitmap decodeSampledBitmap(Context paramContext, String paramString, int paramInt1, boolean paramBoolean, int paramInt2)
  {
    if (!StringUtils.isEmpty(paramString))
    {
      try
      {
        BitmapFactory.Options localOptions = new BitmapFactory.Options();
        localOptions.inJustDecodeBounds = true;
        // This first pass only fills outWidth and outHeight and allocates no pixels.
        BitmapFactory.decodeFile(paramString, localOptions);
        // Example: a 1280 px wide file with a target of 320 gives a sample size of 4. Files
        // narrower than the target give 0, which BitmapFactory treats as 1.
        if (paramInt2 == 0)
          localOptions.inSampleSize = 1;
        else
          localOptions.inSampleSize = localOptions.outWidth / paramInt2;
        localOptions.inJustDecodeBounds = false;
        Bitmap localBitmap = BitmapFactory.decodeFile(paramString, localOptions);
        if (localBitmap != null)
        {
          if (paramBoolean)
            return localBitmap;
          Bitmap localGrayBitmap = toGrayBitmap(localBitmap);
          // The colour original is freed at once, because only the gray copy is handed out.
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
    return getCachedBitmap(paramContext, paramInt1, paramBoolean);
  }

  /**
   * Returns null for null input or on any failure, including running out of memory. RGB_565 does
   * not keep alpha.
   */
  public static Bitmap toGrayBitmap(Bitmap paramBitmap)
  {
    if (paramBitmap != null)
    {
      try
      {
        Bitmap localBitmap = Bitmap.createBitmap(paramBitmap.getWidth(), paramBitmap.getHeight(), Bitmap.Config.RGB_565);
        Canvas localCanvas = new Canvas(localBitmap);
        Paint localPaint = new Paint();
        ColorMatrix localColorMatrix = new ColorMatrix();
        // Saturation 0 maps every pixel to its gray level.
        localColorMatrix.setSaturation(0.0F);
        ColorMatrixColorFilter localColorMatrixColorFilter = new ColorMatrixColorFilter(localColorMatrix);
        localPaint.setColorFilter(localColorMatrixColorFilter);
        float f = 0.0F;
        localCanvas.drawBitmap(paramBitmap, f, f, localPaint);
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
   * when paramBoolean is false.
   */
  public static Bitmap getCachedBitmap(Context paramContext, int paramInt, boolean paramBoolean)
  {
    Bitmap localBitmap = getIconBitmap(paramContext, paramInt);
    if (!paramBoolean)
    {
      if (paramInt == 0)
      {
        // If toGrayBitmap gave null, the cache stays empty and the conversion is tried again on
        // the next call.
        if (grayBitmapZero == null)
          grayBitmapZero = toGrayBitmap(localBitmap);
        localBitmap = grayBitmapZero;
      }
      else if (paramInt == 1)
      {
        if (grayBitmapOne == null)
          grayBitmapOne = toGrayBitmap(localBitmap);
        localBitmap = grayBitmapOne;
      }
    }
    return localBitmap;
  }

  /**
   * 0 selects defaultBitmap. Every other value selects fallbackBitmap.
   */
  public static Bitmap getIconBitmap(Context paramContext, int paramInt)
  {
    Bitmap localBitmap;
    if (paramInt == 0)
      localBitmap = defaultBitmap;
    else
      localBitmap = fallbackBitmap;
    return localBitmap;
  }

  public static void setUserIcon(ImageView paramImageView, String paramString, int paramInt)
  {
    applyIcon(paramImageView, paramString, paramInt, 0, true, 1);
  }

  /**
   * Colour is used whenever paramBoolean is true or paramInt2 is 0. Mode 1 decodes at 320 px
   * width, mode 2 at full size, and any other mode clears the view to no image.
   */
  private static void applyIcon(ImageView paramImageView, String paramString, int paramInt1, int paramInt2, boolean paramBoolean, int paramInt3)
  {
    Bitmap localObject1 = null;
    boolean bool;
    if ((!paramBoolean) && (paramInt2 != 0))
      bool = false;
    else
      bool = true;
    Context localContext;
    switch (paramInt3)
    {
    case 1:
      localContext = paramImageView.getContext();
      localObject1 = loadBitmap(localContext, paramString, paramInt1, bool);
      break;
    case 2:
      localContext = paramImageView.getContext();
      localObject1 = decodeSampledBitmap(localContext, paramString, paramInt1, bool, 0);
      break;
    default:
      break;
    }
    paramImageView.setImageBitmap(localObject1);
  }

  /**
   * Registers an existing file with the media store. Returns null if the file is missing or the
   * insert fails. The MIME type is always recorded as PNG.
   */
  public static Uri insertImage(Context paramContext, String paramString)
  {
    Uri localUri = null;
    File localFile = new File(paramString);
    if (localFile.exists())
    {
      String str = localFile.getName();
      long l = localFile.length();
      try
      {
        ContentValues localContentValues = new ContentValues(9);
        localContentValues.put("title", str);
        localContentValues.put("_display_name", str);
        localContentValues.put("datetaken", Long.valueOf(System.currentTimeMillis()));
        localContentValues.put("mime_type", "image/png");
        localContentValues.put("orientation", Integer.valueOf(0));
        localContentValues.put("_data", paramString);
        localContentValues.put("_size", Long.valueOf(l));
        localUri = paramContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, localContentValues);
      }
      catch (Exception localException)
      {
        localException.printStackTrace();
      }
    }
    return localUri;
  }
}
