/*
 * Shows the official-recommend group list. It builds the same pull-to-refresh list and empty view
 * as the hot list screen, but uses its own layout, adapter and strings. It binds to the group list
 * model through Kvo so officialSoundList changes reach setDatas, and fires an initial featured
 * fetch. Cleanup in onDestroy unbinds first, then drops the list and releases the adapter. Static
 * helpers let ActivityPullRefreshListener and OfficialRecommendRequestCallback call the private
 * request methods and reach the list view.
 */
package com.duowan.more.ui.soundlist;

import android.os.Bundle;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.base.view.GeneraListEmptyView;
import com.duowan.more.ui.base.view.GeneralListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

import unnamed.ActivityPullRefreshListener;
import unnamed.DataModules;
import unnamed.EndlessItemAdapter;
import unnamed.GroupListApi;
import unnamed.GroupListModel;
import unnamed.KvoEvent;
import unnamed.ModuleScopes;
import unnamed.OfficialRecommendAdapter;
import unnamed.OfficialRecommendRequestCallback;
import unnamed.Kvo;

public class OfficialRecommendSoundListActivity extends GActivity {

    private EndlessItemAdapter<JGroupInfo> mAdapter;
    private GeneralListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setContentView(R.layout.activity_official_recommend_soundlist);
        mListView = (GeneralListView) findViewById(R.id.aorsl_list);
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // A pull from the top goes to ActivityPullRefreshListener, which holds this activity.
        mListView.setOnRefreshListener(new ActivityPullRefreshListener(
                OfficialRecommendSoundListActivity.this));

        GeneraListEmptyView empView = new GeneraListEmptyView(this);
        empView.setEmptyText(getString(R.string.sound_list_official_recommend_empty));
        mListView.setEmptyView(empView);

        // Rows reuse the MainSoundListHotListItem view class.
        mAdapter = new OfficialRecommendAdapter(this, this, MainSoundListHotListItem.class);
        mListView.setAdapter(mAdapter);

        registerListener();
    }

    private void clearOfficialListRequest() {
        // Calls fetchNew with no callback.
        ModuleScopes.groupListScope.get(GroupListApi.class).fetchNew(null);
    }

    private void subscribeOfficialListRequest() {
        // Calls fetchFeatured with a callback bound to this activity, so the result can come back
        // to the screen.
        ModuleScopes.groupListScope.get(GroupListApi.class).fetchFeatured(new OfficialRecommendRequestCallback(
                this));
    }

    /**
     * The Kvo binding comes before the first featured fetch, so a model change caused by that
     * fetch still reaches setDatas.
     */
    private void registerListener() {
        Kvo.bind(DataModules.groupListData.get(), this);
        ModuleScopes.groupListScope.get(GroupListApi.class).fetchFeatured(null);
    }

    private void unregisterListener() {
        Kvo.unbind(DataModules.groupListData.get(), this);
    }

    /**
     * Runs on thread 1 for each officialSoundList change. Events after onDestroy find a null
     * adapter and are ignored.
     */
    @KvoAnnotation(name = "officialSoundList", targetClass = GroupListModel.class, thread = 1)
    public void setDatas(KvoEvent e) {
        if (mAdapter != null) {
            mAdapter.setDatas((List) e.value);
        }
    }

    @Override
    protected void onDestroy() {
        // The order matters: unbind, detach the adapter from the list, then release it, so no
        // update lands on a released adapter.
        super.onDestroy();
        unregisterListener();
        if (mListView != null) {
            mListView.setAdapter(null);
            mListView = null;
        }
        if (mAdapter != null) {
            mAdapter.release2();
            mAdapter = null;
        }
    }

    /**
     * Public static access to the private clear request, for helpers outside the class.
     */
    public static void clearOfficialList(OfficialRecommendSoundListActivity owner) {
        owner.clearOfficialListRequest();
    }

    public static void subscribeOfficialList(OfficialRecommendSoundListActivity owner) {
        owner.subscribeOfficialListRequest();
    }

    public static GeneralListView getListView(OfficialRecommendSoundListActivity owner) {
        return owner.mListView;
    }
}
