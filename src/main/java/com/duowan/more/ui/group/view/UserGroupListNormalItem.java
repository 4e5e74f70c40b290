/*
 * Row for one group in a given user's group list, built like MyGroupListNormalItem except for the
 * owner label. That label is shown when the group's ownerid equals the uid passed to update, not
 * the logged-in account. update stores that uid and the JGroupInfo, then posts
 * UserGroupItemDataRunnable to the working thread; every view is filled only by KVO callbacks on
 * JGroupInfo fields. Detaching posts UserGroupItemRefreshRunnable, and getInfo and getBinder serve
 * the click listener and the runnables.
 */
package com.duowan.more.ui.group.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.base.view.AsyncImageView;

import unnamed.KvoEvent;
import unnamed.KvoBinder;
import unnamed.UserGroupItemClickListener;
import unnamed.UserGroupItemDataRunnable;
import unnamed.UserGroupItemRefreshRunnable;

public class UserGroupListNormalItem extends UserGroupListItem {

    private TextView mName, mMemberCount, mIntro, mTodayMsg;
    private TextView mOwner;
    private KvoBinder mBinder;
    private AsyncImageView mLogo;
    // 取目标用户的uid
    private long mUid;
    private JGroupInfo mInfo;

    public UserGroupListNormalItem(Context context) {
        super(context);
        initViews();
    }

    public UserGroupListNormalItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public UserGroupListNormalItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_usergroup_list_normal_item, this);
        mBinder = new KvoBinder(this);
        mName = (TextView) findViewById(R.id.vuglni_name);
        mMemberCount = (TextView) findViewById(R.id.vuglni_member_count);
        mIntro = (TextView) findViewById(R.id.vuglni_intro);
        mOwner = (TextView) findViewById(R.id.vuglni_owner);
        mLogo = (AsyncImageView) findViewById(R.id.vuglni_portrait);
        mTodayMsg = (TextView) findViewById(R.id.vuglni_todaymsg);
        setOnClickListener(new UserGroupItemClickListener(this));
    }

    /**
     * Both the members and maxmembers callbacks rebuild "members/max" from event.source, so either
     * change keeps both halves current.
     */
    @KvoAnnotation(a = "members", c = JGroupInfo.class, e = 1)
    public void setMemberCount(KvoEvent event) {
        JGroupInfo info = (JGroupInfo) event.source;
        mMemberCount.setText(info.members + "/" + info.maxmembers);
    }

    @KvoAnnotation(a = "maxmembers", c = JGroupInfo.class, e = 1)
    public void setMaxMembers(KvoEvent event) {
        JGroupInfo info = (JGroupInfo) event.source;
        mMemberCount.setText(info.members + "/" + info.maxmembers);
    }

    @KvoAnnotation(a = "ownerid", c = JGroupInfo.class, e = 1)
    public void setOwnerId(KvoEvent event) {
        long ownerId = event.getValue(Long.class, 0L);
        // mUid is 0 until update runs and a missing ownerid also defaults to 0, so an ownerid
        // event without a value that arrives before update shows the label.
        mOwner.setVisibility(ownerId == mUid ? View.VISIBLE : View.GONE);
    }

    @KvoAnnotation(a = "logourl", c = JGroupInfo.class, e = 1)
    public void setPortrait(KvoEvent event) {
        mLogo.setImageURI(event.getValue(String.class, ""));
    }

    @KvoAnnotation(a = "name", c = JGroupInfo.class, e = 1)
    public void setName(KvoEvent event) {
        mName.setText(event.getValue(String.class, ""));
    }

    @KvoAnnotation(a = "todayMsg", c = JGroupInfo.class, e = 1)
    public void setTodayMsg(KvoEvent event) {
        mTodayMsg.setText(String.format(getResources().getString(R.string.group_today_msg_format), event.getValue(Integer.class, 0)));
    }

    @KvoAnnotation(a = "intro", c = JGroupInfo.class, e = 1)
    public void setIntro(KvoEvent event) {
        mIntro.setText(event.getValue(String.class, ""));
    }

    private void loadDetails(JGroupInfo info) {
        DThread.post(DThread.RunnableThread.WorkingThread, new UserGroupItemDataRunnable(this, info));
    }

    private void cancelTasks() {
        DThread.post(DThread.RunnableThread.WorkingThread, new UserGroupItemRefreshRunnable(this));
    }

    @Override
    public void update(long uid, JGroupInfo info) {
        // The uid is stored before the data runnable is posted, so ownerid callbacks that arrive
        // after this call compare with the new uid rather than the row's previous one.
        mUid = uid;
        mInfo = info;
        loadDetails(info);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Each detach posts UserGroupItemRefreshRunnable for this item; a reused row gets a new
        // data runnable from update.
        cancelTasks();
    }

    public static JGroupInfo getInfo(UserGroupListNormalItem item) {
        return item.mInfo;
    }

    public static KvoBinder getBinder(UserGroupListNormalItem item) {
        return item.mBinder;
    }
}
