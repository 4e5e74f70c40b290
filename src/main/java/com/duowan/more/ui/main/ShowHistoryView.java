/*
 * Screen that lists recently visited shows. Construction inflates the list and posts a load task
 * to the working thread. The adapter is refilled whenever VisitedHistoryData reports a
 * visitedHistory change, and a visit event updates both the database and that in-memory list. On
 * detach, a release task is posted and the adapter is detached and released.
 */
package com.duowan.more.ui.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JVisitedHistory;
import com.duowan.more.ui.base.view.GeneralListView;
import com.duowan.more.ui.square.view.ShowHistoryItemView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

import unnamed.VisitedHistoryData;
import unnamed.BaseItemAdapter;
import unnamed.HistoryListAdapter;
import unnamed.HistoryBackClickListener;
import unnamed.HistoryTitleClickListener;
import unnamed.LoadHistoryTask;
import unnamed.ReleaseHistoryTask;
import unnamed.EventBus;
import unnamed.DataModules;
import unnamed.KvoEvent;

public class ShowHistoryView extends RelativeLayout {

    private GeneralListView mListView;
    private ImageView mBackBtn;
    private View mTitleLayout;
    private BaseItemAdapter<JVisitedHistory> mAdapter;

    public ShowHistoryView(Context context) {
        super(context);
        init();
    }

    public ShowHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShowHistoryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        initViews();

        loadHistory();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_visite_history, this);
        mListView = (GeneralListView) findViewById(R.id.vvh_list);
        mBackBtn = (ImageView) findViewById(R.id.vvh_back_btn);
        mTitleLayout = findViewById(R.id.vvh_title_layout);

        // Pull-to-refresh is turned off, so the list changes only through onListChange.
        mListView.setMode(PullToRefreshBase.Mode.DISABLED);
        mAdapter = new HistoryListAdapter(this, getContext(), ShowHistoryItemView.class);
        mListView.setAdapter(mAdapter);

        mBackBtn.setOnClickListener(new HistoryBackClickListener(this));
        mTitleLayout.setOnClickListener(new HistoryTitleClickListener(this));
    }

    private void loadHistory() {
        DThread.post(DThread.RunnableThread.WorkingThread, new LoadHistoryTask(this));
    }

    private void releaseHistory() {
        DThread.post(DThread.RunnableThread.WorkingThread, new ReleaseHistoryTask(this));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseHistory();
        if (mListView != null) {
            // The adapter is unhooked from the list before release2, so the list no longer draws
            // from it.
            mListView.setAdapter(null);
        }
        if (mAdapter != null) {
            mAdapter.release2();
        }
    }

    @KvoAnnotation(name = "visitedHistory", targetClass = VisitedHistoryData.class, thread = 1)
    public void onListChange(KvoEvent params) {
        // Unchecked cast: the event value must be a list of JVisitedHistory, and it replaces the
        // adapter's data wholesale.
        List<JVisitedHistory> list = (List<JVisitedHistory>) params.value;
        mAdapter.setDatas(list);
    }

    @FwEventAnnotation(name = "E_VisitedHistoryUpdate", thread = 0)
    public void onHistoryUpdate(EventBus.Event2 params) {
        // 更新数据库
        JVisitedHistory history = JVisitedHistory.info(params.getFirstArg(Long.class));
        // The event's first argument is the visited item's id; its visitedTime is stamped with the
        // current wall-clock milliseconds before the save.
        history.setValue("visitedTime", System.currentTimeMillis());
        JVisitedHistory.save(history);

        // 更新内存
        VisitedHistoryData visitedData = (VisitedHistoryData) DataModules.userData.get();
        // Removing before addFirst moves a revisited entry to the head instead of adding it twice,
        // as long as remove matches it.
        visitedData.visitedHistory.remove(history);
        visitedData.visitedHistory.addFirst(history);
        // The cap is ten: a new eleventh entry drops the oldest from the tail and deletes it from
        // the database, while revisiting an existing entry leaves the size unchanged.
        if (visitedData.visitedHistory.size() > 10) {
            // 只保存十个
            JVisitedHistory.delete(visitedData.visitedHistory.removeLast());
        }
        // Fires the visitedHistory key that onListChange is annotated to receive.
        visitedData.notifyKvoEvent("visitedHistory");
    }
}
