/*
 * Placeholder for an album with no sounds: a header for the group sits at the top, and a white
 * empty-state panel with the sound_empty text is laid out directly below it.
 */
package com.duowan.more.ui.soundlist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.duowan.more.R;
import com.duowan.more.ui.base.view.GeneraListEmptyView;

import unnamed.DensityUtil;
import unnamed.ScreenUtil;

/**
 * 显示空数据初始界面
 */
public class SoundAlbumEmptyView extends RelativeLayout {

    long mGid;

    public SoundAlbumEmptyView(Context context, long gid) {
        super(context);
        mGid = gid;
        initChildViews();
    }

    public SoundAlbumEmptyView(Context context, AttributeSet attrs) {
        // This constructor leaves mGid at 0, so the header is updated with group 0.
        super(context, attrs);
        initChildViews();
    }

    private void initChildViews() {
        SoundAlbumHeaderView headerView = new SoundAlbumHeaderView(getContext());
        // The BELOW rule on the empty panel refers to this id.
        headerView.setId(R.id.sound_album_header_view);
        headerView.update(mGid);
        addView(headerView);

        GeneraListEmptyView emptyView = new GeneraListEmptyView(getContext());
        emptyView.setBackgroundColor(0xFFFFFFFF);
        emptyView.setEmptyText(getContext().getString(R.string.sound_empty));
        // The panel fills the screen below the status bar, the 150dp header and a further 54dp.
        // For example, a 1920px screen with a 75px status bar at density 3 gives 1920 - 75 - 450 -
        // 162 = 1233px.
        int height = ScreenUtil.screenHeight - ScreenUtil.statusBarHeight
                - DensityUtil.dip2px(getContext(), 150.0F) - DensityUtil.dip2px(getContext(), 54.0F);
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT, height);
        params.addRule(RelativeLayout.BELOW, R.id.sound_album_header_view);
        addView(emptyView, params);
    }
}
