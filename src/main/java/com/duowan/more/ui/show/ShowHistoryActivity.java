/*
 * Lists visited shows in a list with pull-to-refresh turned off and an empty-state text. Loading
 * posts a register task to the working thread, and onListChange refills the adapter whenever
 * UserState2's visitedHistory changes. onDestroy posts the matching unregister task and releases
 * the list and adapter.
 */
package com.duowan.more.ui.show;

import android.os.Bundle;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JVisitedHistory;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.base.view.GeneraListEmptyView;
import com.duowan.more.ui.base.view.GeneralListView;
import com.duowan.more.ui.square.view.ShowHistoryItemView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

import unnamed.BaseItemAdapter;
import unnamed.ShowHistoryAdapter;
import unnamed.ShowHistoryListChangeRegister;
import unnamed.ShowHistoryListChangeUnregister;
import unnamed.UserState2;
import unnamed.KvoEvent;

public class ShowHistoryActivity extends GActivity {
    private BaseItemAdapter<JVisitedHistory> mAdapter;
    private GeneralListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setContentView(R.layout.activity_show_history);
        mListView = (GeneralListView) findViewById(R.id.ash_list);
        // Pull-to-refresh is off; new data comes only through the visitedHistory change callback.
        mListView.setMode(PullToRefreshBase.Mode.DISABLED);
        GeneraListEmptyView emptyView = new GeneraListEmptyView(ShowHistoryActivity.this);
        emptyView.setEmptyText(getString(R.string.show_history_empty_tips));
        mListView.setEmptyView(emptyView);
        mAdapter = new ShowHistoryAdapter(this, this, ShowHistoryItemView.class);
        mListView.setAdapter(mAdapter);
        loadHistory();
    }

    private void loadHistory() {
        // Registration runs on the working thread; onDestroy posts the matching unregister task.
        DThread.post(DThread.RunnableThread.WorkingThread, new ShowHistoryListChangeRegister(ShowHistoryActivity.this));
    }

    private void clearHistory() {
    	DThread.post(DThread.RunnableThread.WorkingThread, new ShowHistoryListChangeUnregister(ShowHistoryActivity.this));
    }

    @KvoAnnotation(name = "visitedHistory", targetClass = UserState2.class, thread = 1)
    public void onListChange(KvoEvent event) {
        // The value is cast without a check to List<JVisitedHistory>, and the whole list replaces
        // the adapter's data.
        mAdapter.setDatas((List<JVisitedHistory>) event.value);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The unregister task is only posted here, so it runs later on the working thread, after
        // the activity has begun tearing down.
        clearHistory();
        if (mListView != null) {
            mListView.setAdapter(null);
        }
        if (mAdapter != null) {
            mAdapter.release2();
        }
    }
}
