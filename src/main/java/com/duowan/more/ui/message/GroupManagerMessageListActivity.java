/*
 * Shows the group manager's messages in a list with pull-to-refresh turned off. A typed adapter
 * renders rows with apply, kick, quit and unknown item views. After layout, a load runnable is
 * posted 200 ms later on the main thread. Updates arrive as KVO events on GroupManagerModel's
 * "GroupManagerMsgList" and replace the adapter's data. On destroy a refresh runnable is posted,
 * and the adapter is detached and released.
 */
package com.duowan.more.ui.message;

import android.os.Bundle;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupManagerMsg;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.base.view.GeneralListView;
import com.duowan.more.ui.message.view.GroupManagerApplyMessageItem;
import com.duowan.more.ui.message.view.GroupManagerKickMessageItem;
import com.duowan.more.ui.message.view.GroupManagerQuitMessageItem;
import com.duowan.more.ui.message.view.GroupManagerUnknownItem;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

import unnamed.EndlessItemAdapter;
import unnamed.GroupManagerMessageAdapter;
import unnamed.GroupManagerLoadRunnable;
import unnamed.GroupManagerRefreshRunnable;
import unnamed.Kvo;
import unnamed.GroupManagerModel;
import unnamed.KvoEvent;

public class GroupManagerMessageListActivity extends GActivity {

    private GeneralListView mListView;
    private EndlessItemAdapter<JGroupManagerMsg> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @SuppressWarnings("unchecked")
    private void initView() {
        setContentView(R.layout.activity_group_manager_message_folder);
        mListView = (GeneralListView) findViewById(R.id.agmmf_list);
        // DISABLED turns off both pull directions, so the list changes only through KVO updates.
        mListView.setMode(PullToRefreshBase.Mode.DISABLED);

        mAdapter = new GroupManagerMessageAdapter(this, this, GroupManagerApplyMessageItem.class,
                GroupManagerKickMessageItem.class, GroupManagerQuitMessageItem.class,
                GroupManagerUnknownItem.class);
        mListView.setAdapter(mAdapter);
        loadMessages();
    }

    private void loadMessages() {
        // The delay lets the load run after onCreate returns and the adapter is attached to the
        // list.
        DThread.postDelayed(DThread.RunnableThread.MainThread,
                new GroupManagerLoadRunnable(this), 200L);
    }

    private void clearMessages() {
        DThread.postDelayed(DThread.RunnableThread.MainThread,
                new GroupManagerRefreshRunnable(this), 200L);
    }

    @KvoAnnotation(name = "GroupManagerMsgList", targetClass = GroupManagerModel.class, thread = 1)
    public void setDatas(KvoEvent event) {
        // KVO events that arrive after onDestroy has nulled the adapter are dropped.
        if (mAdapter != null) {
            // A copy: the module changes its list on the network thread, the list view reads it here.
            mAdapter.setDatas(new ArrayList((List) event.value));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted after super.onDestroy, so the refresh runnable runs 200 ms later while still
        // holding this activity.
        clearMessages();
        if (mListView != null) {
            // Detached before release so the list view no longer points at an adapter being torn
            // down.
            mListView.setAdapter(null);
            mListView = null;
        }
        if (mAdapter != null) {
            mAdapter.release2();
            mAdapter = null;
        }
    }
}
