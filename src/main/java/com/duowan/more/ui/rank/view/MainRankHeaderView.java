/*
 * Lays out the top three entries of a rank list in one horizontal row: a large item for first
 * place and two small items for second and third, all found in an inflated layout. The view sizes
 * its height from the screen width and uses list layout params so it can sit inside a list.
 * Callers set the rank type on all three items, then pass the uid list to update, and call release
 * to pass teardown on to each item.
 */
package com.duowan.more.ui.rank.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.duowan.more.R;

import java.util.List;

import unnamed.DensityUtil;
import unnamed.AppContext;
import unnamed.AppLogger;
import unnamed.ScreenUtil;

public class MainRankHeaderView extends LinearLayout {

    /**
     * Small item width in pixels: screen width less 34, divided by three with integer division. A
     * 1080-pixel screen gives 1046 / 3 = 348.
     */
    private static final int SmallSize = (ScreenUtil.screenWidth - 32 - 2) / 3;
    /**
     * Row height: two small widths plus 16 dp. With 348 and 16 dp at 48 px, that is 744.
     */
    private static final int LargeSize = SmallSize * 2 + DensityUtil.dip2px(AppContext.context, 16.0F);

    private static final int TopPadding = DensityUtil.dip2px(AppContext.context, 6.0F);
    private static final int BottomPadding = DensityUtil.dip2px(AppContext.context, 10.0F);
    private static final int LeftPadding = DensityUtil.dip2px(AppContext.context, 8.0F);

    private MainRankHeaderItemLarge mFirstItem;
    private MainRankHeaderItemSmall mSecondItem;
    private MainRankHeaderItemSmall mThirdItem;

    public MainRankHeaderView(Context context) {
        super(context);
        initViews();
    }

    public MainRankHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public MainRankHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        setOrientation(LinearLayout.HORIZONTAL);
        setPadding(LeftPadding, TopPadding, LeftPadding, BottomPadding);
        setBackgroundColor(0xffeae6e6);
        LayoutInflater.from(getContext()).inflate(R.layout.view_main_rank_header, this);
        mFirstItem = (MainRankHeaderItemLarge) findViewById(R.id.vmrh_first_layout);
        mSecondItem = (MainRankHeaderItemSmall) findViewById(R.id.vmrh_second_layout);
        mThirdItem = (MainRankHeaderItemSmall) findViewById(R.id.vmrh_third_layout);
        // AbsListView.LayoutParams give the parent's width and a height of LargeSize, the kind of
        // params a list view expects on the views it holds.
        setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, LargeSize));
    }

    /**
     * All three items get the same code, so they share one kind and one value key.
     */
    public void setRankType(int rankType) {
        mFirstItem.setRankType(rankType);
        mSecondItem.setRankType(rankType);
        mThirdItem.setRankType(rankType);
    }
    
    /**
     * Needs at least three uids. A null or shorter list is logged and leaves all three items
     * unchanged, and uids past the third are ignored. The first three go to positions 1, 2 and 3
     * in list order.
     */
    public void update(List<Long> uids) {
        if (uids == null || uids.size() < 3) {
            AppLogger.logError(this, "error Rank size");
            return;
        }
        mFirstItem.update(uids.get(0), 1);
        mSecondItem.update(uids.get(1), 2);
        mThirdItem.update(uids.get(2), 3);
    }

    /**
     * Each item queues its own teardown.
     */
    public void release() {
        mFirstItem.release();
        mSecondItem.release();
        mThirdItem.release();
    }
}
