/*
 * A header with one centered, padded icon. setRefreshing swaps the icon between the still pull
 * drawable and the animation, starting the animation when it is shown and stopping it before it is
 * swapped out. PullToRefreshLayout calls setRefreshing when this view is its header.
 */
package com.duowan.more.ui.base.listview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * The header of a PullToRefreshLayout: an icon while pulled, an animation while refreshing.
 */
public class PTRDefaultHeader extends FrameLayout {

    private final ImageView mIcon;
    private final Drawable mPullDrawable;
    private final AnimationDrawable mRefreshAnimation;

    public PTRDefaultHeader(Context context, Drawable pullDrawable, AnimationDrawable refreshAnimation) {
        super(context);
        mPullDrawable = pullDrawable;
        mRefreshAnimation = refreshAnimation;
        mIcon = new ImageView(context);
        // 12 dp converted to pixels; at density 3.0 this gives 36 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        mIcon.setPadding(padding, padding, padding, padding);
        mIcon.setImageDrawable(pullDrawable);
        addView(mIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            mIcon.setImageDrawable(mRefreshAnimation);
            mRefreshAnimation.start();
        } else {
            // Stopping before the swap means the animation is not left running once it is off
            // screen.
            mRefreshAnimation.stop();
            mIcon.setImageDrawable(mPullDrawable);
        }
    }
}
