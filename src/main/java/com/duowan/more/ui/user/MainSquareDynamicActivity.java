/*
 * Shows the message list of one user chat session as a read-only feed with a header view and
 * several row types. onCreate binds that session's message list to setData, which copies it into
 * the adapter, and enters the chat unless it is already current. A user-database change clears the
 * cache shared by the feed items and binds to the session again. onDestroy undoes the binding, the
 * chat entry, the Tracer hold and the list.
 */
package com.duowan.more.ui.user;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ListView;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.base.view.GeneraListEmptyView;
import com.duowan.more.ui.base.view.GeneralListView;
import com.duowan.more.ui.square.view.MainSquareDynamicCommonItem;
import com.duowan.more.ui.square.view.MainSquareDynamicFollowItem;
import com.duowan.more.ui.square.view.MainSquareDynamicGiftItem;
import com.duowan.more.ui.square.view.MainSquareDynamicHeaderView;
import com.duowan.more.ui.square.view.MainSquareDynamicPhotoItem;
import com.duowan.more.ui.square.view.MainSquareDynamicRedPacketItem;
import com.duowan.more.ui.square.view.MainSquareDynamicShowItem;
import com.duowan.more.ui.square.view.MainSquareDynamicUnknownItem;
import com.duowan.more.ui.square.view.MainSquareDynamicVideoItem;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChatMessage;
import unnamed.ChatMessageList;
import unnamed.ChatSessionUtil;
import unnamed.EndlessItemAdapter;
import unnamed.EventBus;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.MainSquareDynamicAdapter;
import unnamed.Tracer;

public class MainSquareDynamicActivity extends GActivity {

    private GeneralListView mListView;
    private EndlessItemAdapter<ChatMessage> mAdapter;
    private KvoBinder mBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before initView, which uses it through loadDynamics.
        mBinder = new KvoBinder(this);
        initView();
    }

    private void initView() {
        setContentView(R.layout.activity_main_square_dynamic);
        mListView = (GeneralListView) findViewById(R.id.amsd_list);
        GeneraListEmptyView emptyView = new GeneraListEmptyView(this);
        // Pull-to-refresh is off; the list only shows what the bound session holds.
        mListView.setMode(PullToRefreshBase.Mode.DISABLED);
        emptyView.setEmptyText(getString(R.string.dynamic_is_null));
        mListView.setEmptyView(emptyView);
        
        MainSquareDynamicHeaderView headerView = new MainSquareDynamicHeaderView(this);
        ListView lv = (ListView) mListView.getRefreshableView();
        // The header is added before setAdapter below, because ListView on older Android refuses
        // addHeaderView once an adapter is set.
        lv.addHeaderView(headerView);
        
        mAdapter = new MainSquareDynamicAdapter(this, this, MainSquareDynamicShowItem.class,
                MainSquareDynamicPhotoItem.class, MainSquareDynamicVideoItem.class,
                MainSquareDynamicFollowItem.class, MainSquareDynamicRedPacketItem.class, 
                MainSquareDynamicGiftItem.class, MainSquareDynamicUnknownItem.class);
        mListView.setAdapter(mAdapter);
        mListView.setBackgroundColor(Color.WHITE);
        
        loadDynamics();
        // Paired with Tracer.release in onDestroy.
        Tracer.acquire(this);
    }

    @KvoAnnotation(a = "mList", c = ChatMessageList.class, e = 1)
    public void setData(KvoEvent e) {
        if (mAdapter != null) {
            // Copies the list, so the adapter never holds the session's own list object.
            mAdapter.setDatas(new ArrayList<ChatMessage>((List<ChatMessage>) e.value));
        }
    }

    private void loadDynamics() {
        // Binds under the key "container"; onUserDBChange binds again with the same key and the
        // same uid.
        mBinder.bind("container", ChatSessionUtil.getUserSession(10005L));
        subscribeDynamics();
    }

    private void unloadDynamics() {
        mBinder.clearAll();
        unsubscribeDynamics();
    }

    @FwEventAnnotation(a = "E_DataCenter_UserDBChanged_After", c = 1)
    public void onUserDBChange(EventBus.Event2 e) {
        // Clears the static map shared by every feed item before binding again.
        MainSquareDynamicCommonItem.sUserInfoLoadMap.clear();
        // Binding with the same key points the binding at the session that getUserSession returns
        // after the change.
        mBinder.bind("container", ChatSessionUtil.getUserSession(10005L));
    }

    private void subscribeDynamics() {
        // Enters the chat only if it is not current, and unsubscribeDynamics pops it only if it
        // is, so neither step is repeated.
        if (!ChatSessionUtil.isCurrentUid(10005L)) {
            ChatSessionUtil.enterUserChat(Long.valueOf(10005L));
        }
    }

    private void unsubscribeDynamics() {
        if (ChatSessionUtil.isCurrentUid(10005L)) {
            ChatSessionUtil.popCurrentUid();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Tracer.release(this);
        // Clears the binder first, then pops the chat if it is still current.
        unloadDynamics();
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
}
