/*
 * Shows the activity list screen. onCreate builds a pull-to-refresh list with an empty view and an
 * adapter, then binds to the group message data and starts a load. New lists reach the screen
 * through setDatas, a KVO handler that replaces the adapter's data. Pull-to-refresh and empty-view
 * clicks go to helper listeners, which can call the static entry points to reload with a callback.
 * onDestroy unbinds, then detaches and releases the adapter.
 */
package com.duowan.more.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.ui.activity.view.ActivityListItem;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.base.view.GeneraListEmptyView;
import com.duowan.more.ui.base.view.GeneralListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

import unnamed.ActivityClickListener;
import unnamed.ActivityListAdapter;
import unnamed.ActivityRefreshCallback;
import unnamed.ActivityNavigator;
import unnamed.ActivityPullListener;
import unnamed.ChatMessage;
import unnamed.DataModules;
import unnamed.BaseListAdapter;
import unnamed.GroupChatState;
import unnamed.Kvo;
import unnamed.MessageStore;
import unnamed.ModuleScopes;
import unnamed.Request;
import unnamed.KvoEvent;

public class ActivityActivity extends GActivity {

    /**
     * Static entry point to the private subscribeActivities, for helper classes;
     * subscribeActivitiesFor does the same.
     */
    public static void requestActivities(ActivityActivity activity) {
        activity.subscribeActivities();
    }

    public static GeneralListView getListView(ActivityActivity activity) {
        // Returns null once onDestroy has run.
        return activity.mListView;
    }

    public static void gotoActivityList(Fragment fragment) {
        // Builds a request that opens this activity from the given fragment, then hands it to the
        // navigator.
        ActivityNavigator.NavigationRequest request = ActivityNavigator.NavigationRequest.of(fragment, ActivityActivity.class);
        ActivityNavigator.navigate(request);
    }

    private BaseListAdapter<ChatMessage> mAdapter;
    private GeneralListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity);
        mListView = (GeneralListView) findViewById(R.id.aa_list);
        // Only pulling down from the top of the list starts a refresh.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new ActivityPullListener(this));

        GeneraListEmptyView emptyView = new GeneraListEmptyView(this);
        emptyView.setOnClickListener(new ActivityClickListener(this));
        emptyView.setEmptyText(getString(R.string.not_activity_tips));
        mListView.setEmptyView(emptyView);

        // Rows are built as ActivityListItem views.
        mAdapter = new ActivityListAdapter(this, this, ActivityListItem.class);
        mListView.setAdapter(mAdapter);

        // Runs last, after mAdapter exists, so setDatas has an adapter to fill.
        registerListeners();
    }

    private void subscribeActivities() {
        MessageStore messageStore = ModuleScopes.groupMessageScope.get(MessageStore.class);
        ActivityRefreshCallback callback = new ActivityRefreshCallback(this);
        // Unlike the load in registerListeners, this one reports back through a callback tied to
        // this activity.
        messageStore.loadAll(callback);
    }

    private void registerListeners() {
        // Paired with the unbind in onDestroy, so KVO updates stop once the screen is gone.
        Kvo.bind(DataModules.groupMessageData.get(), this);
        MessageStore messageStore = ModuleScopes.groupMessageScope.get(MessageStore.class);
        // The cast picks the overload that takes a Request.ResponseCallback. With a null callback,
        // results reach the screen only through the KVO binding.
        messageStore.loadAll((Request.ResponseCallback) null);
    }

    private void unregisterListeners() {
        Kvo.unbind(DataModules.groupMessageData.get(), this);
    }

    @KvoAnnotation(name = "activityList", targetClass = GroupChatState.class, flag = 1)
    public void setDatas(KvoEvent e) {
        // Returns early before onCreate sets the adapter and after onDestroy clears it.
        if (null == mAdapter) {
            return;
        }
        // e.value is cast without a check, so it must be a List of ChatMessage.
        mAdapter.setDatas((List<ChatMessage>) e.value);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterListeners();
        if (null != mListView) {
            // Detaches the adapter from the list before release2 runs below.
            mListView.setAdapter(null);
            mListView = null;
        }
        if (null != mAdapter) {
            mAdapter.release2();
            mAdapter = null;
        }
    }

    public static void subscribeActivitiesFor(ActivityActivity owner) {
        owner.subscribeActivities();
    }
}
