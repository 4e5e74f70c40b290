/*
 * Shows a list of groups from GroupListModel in a list that cannot be pulled. A separate empty
 * view has a retry listener, and a title-bar text button is wired to CreateGroupListener. Loading
 * is a GroupListCacheRunnable posted to the working thread 100 ms after setup, and onDestroy posts
 * a GroupListRefreshRunnable the same way before releasing the list and adapter. setDatas feeds
 * the adapter and switches the empty view on and off.
 */
package com.duowan.more.ui.group;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.base.view.GeneraListEmptyView;
import com.duowan.more.ui.base.view.GeneralListView;
import com.duowan.more.ui.group.view.MyGroupListNormalItem;
import com.duowan.more.ui.group.view.MyGroupListUnknownItem;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

import unnamed.BaseItemAdapter;
import unnamed.EmptyRetryListener;
import unnamed.GroupAdapter;
import unnamed.CreateGroupListener;
import unnamed.GroupListCacheRunnable;
import unnamed.GroupListModel;
import unnamed.GroupListRefreshRunnable;
import unnamed.Kvo;
import unnamed.KvoBinder;
import unnamed.KvoEvent;

public class MyGroupListActivity extends GActivity {

    private GeneralListView mListView;
    private BaseItemAdapter<JGroupInfo> mAdapter;
    private GeneraListEmptyView mEmptyView;
    private KvoBinder mBinder;
    /**
     * Reset to 0 on creation and on each data update.
     */
    private int mItemCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinder = new KvoBinder(this);
        mItemCount = 0;
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.activity_my_group_list);

        // The right title-bar text button is restyled to grey 0xff666666 at 16 sp before the
        // listener is attached.
        getTitleBar().getRightTextBtn().setTextColor(0xff666666);
        getTitleBar().getRightTextBtn().setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        mListView = (GeneralListView) findViewById(R.id.amgl_list);
        // The empty view is a separate view in the layout and is not passed to setEmptyView, so
        // setDatas sets its visibility by hand.
        mEmptyView = (GeneraListEmptyView) findViewById(R.id.amgl_empty);

        // Pulling is disabled, so the list itself never starts a refresh.
        mListView.setMode(PullToRefreshBase.Mode.DISABLED);

        mEmptyView.setOnClickListener(new EmptyRetryListener(this));
        mEmptyView.setEmptyText(getString(R.string.my_group_empty_tip));
        mAdapter = new GroupAdapter(this, this,
                MyGroupListNormalItem.class, MyGroupListUnknownItem.class);
        mListView.setAdapter(mAdapter);
        getTitleBar().getRightTextBtn().setOnClickListener(new CreateGroupListener(this));
        loadGroupList();
    }

    @KvoAnnotation(a = "GroupList", c = GroupListModel.class, e = 1)
    public void setDatas(KvoEvent e) {
        // The null check drops updates that arrive after onDestroy has cleared the adapter.
        if (mAdapter != null) {
            mItemCount = 0;
            List<JGroupInfo> groups = (List<JGroupInfo>) e.value;
            // Shows the empty view for an empty list and hides it again when groups arrive.
            mEmptyView.setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
            mAdapter.setDatas(groups);
        }
    }

    private void loadGroupList() {
        // The load runs on the working thread after a 100 ms delay, not inside onCreate.
        DThread.postDelayed(DThread.RunnableThread.WorkingThread, new GroupListCacheRunnable(this), 100L);
    }

    private void stopGroupList() {
        DThread.postDelayed(DThread.RunnableThread.WorkingThread, new GroupListRefreshRunnable(this), 100L);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopGroupList();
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
     * Lets code outside the class reach this activity's binder.
     */
    public static KvoBinder getBinder(MyGroupListActivity activity) {
        return activity.mBinder;
    }
}
