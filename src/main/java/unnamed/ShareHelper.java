package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.duowan.more.R;
import com.duowan.more.module.share.ShareModuleData;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.base.GFragmentActivity;
import com.duowan.more.ui.dialog.ShareDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.DiscCacheUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

public class ShareHelper {

    /**
     * The service is looked up from ModuleScopes.shareScope on every call rather than held in a
     * field.
     */
    public static void share(Context context, ShareModuleData.ShareParams params) {
        ShareService svr = ModuleScopes.shareScope.get(ShareService.class);
        svr.share(context, params);
    }

    public static void showShareDialog(Context context, ShareModuleData.ShareContent data, ShareModuleData.ResultListener cb) {
        ShareItemListener itemListener = new ShareItemListener(data, context, cb);
        // The dialog is given a new ArrayList built from ShareItemList.items, so changes the
        // dialog makes to its list don't reach the shared one.
        ShareDialog dialog = new ShareDialog(context, null, new ArrayList<>(ShareModuleData.ShareItemList.items), itemListener);
        dialog.show();
    }



    public static String getShareKey() {
        ShareService svr = ModuleScopes.shareScope.get(ShareService.class);
        return svr.getShareKey();
    }

    /**
     * Encodes as JPEG at quality 50; when recycle is true the caller must not use the bitmap
     * afterwards.
     */
    public static byte[] compressBitmap(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);

        if (recycle)
            bitmap.recycle();

        // The bytes are taken before close; a failure in close is only printed and the bytes are
        // still returned.
        byte[] ret = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static Bitmap loadCachedBitmap(String uri) {
        // The suffix is applied first so the lookup uses the same key the image loader cached the
        // file under.
        uri = MediaUrls.applyImageSuffix(uri);


        File cache = DiscCacheUtil.findInCache(uri, ImageLoader.getInstance().getDiscCache());
        if (cache != null) {
            // Returns null when the file is not cached, and decodeFile also yields null when the
            // file cannot be decoded.
            return BitmapFactory.decodeFile(cache.getAbsolutePath());
        } else {
            return null;
        }
    }

    static byte[] loadShareImage(Context context, String imgUrl) {
        Bitmap bmp;
        if (imgUrl != null && imgUrl.startsWith("local://")) {
            // strip the "local://" prefix to get the resource tag
            bmp = loadLocalBitmap(context, imgUrl.substring(8));
        } else {
            bmp = loadCachedBitmap(imgUrl);
        }


        // The loaded bitmap is recycled after compression, since only the bytes are kept.
        if (bmp != null) {
            return compressBitmap(bmp, true);
        } else {
            return null;
        }
    }

    /**
     * Only the "marriage" tag maps to a resource; any other tag yields null, and loadShareImage
     * then returns null.
     */
    private static Bitmap loadLocalBitmap(Context context, String tag) {
        if (tag.equals("marriage")) {

            return BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_marriage);
        }

        return null;
    }


    static void prepareShareImage(Context context, String imageUrl, final ShareModuleData.ShareParams shareParams) {
        if (imageUrl != null && imageUrl.startsWith("http://")) {
            final DialogManager mgr;
            // A progress dialog can only be shown for these two activity types; any other context
            // gets no dialog.
            if (context instanceof GActivity) {
                mgr = ((GActivity) context).getDialogManager();
            } else if (context instanceof GFragmentActivity) {
                mgr = ((GFragmentActivity) context).getDialogManager();
            } else {
                mgr = null;
            }

            if (mgr != null)
                mgr.showProgressDialog(context.getString(R.string.in_progress_loading_share_image), false);


            ImageLoader imgLoader = ImageLoader.getInstance();
            // The listener dismisses the dialog and completes the share on success, failure or
            // cancel.
            imgLoader.loadImage(imageUrl, new ShareImageLoadingListener(mgr, context, shareParams));


        } else {
            shareWithDefaultIcon(context, shareParams);
        }
    }

    /**
     * Sets the image to the compressed app icon, replacing any earlier value, then shares.
     */
    static void shareWithDefaultIcon(Context context, final ShareModuleData.ShareParams shareParams) {
        Bitmap defaultImg = BitmapFactory.decodeResource(context.getResources(), R.drawable.app_icon);
        shareParams.image = compressBitmap(defaultImg, true);
        share(context, shareParams);
    }

}
