/*
 * Shows the chat messages of one public user, whose id comes from the intent extra "user_id".
 * After layout, a preload task is posted 200 ms later, and a gift list request is sent if the
 * wallet's normal gift list is empty. Two KVO handlers drive the screen: ChatMessageList "mList"
 * fills the adapter, and JUserInfo "nickname" sets the title. On destroy the current chat uid is
 * popped, a refresh task is posted, and the adapter is detached and released.
 */
package com.duowan.more.ui.message;

import android.os.Bundle;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.base.view.GeneralListView;
import com.duowan.more.ui.message.view.PublicUserMessageFolderGiftItem;
import com.duowan.more.ui.message.view.PublicUserMessageFolderNormalItem;
import com.duowan.more.ui.message.view.PublicUserMessageFolderUnknownItem;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

import unnamed.EndlessItemAdapter;
import unnamed.PublicUserMessageAdapter;
import unnamed.PreloadUserInfoTask;
import unnamed.RefreshUserInfoTask;
import unnamed.Kvo;
import unnamed.DataModules;
import unnamed.ChatMessage;
import unnamed.ChatMessageList;
import unnamed.ChatSessionUtil;
import unnamed.ShopRequests;
import unnamed.UserWalletData;
import unnamed.KvoEvent;

public class PublicUserMessageFolderActivity extends GActivity {

    private GeneralListView mListView;

    private long mUid;
    private EndlessItemAdapter<ChatMessage> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to -1 when the extra is missing; the posted tasks read this value through
        // getUid.
        mUid = getIntent().getLongExtra("user_id", -1);
        initView();
    }

    @SuppressWarnings("unchecked")
    private void initView() {
        setContentView(R.layout.activity_public_usermessage_folder);

        mListView = (GeneralListView) findViewById(R.id.apuf_list);
        mListView.setMode(PullToRefreshBase.Mode.DISABLED);

        mAdapter = new PublicUserMessageAdapter(this, this, PublicUserMessageFolderNormalItem.class,
                PublicUserMessageFolderUnknownItem.class,
                PublicUserMessageFolderGiftItem.class);
        mListView.setAdapter(mAdapter);
        loadMessages();
        // Gifts are requested only when the cached list is empty, with a null callback.
        if (DataModules.payData.get(UserWalletData.class).normalGiftList.isEmpty()) {
            ShopRequests.loadNormalGifts(null);
        }
    }

    private void loadMessages() {
        DThread.postDelayed(DThread.RunnableThread.MainThread,
                new PreloadUserInfoTask(this), 200L);
    }

    private void clearMessages() {
        DThread.postDelayed(DThread.RunnableThread.MainThread,
                new RefreshUserInfoTask(this), 200L);
    }

    @KvoAnnotation(name = "mList", targetClass = ChatMessageList.class, thread = 1)
    public void setDatas(KvoEvent event) {
        if (mAdapter != null) {
            // Hands the adapter the event's list itself, not a copy.
            mAdapter.setDatas((List) event.value);
        }
    }

    @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, thread = 1)
    public void setNick(KvoEvent event) {
        // An empty title is the default value passed when the nickname event is read.
        getTitleBar().setTitle(
                event.getValue(String.class, ""));
    }

    public static long getUid(PublicUserMessageFolderActivity activity) {
        return activity.mUid;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pops the current uid before the refresh task is posted.
        ChatSessionUtil.popCurrentUid();
        clearMessages();
        if (mListView != null) {
            mListView.setAdapter(null);
            mListView = null;
        }
        if (mAdapter != null) {
            mAdapter.release2();
            mAdapter = null;
        }
    }
}
