/*
 * One row of a group list, showing the group's logo, name and message count. update stores the
 * group and picks a logo level from the group id. It then posts SendItemInfoTask to a working
 * thread with this view and the group. Name and message count are filled in by Kvo callbacks from
 * JGroupInfo fields, which the task can wire up through the static getBinder accessor.
 */
package com.duowan.more.ui.soundlist;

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

import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.OpenAlbumClickListener;
import unnamed.SendItemInfoTask;

public class MainSoundListHotListItem extends RelativeLayout {

    private TextView mMessageCount;
    private ImageView mLogo;
    private TextView mName;

    private JGroupInfo mInfo;
    /**
     * Binder tied to this row. Tasks and click listeners reach it through getBinder.
     */
    private KvoBinder mBinder;
    
    public MainSoundListHotListItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initItem();
    }

    public MainSoundListHotListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initItem();
    }

    public MainSoundListHotListItem(Context context) {
        super(context);
        initItem();
    }

    private void initItem() {
        mBinder = new KvoBinder(this);
        LayoutInflater.from(getContext()).inflate(R.layout.view_main_soundlist_hot_list_item, this);
        mMessageCount = (TextView) findViewById(R.id.vmslhli_msg_count);
        mLogo = (ImageView) findViewById(R.id.vmslhli_logo);
        mName = (TextView) findViewById(R.id.vmslhli_name);
        setOnClickListener(new OpenAlbumClickListener(this));
    }

    /**
     * The position argument is not used. Each call replaces mInfo, so a recycled row follows its
     * newest group.
     */
    public void update(int position, JGroupInfo info) {
        mInfo = info;
        // Picks one of six logo levels. Example: gid 14 gives 14 % 6 = 2. A negative gid would
        // give a negative level.
        mLogo.getDrawable().setLevel((int) (info.gid % 6));
        loadLogo(info);
    }
    
    private void loadLogo(JGroupInfo info) {
        // Sets off the background work for this group. The task gets both the row and the group it
        // was bound to.
        DThread.post(DThread.RunnableThread.WorkingThread, new SendItemInfoTask(this, info));
    }
    
    /**
     * An empty string is the default, so a null name shows as blank text.
     */
    @KvoAnnotation(name = "name", targetClass = JGroupInfo.class, thread = 1)
    public void setName(KvoEvent e) {
        mName.setText(e.getValue(String.class, ""));
    }
    
    @KvoAnnotation(name = "msgCount", targetClass = JGroupInfo.class, thread = 1)
    public void setMessageCount(KvoEvent e) {
        // Defaults to 0 when absent. The count fills the format placeholder in the
        // sound_list_msg_count string.
        long count = e.getValue(Long.class, 0L);
        mMessageCount.setText(String.format(getContext().getString(R.string.sound_list_msg_count), count));
    }

    public static KvoBinder getBinder(MainSoundListHotListItem owner) {
        return owner.mBinder;
    }

    /**
     * Lets OpenAlbumClickListener and tasks read the group currently shown. It is null until
     * update is called.
     */
    public static JGroupInfo getInfo(MainSoundListHotListItem owner) {
        return owner.mInfo;
    }
}
