package com.duowan.more.ui.show;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.ui.base.GActivity;
import com.duowan.more.ui.show.view.PhotoShowVoiceBoxListView;

import java.util.List;

import unnamed.ChatMessageList;
import unnamed.DensityUtil;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.SaveChatListTask;
import unnamed.SendMessageCache;
import unnamed.VoiceBoxPullListener;
import unnamed.VoiceBoxRefreshTask;

/**
 * Voice-message list for the group passed as "group_id". It merges received messages with messages
 * still being sent.
 */
public class PhotoShowVoiceBoxActivity extends GActivity {
    private long mGid;
    private KvoBinder mBinder;
    private PhotoShowVoiceBoxListView mListView;

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra leaves mGid at 0.
        mGid = getIntent().getLongExtra("group_id", 0);
        setContentView(R.layout.activity_photo_show_voice_box);

        mListView = (PhotoShowVoiceBoxListView) findViewById(R.id.apsvb_list);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            getTitleBar().setAlpha(0.94f);
        }

        ImageView backBtn = getTitleBar().getLeftBtn();
        backBtn.setImageResource(R.drawable.icon_photo_show__subpage_back);
        backBtn.setPadding(DensityUtil.dip2px(this, 10.0F), 0 , 0, 0);

        mListView.setOnRefreshListener(new VoiceBoxPullListener(this));

        loadData();
    }

    /**
     * Both handlers watch a field named "mList", but on different classes. This one carries the
     * received messages.
     */
    @KvoAnnotation(name = "mList", targetClass = ChatMessageList.class, flag = 1)
    public void onMessageListChanged(final KvoEvent event) {
        if (null != mListView) {
            mListView.setInherentMsgList((List) event.value);
        }
    }

    /**
     * This one carries the local messages still being sent.
     */
    @KvoAnnotation(name = "mList", targetClass = SendMessageCache.class, flag = 1)
    public void onSendingMessageCacheChanged(final KvoEvent event) {
        if (null != mListView) {
            mListView.setMessageSendingCache((List) event.value);
        }
    }

    private void loadData() {
        // The binder is created once and reused on repeated loads.
        if (null == mBinder) {
            mBinder = new KvoBinder(this);
        }
        DThread.post(DThread.RunnableThread.WorkingThread, new SaveChatListTask(this));
    }

    private void releaseData() {
        DThread.post(DThread.RunnableThread.WorkingThread, new VoiceBoxRefreshTask(this));
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.photo_show_sub_page_exit_anim);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The release task runs on the working thread while the list view is released immediately.
        releaseData();
        if (mListView != null) {
            mListView.release();
        }
    }

    // static accessors used by the listener classes of this class
    public static KvoBinder getBinder(PhotoShowVoiceBoxActivity v) {
        return v.mBinder;
    }

    public static long getGid(PhotoShowVoiceBoxActivity v) {
        return v.mGid;
    }
}
