package com.duowan.more.ui.square.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;

import java.util.List;

import unnamed.DataModules;
import unnamed.GroupListApi;
import unnamed.GroupListModel;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.ModuleScopes;

/**
 * Head of the room tab's hot list: the ads banner and a row of the featured shows (the group
 * list's stars).
 */
public class MainSquareHotHeaderView extends LinearLayout {

    private final KvoBinder mBinder = new KvoBinder(this);
    private MainSquareBannerView mBanner;
    private LinearLayout mStars;

    public MainSquareHotHeaderView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_main_square_hot_header, this);
        mBanner = (MainSquareBannerView) findViewById(R.id.vmshh_banner);
        mStars = (LinearLayout) findViewById(R.id.vmshh_star_view_ly);
        mBinder.bind("list", DataModules.groupListData.get());
    }

    @KvoAnnotation(name = "starList", targetClass = GroupListModel.class, thread = 1)
    public void onStarList(KvoEvent event) {
        releaseStars();
        List<JGroupInfo> stars = (List<JGroupInfo>) event.value;
        if (stars == null) {
            return;
        }
        for (JGroupInfo info : stars) {
            mStars.addView(new MainSquareHotHeaderStarItemView(getContext(), info),
                    new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** The banner turns its pages by itself only while the tab has the focus. */
    public void onFocus(boolean focused) {
        mBanner.mCanAutoPlay = focused;
    }

    /** The ads and the featured shows (the first page of shows by star). */
    public void refresh() {
        mBanner.refresh();
        ModuleScopes.groupListScope.get(GroupListApi.class).fetchRecommended(null);
    }

    public void release() {
        mBinder.clearAll();
        mBanner.release();
        releaseStars();
    }

    private void releaseStars() {
        for (int i = 0; i < mStars.getChildCount(); i++) {
            ((MainSquareHotHeaderStarItemView) mStars.getChildAt(i)).release();
        }
        mStars.removeAllViews();
    }
}
