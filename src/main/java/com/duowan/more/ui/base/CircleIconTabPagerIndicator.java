/*
 * Supplies one identical circle indicator view per ViewPager page to BaseTabPagerIndicator, sized
 * so all indicators share the strip equally.
 */
package com.duowan.more.ui.base;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.duowan.more.R;
import com.duowan.more.ui.base.view.BaseTabPagerIndicator;

public class CircleIconTabPagerIndicator extends BaseTabPagerIndicator {
    public CircleIconTabPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleIconTabPagerIndicator(Context context) {
        super(context);
    }

    @Override
    public View getIndicatorView(int index, ViewPager pager) {
        // The index and pager are not used, so every page gets the same layout, and weight 1 gives
        // each indicator an equal share.
        return inflateView(index, R.layout.view_cirle_indicator, 1);
    }

    private View inflateView(int position, int layoutId, int weight) {
        View view = LayoutInflater.from(getContext()).inflate(layoutId, null);
        // Inflating with a null parent drops the root's layout_ attributes, so the params are
        // built here. A weight of 0 skips this and leaves the view without params.
        if (weight != 0) {
            // The size along the orientation is 0 so that weight alone decides it: horizontal
            // gives width 0 and height MATCH_PARENT, and vertical gives the reverse.
            view.setLayoutParams(new LinearLayout.LayoutParams(getOrientation() == LinearLayout.HORIZONTAL ? 0
                    : LinearLayout.LayoutParams.MATCH_PARENT, getOrientation() == LinearLayout.HORIZONTAL ? LinearLayout.LayoutParams.MATCH_PARENT
                    : 0, weight));
        }
        return view;
    }
}
