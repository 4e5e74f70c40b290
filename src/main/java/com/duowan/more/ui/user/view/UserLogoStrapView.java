/*
 * An image view that decodes bitmaps scaled to screen density and, when a bitmap arrives, sets its
 * own layout height so the bitmap's width-to-height ratio fits the view's known width, then passes
 * the bitmap on to the parent view.
 */
package com.duowan.more.ui.user.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.duowan.more.ui.base.view.AsyncImageView;

public class UserLogoStrapView extends AsyncImageView {

    public UserLogoStrapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initDecodeOptions();
    }

    public UserLogoStrapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDecodeOptions();
    }

    public UserLogoStrapView(Context context) {
        super(context);
        initDecodeOptions();
    }

    // Decoded bitmaps are treated as mdpi and scaled to the screen density.
    private void initDecodeOptions() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inTargetDensity = getResources().getDisplayMetrics().densityDpi;
        options.inDensity = DisplayMetrics.DENSITY_DEFAULT;
        setDecodeOptions(options);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        if (bm != null) {
            int imageWidth = bm.getWidth();
            if (imageWidth > 0) {
                int imageHeight = bm.getHeight();
                if (imageHeight > 0) {
                    int measuredWidth = getMeasuredWidth();
                    ViewGroup.LayoutParams lp = getLayoutParams();
                    // Before the first layout pass the measured width is zero, so the layout width
                    // is used instead; MATCH_PARENT and WRAP_CONTENT are negative, which skips the
                    // resize.
                    if (measuredWidth <= 0) {
                        measuredWidth = lp.width;
                    }
                    // Size the height to keep the bitmap's aspect ratio.
                    if (measuredWidth > 0
                            && (lp.height <= 0 || getMeasuredHeight() <= 0)) {
                        // A 300-pixel width and a 200x100 bitmap give 300 * 0.5 = 150 pixels of
                        // height.
                        lp.height = (int) (measuredWidth * ((float) imageHeight / imageWidth));
                        setLayoutParams(lp);
                    }
                }
            }
        }
        // Null or zero-sized bitmaps skip the resize but are still passed on.
        super.setImageBitmap(bm);
    }
}
