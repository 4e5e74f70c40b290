/*
 * Shows the groups of one user, whose uid arrives as the "user_id" extra, in a pull-to-refresh
 * list. onCreate checks the uid, builds the list and queues a delayed load task on the working
 * thread. Fetches go through GroupListApi.fetchGroup, and results come back by KVO into setDatas,
 * which takes this uid's entry from the model's map. The static accessors let the separate
 * listener, callback and runnable classes reach the uid, list, binder and reload path. onDestroy
 * queues a second delayed task, then detaches and releases the adapter, so mListView and mAdapter
 * may be null afterwards or when the uid was missing.
 */
package com.duowan.more.ui.group;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.util.LongSparseArray;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.base.view.GeneraListEmptyView;
import com.duowan.more.ui.base.view.GeneralListView;
import com.duowan.more.ui.group.view.UserGroupListNormalItem;
import com.duowan.more.ui.group.view.UserGroupListUnknownItem;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.ActivityNavigator.NavigationRequest;
import unnamed.EndlessItemAdapter;
import unnamed.GroupListApi;
import unnamed.GroupListModel;
import unnamed.KvoEvent;
import unnamed.KvoBinder;
import unnamed.ModuleScopes;
import unnamed.ToastUtils;
import unnamed.UserGroupListAdapter;
import unnamed.UserGroupListClickListener;
import unnamed.UserGroupListLoadRunnable;
import unnamed.UserGroupListPullListener;
import unnamed.UserGroupListRefreshCallback;
import unnamed.UserGroupListRefreshRunnable;

public class UserGroupListActivity extends GActivity {

    private KvoBinder mBinder;
    private GeneralListView mListView;
    private EndlessItemAdapter<JGroupInfo> mAdapter;
    private long mUid;

    /**
     * Puts uid under "user_id", the same key onCreate reads, and navigates from the given
     * activity; the false argument is passed to NavigationRequest.of unchanged.
     */
    public static void goGroupMemberList(Activity from, long uid) {
        Bundle bundle = new Bundle();
        bundle.putLong("user_id", uid);
        ActivityNavigator.navigate(NavigationRequest.of(from, UserGroupListActivity.class, false, bundle));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binder is created before the uid check, so getBinder returns a binder even when the
        // activity finishes at once.
        mBinder = new KvoBinder(this);

        // -1 is the sentinel for a missing extra, so a caller that passes -1 as a real uid is
        // rejected the same way.
        mUid = getIntent().getLongExtra("user_id", -1);
        if (mUid == -1) {
            ToastUtils.showToastRes(R.string.user_group_invalide_uid);
            // With no uid, initView never runs, so mListView and mAdapter stay null; setDatas and
            // onDestroy check for that.
            finish();
        } else {
            initView();
        }
    }

    private void initView() {
        setContentView(R.layout.activity_user_group_list);

        mListView = (GeneralListView) findViewById(R.id.augl_list);

        // Only pulling from the top of the list is enabled, and the pull listener receives this
        // activity.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new UserGroupListPullListener(this));

        // The empty view's click listener also receives this activity, and the view shows the
        // user_group_empty_tip text.
        GeneraListEmptyView emptyView = new GeneraListEmptyView(this);
        emptyView.setOnClickListener(new UserGroupListClickListener(this));
        emptyView.setEmptyText(getString(R.string.user_group_empty_tip));
        mListView.setEmptyView(emptyView);

        // Rows are built as UserGroupListNormalItem, with UserGroupListUnknownItem, whose update
        // does nothing, as the second row class.
        mAdapter = new UserGroupListAdapter(this, this, UserGroupListNormalItem.class, UserGroupListUnknownItem.class);

        mListView.setAdapter(mAdapter);

        // Loading is queued only after the adapter is attached, so results delivered to setDatas
        // have an adapter to fill.
        scheduleLoad();
    }

    private void requestGroups() {
        ModuleScopes.groupListScope.get(GroupListApi.class).fetchGroup(mUid, new UserGroupListRefreshCallback(this));
    }

    /**
     * The model's userGroupListMap is keyed by uid, so it can hold lists for several users, and
     * only the entry for mUid is used. A missing entry leaves the rows unchanged: an update that
     * carries only uid 7 does not clear the list shown for uid 9.
     */
    @KvoAnnotation(a = "userGroupListMap", c = GroupListModel.class, e = 1)
    public void setDatas(KvoEvent event) {
        if (mAdapter != null) {
            LongSparseArray<List<JGroupInfo>> datas = (LongSparseArray<List<JGroupInfo>>) event.value;
            if (datas.get(mUid) != null) {
                mAdapter.setDatas(datas.get(mUid));
            }
        }
    }

    private void scheduleLoad() {
        // Hands UserGroupListLoadRunnable to the working thread with a delay argument of 100,
        // instead of loading inline during onCreate.
        DThread.postDelayed(DThread.RunnableThread.WorkingThread, new UserGroupListLoadRunnable(this), 100);
    }

    private void scheduleRelease() {
        DThread.postDelayed(DThread.RunnableThread.WorkingThread, new UserGroupListRefreshRunnable(this), 100);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The release task is queued before the fields are cleared, and it runs later on the
        // working thread, after this method returns.
        scheduleRelease();

        if (mListView != null) {
            // Detaching the adapter first stops the list from drawing rows before release2 tears
            // the adapter down.
            mListView.setAdapter(null);
            mListView = null;
        }

        if (mAdapter != null) {
            mAdapter.release2();
            mAdapter = null;
        }
    }

    /**
     * Static entry point that the outside listener and callback classes use to start a fresh fetch
     * for mUid.
     */
    public static void reloadGroups(UserGroupListActivity activity) {
        activity.requestGroups();
    }

    public static long getUid(UserGroupListActivity activity) {
        return activity.mUid;
    }

    public static GeneralListView getListView(UserGroupListActivity activity) {
        return activity.mListView;
    }

    public static KvoBinder getBinder(UserGroupListActivity activity) {
        return activity.mBinder;
    }

}
