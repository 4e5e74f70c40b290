/*
 * Pull-to-refresh container holding a header-capable list and an optional blurred cover image
 * behind it. The public setters pass straight through to the list. setHeaderImage builds the image
 * on its first call and inserts it as the first child, so it is drawn beneath the list. The image
 * is measured at screen width by half the screen height and laid out at mOffset / 2 -
 * IMAGE_OFFSET. offsetViews moves it by half of each pull step while the refresh header and
 * content move by the full step, giving a slower parallax motion.
 */
package com.duowan.more.ui.soundlist.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.duowan.more.R;
import com.duowan.more.ui.base.listview.HeaderListView;
import com.duowan.more.ui.base.listview.PTRDefaultHeader;
import com.duowan.more.ui.base.listview.PullToRefreshLayout;
import com.duowan.more.ui.base.view.ThumbnailBlurView;

import unnamed.AppContext;
import android.support.v7.widget.DefaultItemAnimator;
import unnamed.DensityUtil;
import unnamed.ScreenUtil;

public class SoundAlbumListView extends PullToRefreshLayout {

    /**
     * Like IMAGE_OFFSET, this is computed once when the class loads, from whatever ScreenUtil
     * holds at that moment.
     */
    private static final int IMAGE_HEIGHT = ScreenUtil.screenHeight / 2;

    private static final int IMAGE_OFFSET;

    static {
        // Centers the 150dp album header within the image. With a 1920px screen at density 3,
        // IMAGE_HEIGHT is 960, 150dp is 450 and the offset is (960 - 450) / 2 = 255. At rest the
        // image then spans -255 to 705, and its middle, 225, lines up with the header's middle.
        IMAGE_OFFSET = (IMAGE_HEIGHT - DensityUtil.dip2px(AppContext.context, 150.0F)) / 2;
    }

    private HeaderListView mListView;

    private FrameLayout mImage;

    private ThumbnailBlurView mImageView;

    public SoundAlbumListView(Context context) {
        super(context);
        initView();
    }

    public SoundAlbumListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SoundAlbumListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        mListView = (HeaderListView) LayoutInflater.from(getContext()).inflate(R.layout.layout_header_list_view, this, false);
        mListView.setHasFixedSize(true);
        // Every add, remove, move and change request returns false and is reported finished at once.
        mListView.setItemAnimator(new NoOpItemAnimator());
        setHeaderView(new PTRDefaultHeader(getContext(), getResources().getDrawable(R.drawable.icon_pull_refresh_white_1), (AnimationDrawable) getResources().getDrawable(R.drawable.animation_pull_refresh_white)));
        setContentView(mListView);
    }

    public void setHeaderImage(String url) {
        if (mImage == null) {
            initImage();
        }
        // Later calls only swap the URL on the existing view.
        mImageView.setImageURI(url);
    }

    public void release() {
        mListView.release();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        mListView.setAdapter(adapter);
    }

    public void setEmptyView(View emptyView, boolean refresh) {
        mListView.setEmptyView(emptyView, refresh);
    }

    public void addHeaderView(View headerView) {
        mListView.addHeaderView(headerView);
    }

    public void setScrollListener(RecyclerView.OnScrollListener listener) {
        mListView.addOnScrollListener(listener);
    }

    private void initImage() {
        mImage = new FrameLayout(getContext());
        mImageView = new ThumbnailBlurView(getContext());
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mImageView.setBlurRadius(40);
        mImageView.setDisplayStubImageInLoading(true);
        mImageView.setTempImages(R.drawable.icon_default_mainuser_portrait, R.drawable.icon_default_mainuser_portrait);
        mImage.addView(mImageView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        View coverView = new View(getContext());
        // Translucent black layer over the blurred picture, added after it so it draws on top.
        coverView.setBackgroundColor(0x1f000000);
        mImage.addView(coverView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mImage, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mImage != null) {
            // Measured with EXACTLY specs, so its size ignores the parent's constraints.
            mImage.measure(MeasureSpec.makeMeasureSpec(ScreenUtil.screenWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(IMAGE_HEIGHT, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int top;
        if (mImage != null) {
            // Each layout recomputes the position from mOffset / 2, which drops any rounding left
            // by offsetViews.
            top = mOffset / 2 - IMAGE_OFFSET;
            mImage.layout(0, top, mImage.getMeasuredWidth(), top + mImage.getMeasuredHeight());
        }
    }

    @Override
    protected void offsetViews(int offset) {
        // Nothing moves while mOffset is negative.
        if (mOffset >= 0) {
            // Clamps the step so mOffset never drops below 0. With mOffset 30 and a step of -50,
            // the step becomes -30 and mOffset ends at 0.
            if (mOffset + offset < 0) {
                offset = 0 - mOffset;
            }
            if (mImage != null) {
                // Integer halving truncates toward zero, so a step of 5 moves the image by 2, and
                // the header and content by 5.
                mImage.offsetTopAndBottom(offset / 2);
            }
            mHeader.offsetTopAndBottom(offset);
            mContent.offsetTopAndBottom(offset);
            mOffset += offset;
            invalidate();
        }
    }

    class NoOpItemAnimator extends DefaultItemAnimator {

        private NoOpItemAnimator() {}

        @Override
        public boolean animateRemove(RecyclerView.ViewHolder holder) {
            dispatchRemoveFinished(holder);
            // Returning false tells RecyclerView there is no pending animation to run.
            return false;
        }

        @Override
        public boolean animateAdd(RecyclerView.ViewHolder holder) {
            dispatchAddFinished(holder);
            return false;
        }

        @Override
        public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
            dispatchMoveFinished(holder);
            return false;
        }

        @Override
        public boolean animateChange(RecyclerView.ViewHolder holder, RecyclerView.ViewHolder newHolder, int fromLeft, int fromTop, int toLeft, int toTop) {
            // When the old and new holders differ, each must be reported finished, with the old
            // one flagged as the old item.
            dispatchChangeFinished(holder, true);
            if (newHolder != holder) {
                dispatchChangeFinished(newHolder, false);
            }
            return false;
        }
    }

}
