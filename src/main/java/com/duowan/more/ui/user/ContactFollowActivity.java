/*
 * Shows the accounts the current user follows in a pull-to-refresh list fed from the contact data
 * store. onCreate builds the list, binds to the store and loads the follows. Each change to the
 * store's follows field replaces the adapter data through setDatas. Pulling down and tapping the
 * empty view go to callbacks that call back in through the static accessors, and onDestroy unbinds
 * and releases the list and adapter.
 */
package com.duowan.more.ui.user;

import android.os.Bundle;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JContactInfo;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.base.view.GeneraListEmptyView;
import com.duowan.more.ui.base.view.GeneralListView;
import com.duowan.more.ui.user.view.ContactFollowListItem;
import com.duowan.more.ui.user.view.ContactUnknownListItem;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

import protocol.ContactState;

import unnamed.AccountApi;
import unnamed.ContactApi;
import unnamed.ContactFollowAdapter;
import unnamed.ContactFollowEmptyClickListener;
import unnamed.ContactFollowRefreshCallback;
import unnamed.ContactFollowRefreshListener;
import unnamed.ContactFollowRespondCallback;
import unnamed.ContactFollowRespondOnlyCallback;
import unnamed.ContactFollowSearchUidsTask;
import unnamed.ContactStore;
import unnamed.DataModules;
import unnamed.EndlessItemAdapter;
import unnamed.KvoEvent;
import unnamed.ModuleScopes;
import unnamed.Response;
import unnamed.StatTracker;
import unnamed.Kvo;

public class ContactFollowActivity extends GActivity {

    private GeneralListView mListView;
    private EndlessItemAdapter<JContactInfo> mAdapter;

    // Static accessors used by the list callbacks.
    public static void refreshFollows(ContactFollowActivity activity) {
        // Reloads the follows with the refresh callback instead of the first-load callback.
        activity.subscribeFollows();
    }

    public static void loadFollowsPage(ContactFollowActivity activity, Response response) {
        activity.loadFollowsPage(response);
    }

    public static void unsubscribeFollows(ContactFollowActivity activity) {
        activity.unsubscribeFollows();
    }

    public static GeneralListView getListView(ContactFollowActivity activity) {
        return activity.mListView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Reported after initView, so the first load has already been requested.
        StatTracker.reportEvent(this, AccountApi.getCurrentUid(), "check_my_follows");
    }

    private void initView() {
        setContentView(R.layout.activity_contact_follow);
        mListView = (GeneralListView) findViewById(R.id.acfo_list);
        // Only a pull from the top is allowed; PULL_FROM_START gives no pull from the bottom.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new ContactFollowRefreshListener(this));

        GeneraListEmptyView emptyView = new GeneraListEmptyView(this);
        emptyView.setOnClickListener(new ContactFollowEmptyClickListener(this));
        emptyView.setEmptyText(getString(R.string.no_follows_tips));
        // The list shows this view while the adapter has no rows.
        mListView.setEmptyView(emptyView);

        mAdapter = new ContactFollowAdapter(this, this, ContactFollowListItem.class, ContactUnknownListItem.class);
        mListView.setAdapter(mAdapter);
        loadFollows();
    }
    
    private void unsubscribeFollows() {
        // Asks for more follows through loadMoreContacts; ContactFollowRespondCallback takes the
        // reply.
        ModuleScopes.contactScope.get(ContactApi.class).loadMoreContacts(ContactState.Contact_Follow, new ContactFollowRespondCallback(this));
    }

    private void subscribeFollows() {
        ModuleScopes.contactScope.get(ContactApi.class).loadContacts(ContactState.Contact_Follow, new ContactFollowRefreshCallback(this));
    }

    private void loadFollows() {
        // Binding comes before the request, so the store's follows update can reach setDatas.
        Kvo.bind(DataModules.contactData.get(), this);
        // The first load uses ContactFollowRespondOnlyCallback, unlike refresh and load-more.
        ModuleScopes.contactScope.get(ContactApi.class).loadContacts(ContactState.Contact_Follow, new ContactFollowRespondOnlyCallback(this));
    }
    
    private void loadFollowsPage(Response response) {
        // The response goes to ContactFollowSearchUidsTask on the working thread, off the UI
        // thread.
        DThread.post(DThread.RunnableThread.WorkingThread, new ContactFollowSearchUidsTask(this, response));
    }

    @KvoAnnotation(a = "follows", c = ContactStore.class, e = 1)
    public void setDatas(KvoEvent e) {
        // Skips events after onDestroy has nulled the adapter. The cast is unchecked, so e.value
        // must really be a list of JContactInfo.
        if (mAdapter != null)
            mAdapter.setDatas((List<JContactInfo>) e.value);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds before the list and adapter are torn down, so no store event arrives during
        // teardown.
        unregisterKvo();
        if (mListView != null) {
            // Detaches the adapter from the list before release2 runs on it.
            mListView.setAdapter(null);
            mListView = null;
        }
        if (mAdapter != null) {
            mAdapter.release2();
            mAdapter = null;
        }
    }

    private void unregisterKvo() {
        Kvo.unbind(DataModules.contactData.get(), this);
    }

}
