/*
 * Grid of the gifts a user has received. gotoUserGiftListActivity packs the uid into a bundle and
 * navigates here. onCreate reads the uid, falling back to the current user, builds the grid, and
 * binds a KvoBinder to that user's UserGiftInfo before asking ShopRequests to load the gifts.
 * Results arrive through setGiftList, and onDestroy clears the binder.
 */
package com.duowan.more.ui.user;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.GridView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.base.view.GeneraListEmptyView;
import com.duowan.more.ui.user.view.UserGiftGridItemView;

import java.util.ArrayList;

import protocol.UserGiftSummary;

import unnamed.AccountApi;
import unnamed.ActivityNavigator;
import unnamed.BaseItemAdapter;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.ShopRequests;
import unnamed.StatTracker;
import unnamed.UserGiftAdapter;
import unnamed.UserWalletData;

// 用户礼物页
public class UserGiftListActivity extends GActivity {
    private KvoBinder mBinder = new KvoBinder(this);

    private long mUid;
    private BaseItemAdapter<UserGiftSummary> mAdapter;

    static public void gotoUserGiftListActivity(Activity activity, long uid) {
        Bundle bundle = new Bundle();
        bundle.putLong("user_id", uid);
        ActivityNavigator.NavigationRequest request = ActivityNavigator.NavigationRequest.of(activity, UserGiftListActivity.class, bundle);
        ActivityNavigator.navigate(request);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When no "user_id" extra is present, the current user's own gifts are shown.
        mUid = getIntent().getLongExtra("user_id", AccountApi.getCurrentUid());
        initViews();
        bindGiftData();

        StatTracker.reportEvent(this, AccountApi.getCurrentUid(), "check_user_gift_list");
    }

    private void bindGiftData() {
        UserWalletData.UserGiftInfo userGiftInfo = UserWalletData.UserGiftInfo.getUserGiftInfo(mUid);
        // The binder is attached before the load request is sent; the request passes a null
        // callback, so results come only through setGiftList.
        mBinder.bind(UserWalletData.UserGiftInfo.class.getName(), userGiftInfo);
        ShopRequests.loadUserGifts(mUid, null);
    }

    private void initViews() {
        setContentView(R.layout.activity_user_gift_list);
        GridView grid = (GridView) findViewById(R.id.augl_grid_view);
        mAdapter = new UserGiftAdapter(this, this, UserGiftGridItemView.class);
        GeneraListEmptyView emptyView = (GeneraListEmptyView) findViewById(R.id.augl_grid_empty);
        emptyView.setEmptyText(getString(R.string.no_gift_tips));
        emptyView.setEmptyTextColor(Color.GRAY);
        // GridView shows this empty view whenever the adapter has no items, so it appears until
        // gifts arrive.
        grid.setEmptyView(emptyView);
        grid.setAdapter(mAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every binding the binder holds, so no more gift events reach this activity.
        mBinder.clearAll();
    }

    @KvoAnnotation(name = "giftSummaryList", targetClass = UserWalletData.UserGiftInfo.class, mode = 1)
    public void setGiftList(KvoEvent event) {
        // A null value is ignored, so the grid keeps whatever it showed before.
        if (event.value != null) {
            ArrayList<UserGiftSummary> list = (ArrayList<UserGiftSummary>) event.value;
            mAdapter.setDatas(list);
        }
    }
}
