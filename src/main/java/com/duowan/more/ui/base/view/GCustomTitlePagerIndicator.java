/*
 * Builds the tab views for a pager indicator as single-line, centered text views that show each
 * page's title. The constructor reads a text color list, a text size and a horizontal padding from
 * XML attributes once. The base indicator then calls getIndicatorView for each position, and every
 * tab view reuses those stored values.
 */
package com.duowan.more.ui.base.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.duowan.more.R;

import unnamed.AppLogger;

public class GCustomTitlePagerIndicator extends BaseTabPagerIndicator {

    private ColorStateList mTextColors;
    private float mTextSize;
    /**
     * Used for both left and right padding of each tab, truncated to whole pixels when applied.
     */
    private float mTexHorizontalPadding;


    public GCustomTitlePagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public GCustomTitlePagerIndicator(Context context) {
        super(context);
        initAttributes(null);
    }

    private void initAttributes(AttributeSet attrs) {
        // Without attributes the fields keep Java defaults: null colors, size 0 and padding 0.
        // Only an error is logged.
        if(attrs == null){
            AppLogger.logError(this,"please set attrs !");
            return;
        }

        // styleable indices: 0 = text colors, 1 = text size, 2 = horizontal padding
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.GCustomTitlePagerIndicator);
        mTextColors = ta.getColorStateList(0);
        // The fallback 16 is a pixel value, matching the COMPLEX_UNIT_PX unit used when the size
        // is applied in getIndicatorView.
        mTextSize = ta.getDimension(1,16);
        mTexHorizontalPadding = ta.getDimension(2,0);
        ta.recycle();
    }

    @Override
    public View getIndicatorView(int position, ViewPager pager) {
        TextView tabView = new TextView(getContext());
        tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX,mTextSize);
        tabView.setPadding((int)mTexHorizontalPadding, 0, (int)mTexHorizontalPadding, 0);
        tabView.setTextColor(mTextColors);
        tabView.setGravity(Gravity.CENTER);
        // The pager must already have an adapter, because the title comes from its getPageTitle
        // for this position.
        tabView.setText(pager.getAdapter().getPageTitle(position));
        tabView.setSingleLine(true);
        return tabView;
    }
}
