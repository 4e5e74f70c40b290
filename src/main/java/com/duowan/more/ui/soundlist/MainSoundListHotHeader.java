/*
 * Header view for the hot sound list that shows an unread marker and opens the user album when
 * clicked. It creates a KvoBinder for itself, inflates its layout, and posts a working-thread task
 * to load the unread count. Kvo delivers soundUpdateNum changes to onUnreadChanged, which toggles
 * the marker. release posts a second working-thread task, and a user-database-changed event asks
 * for the topic list again.
 */
package com.duowan.more.ui.soundlist;

import unnamed.ModuleScopes;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;

import unnamed.DataModules;
import unnamed.EventBus;
import unnamed.GroupOperations;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.OpenUserAlbumClickListener;
import unnamed.RefreshHeaderDataTask;
import unnamed.SoundDataStore;
import unnamed.UpdateHeaderNumTask;

public class MainSoundListHotHeader extends RelativeLayout {

    /**
     * Binder owned by this header. The posted tasks reach it through getBinder.
     */
    private KvoBinder mBinder;
    private View mUnread;

    // Accessor for the header's tasks.
    public static KvoBinder getBinder(MainSoundListHotHeader header) {
        // Accessor for UpdateHeaderNumTask and RefreshHeaderDataTask.
        return header.mBinder;
    }

    public MainSoundListHotHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHeader();
    }

    public MainSoundListHotHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHeader();
    }

    public MainSoundListHotHeader(Context context) {
        super(context);
        initHeader();
    }

    private void initHeader() {
        // The binder is created before the load task is posted at the end of initHeader, so the
        // task always finds it.
        mBinder = new KvoBinder(this);
        LayoutInflater.from(getContext()).inflate(R.layout.view_main_soundlist_hot_header, this);
        mUnread = findViewById(R.id.vmslhh_unread);
        setOnClickListener(new OpenUserAlbumClickListener(this));
        loadUnreadCount();
    }

    private void loadUnreadCount() {
        DThread.post(DThread.RunnableThread.WorkingThread, new UpdateHeaderNumTask(this));
    }

    @KvoAnnotation(name = "soundUpdateNum", targetClass = SoundDataStore.class, thread = 1)
    public void onUnreadChanged(KvoEvent e) {
        // A missing value counts as 0, which hides the marker. Any nonzero count, even a negative
        // one, shows it.
        int unread = e.getValue(Integer.class, 0);
        if (unread == 0) {
            mUnread.setVisibility(View.GONE);
        } else {
            mUnread.setVisibility(View.VISIBLE);
        }
    }

    private void releaseUnreadCount() {
        DThread.post(DThread.RunnableThread.WorkingThread, new RefreshHeaderDataTask(this));
    }

    @FwEventAnnotation(name = "E_DataCenter_UserDBChanged_After", thread = 1)
    public void onUserDBChanged_After(EventBus.Event2 event2) {
        // Passes no callback to the topic-list request.
        ModuleScopes.audioScope.get(GroupOperations.class).requestTopicList(null);
    }

    /**
     * Owners should call this when the header is discarded. It only posts RefreshHeaderDataTask.
     */
    public void release() {
        releaseUnreadCount();
    }
}
