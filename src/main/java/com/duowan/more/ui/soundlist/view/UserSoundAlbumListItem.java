/*
 * List row for an album group: a name, a logo whose placeholder level depends on the group id, and
 * an optional unread badge. update() stores the group and posts UserSoundAlbumInfoRunnable to the
 * worker thread. onName and onMaxMsgRecv fill the text from JGroupInfo changes delivered through
 * mBinder. The static getInfo and getBinder give the click listener and runnables access to the
 * private state. Detaching from the window posts UserSoundAlbumRefreshRunnable with this view.
 */
package com.duowan.more.ui.soundlist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;

import unnamed.KvoEvent;
import unnamed.KvoBinder;
import unnamed.UserSoundAlbumClickListener;
import unnamed.UserSoundAlbumInfoRunnable;
import unnamed.UserSoundAlbumRefreshRunnable;

public class UserSoundAlbumListItem extends RelativeLayout {
    private TextView mName, mUnread;
    private ImageView mLogo;
    private JGroupInfo mInfo;

    private KvoBinder mBinder = new KvoBinder(this);
    /**
     * Set by update(); when false the unread badge stays hidden whatever count arrives.
     */
    private boolean mShowUnread = false;
    
    public UserSoundAlbumListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public UserSoundAlbumListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public UserSoundAlbumListItem(Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_user_sound_album_list_item, this);
        mName = (TextView) findViewById(R.id.vusali_name);
        mLogo = (ImageView) findViewById(R.id.vusali_logo);
        mUnread = (TextView) findViewById(R.id.vusali_unread);

        setOnClickListener(new UserSoundAlbumClickListener(this));
    }

    public void update(int position, JGroupInfo info, boolean showUnread){
        this.mInfo = info;
        this.mShowUnread = showUnread;
        // Picks one of six drawable levels from the group id; gid 14 gives level 2.
        mLogo.getDrawable().setLevel((int)(info.gid % 6));
        // When the badge is enabled its visibility is left to onMaxMsgRecv.
        if(!showUnread){
            mUnread.setVisibility(INVISIBLE);
        }
        loadLogo(info);
    }

    @KvoAnnotation(name = "name", targetClass = JGroupInfo.class, mode = 1)
    public void onName(KvoEvent e) {
        mName.setText(e.getValue(String.class));
    }

    @KvoAnnotation(name = "msgUnread", targetClass = JGroupInfo.class, mode = 1)
    public void onMaxMsgRecv(KvoEvent e) {
        // A missing count reads as 0 and hides the badge; counts above 99 show "99+".
        if (mShowUnread) {
            int count = e.getValue(Integer.class, 0);
            if(count == 0){
                mUnread.setVisibility(INVISIBLE);
            }else{
                mUnread.setVisibility(VISIBLE);
                mUnread.setText(count > 99 ? "99+" : String.valueOf(count));
            }
        }
    }

    private void loadLogo(JGroupInfo info) { 
        DThread.post(DThread.RunnableThread.WorkingThread, new UserSoundAlbumInfoRunnable(this, info)); 
    }

    private void releaseBinder() { 
        DThread.post(DThread.RunnableThread.WorkingThread, new UserSoundAlbumRefreshRunnable(this)); 
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Runs on every detach, so a reattached row relies on update() to post the info runnable
        // again.
        releaseBinder();
    }
    
    public static JGroupInfo getInfo(UserSoundAlbumListItem item) { return item.mInfo; }
    public static KvoBinder getBinder(UserSoundAlbumListItem item) { return item.mBinder; }
}
