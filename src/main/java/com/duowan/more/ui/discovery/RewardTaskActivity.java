/*
 * Shows reward tasks in a pull-to-refresh list whose adapter merges newbie and daily task lists.
 * Kvo binding on the user data feeds UserState2 changes into the three annotated setters, which
 * replace the adapter's lists or its newbie-finished flag; each replacement refreshes the list.
 * Requests to the user service fill that state, first on create and again through requestTaskData,
 * which listeners outside this file call with this activity. onDestroy unbinds and releases the
 * adapter, after which the setters do nothing.
 */
package com.duowan.more.ui.discovery;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.base.view.GeneralListView;
import com.duowan.more.ui.discovery.view.RewardTaskListHeader;
import com.duowan.more.ui.discovery.view.RewardTaskListItem;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseItemAdapter;
import unnamed.DataModules;
import unnamed.ModuleScopes;
import unnamed.RewardAnimationListener;
import unnamed.RewardRefreshListener;
import unnamed.RewardRequestCallback;
import unnamed.UserService;
import unnamed.UserState2;
import unnamed.UserTaskInfo;
import unnamed.KvoEvent;
import unnamed.Kvo;

public class RewardTaskActivity extends GActivity {

    private GeneralListView mListView;
    private RewardTaskAdapter mAdapter;
    public RelativeLayout mAnimLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_task);

        mAnimLayout = (RelativeLayout) findViewById(R.id.art_anim);
        mListView = (GeneralListView) findViewById(R.id.art_list);
        ((ListView) mListView.getRefreshableView()).addHeaderView(new RewardTaskListHeader(this));
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new RewardRefreshListener(this));

        // mListener is set by a field initializer, so it already exists here even though it is
        // declared at the end of the class.
        mAdapter = new RewardTaskAdapter(this, mListener);
        mListView.setAdapter(mAdapter);
        // Bound last, once mAdapter exists for the Kvo setters to update.
        bindTaskData();
    }

    public static void requestTaskData(RewardTaskActivity context) {
        context.refreshTasks();
    }

    public static GeneralListView getListView(RewardTaskActivity context) {
        return context.mListView;
    }

    private void refreshTasks() {
	    ModuleScopes.userScope.get(UserService.class).requestUserTaskState(null);
	    // Only the check request has a callback, and that callback receives this activity.
	    ModuleScopes.userScope.get(UserService.class).requestUserTaskCheck(new RewardRequestCallback(this));
    }

    private void bindTaskData() {
        // Binding comes before the requests so that their results reach the annotated setters.
        Kvo.bind(DataModules.userData.get(), this);
	    ModuleScopes.userScope.get(UserService.class).requestUserTaskCheck(null);
	    ModuleScopes.userScope.get(UserService.class).requestUserTaskState(null);
    }

    private void unbindTaskData() {
        Kvo.unbind(DataModules.userData.get(), this);
    }


    static class RewardTaskAdapter extends BaseItemAdapter {
        private RewardTaskListItem.RewardListener mItemListener;
        /**
         * Chooses which list comes first in getTask: daily first when true, newbie first when
         * false.
         */
        private boolean mNewbieFinished;
        private List<UserTaskInfo> mNewbieList;
        private List<UserTaskInfo> mDailyList;

        public RewardTaskAdapter(Context context, RewardTaskListItem.RewardListener listener) {
            super(context, new Class[]{RewardTaskListItem.class});
            mItemListener = listener;
            // Starts from the stored state. Both lists start empty, so getCount is 0 until Kvo
            // delivers data.
            mNewbieFinished = DataModules.userData.get(UserState2.class).haveFinishNewbieTask;
            mNewbieList = new ArrayList<UserTaskInfo>();
            mDailyList = new ArrayList<UserTaskInfo>();
        }

        @Override
        public void bindItem(View view, int position) {
            // An item shows its category header when it is first or when its taskCat differs from
            // the previous item's. Example: categories A, A, B give headers at positions 0 and 2.
            boolean sameCategory = position != 0
                    && (getTask(position).taskCat == getTask(position - 1).taskCat);

            RewardTaskListItem rewardTaskListItem = (RewardTaskListItem) view;
            rewardTaskListItem.update(getTask(position), !sameCategory, mItemListener);
        }

        @Override
        public int getCount() {
            return mNewbieList.size() + mDailyList.size();
        }

        public UserTaskInfo getTask(int position) {
            if (mNewbieFinished) {
                // Positions past the end of the first list index into the second. Example: with 2
                // newbie and 3 daily tasks and newbie unfinished, position 3 gives daily.get(1).
                return (position < mDailyList.size()) ? mDailyList.get(position) : mNewbieList
                        .get(position - mDailyList.size());
            } else {
                return (position < mNewbieList.size()) ? mNewbieList.get(position) : mDailyList
                        .get(position - mNewbieList.size());
            }
        }

        @Override
        public Object getItem(int position) {
            return getTask(position);
        }

        public void setNewbieList(List<UserTaskInfo> newbies) {
            // Keeps the given list itself, then redraws.
            mNewbieList = newbies;
            notifyDataSetChanged();
        }

        public void setDailyList(List<UserTaskInfo> dails) {
            mDailyList = dails;
            notifyDataSetChanged();
        }

        public void setFinishNewbieTask(boolean finished) {
            mNewbieFinished = finished;
            notifyDataSetChanged();
        }

    }

    @KvoAnnotation(name = "newbieTaskStateList", targetClass = UserState2.class, thread = 1)
    public void setNewbieDatas(KvoEvent evt) {
        // mAdapter is null after onDestroy, so late events are dropped.
        if (mAdapter != null) {
            mAdapter.setNewbieList((List<UserTaskInfo>) evt.value);
        }
    }

    @KvoAnnotation(name = "dailyTaskStateList", targetClass = UserState2.class, thread = 1)
    public void setDailyDatas(KvoEvent evt) {
        if (mAdapter != null) {
            mAdapter.setDailyList((List<UserTaskInfo>) evt.value);
        }
    }

    @KvoAnnotation(name = "haveFinishNewbieTask", targetClass = UserState2.class, thread = 1)
    public void setHaveFinishNewbieTask(KvoEvent evt) {
        if (mAdapter != null) {
            // False is passed as the fallback for the Boolean read.
            boolean finished = evt.getValue(Boolean.class, false);
            mAdapter.setFinishNewbieTask(finished);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds first, then detaches and releases the adapter; any later setter call finds
        // mAdapter null.
        unbindTaskData();
        if (mListView != null) {
            mListView.setAdapter(null);
            mListView = null;
        }
        if (mAdapter != null) {
            mAdapter.release2();
            mAdapter = null;
        }

        // One more task-state request is sent, with no callback, after teardown.
        ModuleScopes.userScope.get(UserService.class).requestUserTaskState(null);
    }

    /**
     * Gets this activity; each list item receives it through bindItem.
     */
    private RewardTaskListItem.RewardListener mListener = new RewardAnimationListener(this);
}
