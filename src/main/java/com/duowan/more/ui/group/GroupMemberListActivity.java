/*
 * Lists the members of one group with role GroupMemberRoler_Member in a pull-to-refresh list that
 * can also request further pages. The group id comes from the "group_id" extra, and the default of
 * -1 closes the screen. A ScheduleRefreshTask is posted to the working thread 100 ms after setup,
 * pulls go to GroupMemberPullListener, and member lists reach the adapter through setDatas. On
 * destroy a CancelRefreshTask is posted with the same delay, and the list and adapter are detached
 * and released.
 */
package com.duowan.more.ui.group;

import android.app.Activity;
import android.os.Bundle;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupMember;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.base.view.GeneraListEmptyView;
import com.duowan.more.ui.base.view.GeneralListView;
import com.duowan.more.ui.group.view.GroupMemberListNormalItem;
import com.duowan.more.ui.group.view.GroupMemberListUnknownItem;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

import protocol.GroupMemberRoler;

import unnamed.ActivityNavigator;
import unnamed.CancelRefreshTask;
import unnamed.EmptyClickListener;
import unnamed.GroupMemberPullListener;
import unnamed.EndlessItemAdapter;
import unnamed.GroupMemberApi;
import unnamed.Kvo;
import unnamed.KvoBinder;
import unnamed.GroupMemberModel;
import unnamed.MemberAdapter;
import unnamed.MemberEventTask;
import unnamed.MemberPageCallback;
import unnamed.MemberQueryCallback;
import unnamed.ModuleScopes;
import unnamed.Response;
import unnamed.ScheduleRefreshTask;
import unnamed.ToastUtils;
import unnamed.KvoEvent;

public class GroupMemberListActivity extends GActivity {

    private GeneralListView mListView;
    private EndlessItemAdapter<JGroupMember> mAdapter;
    private long mGid;
    private KvoBinder mBinder;

    public static void goGroupMemberList(Activity activity, long gid){
        Bundle bundle = new Bundle();
        bundle.putLong("group_id", gid);
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(activity, GroupMemberListActivity.class, false, bundle));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binder is created before the id check, so it exists even when the screen closes at
        // once.
        mBinder = new KvoBinder(this);
        // Only -1 is rejected here, so a gid of 0 passes, unlike in GroupInfoActivity.
        mGid = getIntent().getLongExtra("group_id", -1);
        if (mGid == -1) {
            ToastUtils.showToastRes(R.string.group_invalide_gid);
            finish();
        } else {
            initViews();
        }
    }

    private void initViews() {
        setContentView(R.layout.activity_group_member_list);

        mListView = (GeneralListView) findViewById(R.id.agml_list);
        // Only a pull from the top of the list starts a refresh.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new GroupMemberPullListener(this));
        GeneraListEmptyView mEmptyView = new GeneraListEmptyView(this);
        // The empty view has its own click listener, so tapping it can act while the list shows no
        // members.
        mEmptyView.setOnClickListener(new EmptyClickListener(this));
        mEmptyView.setEmptyText(getString(R.string.no_group_member_tip));
        mListView.setEmptyView(mEmptyView);
        mAdapter = new MemberAdapter(this, this,
                GroupMemberListNormalItem.class, GroupMemberListUnknownItem.class);
        mListView.setAdapter(mAdapter);

        // The first load is a delayed task on the working thread rather than a direct call.
        scheduleRefresh();
    }

    private void loadMembers() {
        // The first request uses MemberQueryCallback, and loadMoreMembers asks for further pages
        // of the same role with MemberPageCallback.
        ModuleScopes.groupMemberScope.get(GroupMemberApi.class).requestRolerMembers(mGid,
                GroupMemberRoler.GroupMemberRoler_Member, new MemberQueryCallback(this));
    }

    private void handleMemberEvent(Response memberEvent) {
        // Member events are handled on the working thread by a MemberEventTask, not on the calling
        // thread.
        DThread.post(DThread.RunnableThread.WorkingThread, new MemberEventTask(this, memberEvent));
    }

    public static void loadMoreMembers(GroupMemberListActivity activity) {
        activity.loadMoreMembers();
    }

    private void loadMoreMembers() {
        ModuleScopes.groupMemberScope.get(GroupMemberApi.class).requestMoreRolerMembers(mGid,
                GroupMemberRoler.GroupMemberRoler_Member, new MemberPageCallback(this));
    }

    @KvoAnnotation(a = "SearchGroupMemberList", c = GroupMemberModel.class, e = 1)
    public void setDatas(KvoEvent e) {
        // The null check drops updates that arrive after onDestroy has cleared the adapter.
        if (mAdapter != null) {
            mAdapter.setDatas((List<JGroupMember>) e.value);
        }
    }

    private void scheduleRefresh() {
        DThread.postDelayed(DThread.RunnableThread.WorkingThread, new ScheduleRefreshTask(this), 100L);
    }

    private void cancelRefresh() {
        // Uses the same 100 ms delay as scheduleRefresh, so a refresh posted at setup is queued
        // before this cancel task.
        DThread.postDelayed(DThread.RunnableThread.WorkingThread, new CancelRefreshTask(this), 100L);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelRefresh();
        // The list is detached from the adapter before the adapter is released, and both fields
        // are set to null so that setDatas ignores later updates.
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
     * Static accessors give code outside the class the gid, binder and list view and let it call
     * the private load and event methods.
     */
    public static long getGid(GroupMemberListActivity activity) {
        return activity.mGid;
    }

    public static KvoBinder getBinder(GroupMemberListActivity activity) {
        return activity.mBinder;
    }

    public static GeneralListView getListView(GroupMemberListActivity activity) {
        return activity.mListView;
    }

    public static void loadMembers(GroupMemberListActivity activity) {
        activity.loadMembers();
    }

    public static void handleMemberEvent(GroupMemberListActivity activity, Response memberEvent) {
        activity.handleMemberEvent(memberEvent);
    }
}
