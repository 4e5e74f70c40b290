/*
 * Image view that makes two exact background colors transparent in every bitmap before showing it.
 * setImageBitmap runs removeColor twice, each pass producing a new mutable ARGB_8888 copy, and
 * then hands the result to the async image base class.
 */
package com.duowan.more.ui.base.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;

public class GifAsyncImageView extends AsyncImageView {

    public GifAsyncImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public GifAsyncImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifAsyncImageView(Context context) {
        super(context);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // A null bitmap throws NullPointerException, because removeColor reads its width first.
        bm = removeColor(bm, Color.WHITE);// 去掉白色背景
        bm = removeColor(bm, Color.parseColor("#e8f7fe"));// 去掉bitmap特殊颜色
        super.setImageBitmap(bm);
    }

    private static Bitmap removeColor(Bitmap img, int color) {
        int width = img.getWidth();
        int height = img.getHeight();
        // The copy is mutable so setPixels can write to it, and the input bitmap is left as it
        // was.
        Bitmap bm2 = img.copy(Bitmap.Config.ARGB_8888, true);
        bm2.setHasAlpha(true);
        int[] pixels = new int[width * height];// 原始数据
        img.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < width * height; i++) { // 遍历每一个点
            // Only exact matches, alpha included, are replaced; nearby shades such as anti-aliased
            // edges keep their color.
            if (pixels[i] == color) {
                pixels[i] = Color.TRANSPARENT;// 如果color是需要转换的颜色，就替换
            }
        }
        bm2.setPixels(pixels, 0, width, 0, 0, width, height);
        return bm2;
    }
}
