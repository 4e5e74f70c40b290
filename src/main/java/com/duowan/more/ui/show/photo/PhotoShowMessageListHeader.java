/*
 * Builds a list header that is a blank TextView as tall as the screen minus 140dp and the status
 * bar, which pushes the rows after it down by that amount. Example: a 1920 px screen at 3x density
 * with a 60 px status bar gives 1920 - 420 - 60 = 1440 px.
 */
package com.duowan.more.ui.show.photo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.DensityUtil;
import unnamed.ScreenUtil;

public class PhotoShowMessageListHeader extends RelativeLayout {

    public PhotoShowMessageListHeader(Context context) {
        super(context);
        init();
    }

    public PhotoShowMessageListHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhotoShowMessageListHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void init() {
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtil.screenHeight - DensityUtil.dip2px(getContext(), 140.0f)
                - ScreenUtil.statusBarHeight);
        addView(new TextView(getContext()), lp);
    }

}
