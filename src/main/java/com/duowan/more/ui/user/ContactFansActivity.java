/*
 * Shows the current user's fans in a pull-to-refresh list fed from the contact data store.
 * onCreate builds the list, binds to the store and loads the fans. Each change to the store's fans
 * field replaces the adapter data through setDatas. Pulling down and tapping the empty view go to
 * callbacks that call back in through the static accessors, and onDestroy unbinds and releases the
 * list and adapter.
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
import unnamed.ContactFansAdapter;
import unnamed.ContactFansEmptyClickListener;
import unnamed.ContactFansFollowTask;
import unnamed.ContactFansLoadCallback;
import unnamed.ContactFansRefreshCallback;
import unnamed.ContactFansRefreshListener;
import unnamed.ContactFansResponseCallback;
import unnamed.ContactStore;
import unnamed.DataModules;
import unnamed.EndlessItemAdapter;
import unnamed.KvoEvent;
import unnamed.ModuleScopes;
import unnamed.Response;
import unnamed.StatTracker;
import unnamed.Kvo;

public class ContactFansActivity extends GActivity {

    private GeneralListView mListView;
    private EndlessItemAdapter<JContactInfo> mAdapter;

    // Static accessors used by the list callbacks.
    public static void refreshFans(ContactFansActivity activity) {
        // Reloads the fans with the refresh callback instead of the first-load callback.
        activity.subscribeFans();
    }

    public static void loadFansPage(ContactFansActivity activity, Response response) {
        activity.loadFansPage(response);
    }

    public static void unsubscribeFans(ContactFansActivity activity) {
        activity.unsubscribeFans();
    }

    public static GeneralListView getListView(ContactFansActivity activity) {
        return activity.mListView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Reported after initView, so the first load has already been requested.
        StatTracker.reportEvent(this, AccountApi.getCurrentUid(), "check_my_fans");
    }

    private void initView() {
        setContentView(R.layout.activity_contact_fans);
        mListView = (GeneralListView) findViewById(R.id.acfa_list);
        // Only a pull from the top is allowed; PULL_FROM_START gives no pull from the bottom.
        mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mListView.setOnRefreshListener(new ContactFansRefreshListener(this));

        GeneraListEmptyView emptyView = new GeneraListEmptyView(this);
        emptyView.setOnClickListener(new ContactFansEmptyClickListener(this));
        emptyView.setEmptyText(getString(R.string.no_fans_tips));
        // The list shows this view while the adapter has no rows.
        mListView.setEmptyView(emptyView);

        mAdapter = new ContactFansAdapter(this, this, ContactFollowListItem.class, ContactUnknownListItem.class);
        mListView.setAdapter(mAdapter);
        loadFans();
    }
    
    private void unsubscribeFans() {
        // Asks for more fans through loadMoreContacts; ContactFansResponseCallback takes the
        // reply.
        ModuleScopes.contactScope.get(ContactApi.class).loadMoreContacts(ContactState.Contact_Fans, new ContactFansResponseCallback(this));
    }

    private void subscribeFans() {
        ModuleScopes.contactScope.get(ContactApi.class).loadContacts(ContactState.Contact_Fans, new ContactFansRefreshCallback(this));
    }

    private void loadFans() {
        // Binding comes before the request, so the store's fans update can reach setDatas.
        Kvo.bind(DataModules.contactData.get(), this);
        ModuleScopes.contactScope.get(ContactApi.class).loadContacts(ContactState.Contact_Fans, new ContactFansLoadCallback(this));
    }
    
    private void loadFansPage(Response response) {
        // The response goes to ContactFansFollowTask on the working thread, off the UI thread.
        DThread.post(DThread.RunnableThread.WorkingThread, new ContactFansFollowTask(this, response));
    }

    @KvoAnnotation(a = "fans", c = ContactStore.class, e = 1)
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
