/*
 * Row that shows one group's name, logo, intro, member count and today's message count, and shows
 * an owner label when the group's ownerid equals AccountApi.getCurrentUid(). update stores the
 * JGroupInfo and posts MyGroupItemDataRunnable to the working thread; after that, the views are
 * filled only by KVO callbacks, one per JGroupInfo field. Detaching posts
 * MyGroupItemRefreshRunnable, and the static accessors give the click listener and the runnables
 * the info and the binder.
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

import unnamed.AccountApi;
import unnamed.KvoEvent;
import unnamed.KvoBinder;
import unnamed.MyGroupItemClickListener;
import unnamed.MyGroupItemDataRunnable;
import unnamed.MyGroupItemRefreshRunnable;

public class MyGroupListNormalItem extends MyGroupListItem {

    private TextView mName, mMemberCount, mIntro, mTodayMsg;
    private TextView mOwner;
    private KvoBinder mBinder;
    private AsyncImageView mLogo;
    private JGroupInfo mInfo;

    public MyGroupListNormalItem(Context context) {
        super(context);
        initViews();
    }

    public MyGroupListNormalItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public MyGroupListNormalItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * The layout is inflated before the binder is created, the reverse of
     * GroupMemberListNormalItem; the click listener receives this item.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_mygroup_list_normal_item, this);
        mBinder = new KvoBinder(this);
        mName = (TextView) findViewById(R.id.vmglni_name);
        mMemberCount = (TextView) findViewById(R.id.vmglni_member_count);
        mIntro = (TextView) findViewById(R.id.vmglni_intro);
        mOwner = (TextView) findViewById(R.id.vmglni_owner);
        mLogo = (AsyncImageView) findViewById(R.id.vmglni_portrait);
        mTodayMsg = (TextView) findViewById(R.id.vmglni_todaymsg);
        setOnClickListener(new MyGroupItemClickListener(this));
    }

    /**
     * Both the members and maxmembers callbacks rebuild the same "members/max" text from
     * event.source. A change to either one refreshes both halves, e.g. "12/50".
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
        // A missing ownerid defaults to 0, which hides the label unless getCurrentUid also returns
        // 0.
        long ownerId = event.getValue(Long.class, 0L);
        mOwner.setVisibility(ownerId == AccountApi.getCurrentUid() ? View.VISIBLE : View.GONE);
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
        // Today's count defaults to 0 and is formatted into group_today_msg_format.
        mTodayMsg.setText(String.format(getResources().getString(R.string.group_today_msg_format), event.getValue(Integer.class, 0)));
    }

    @KvoAnnotation(a = "intro", c = JGroupInfo.class, e = 1)
    public void setIntro(KvoEvent event) {
        mIntro.setText(event.getValue(String.class, ""));
    }

    private void loadDetails(JGroupInfo info) {
        DThread.post(DThread.RunnableThread.WorkingThread, new MyGroupItemDataRunnable(this, info));
    }

    private void cancelTasks() {
        DThread.post(DThread.RunnableThread.WorkingThread, new MyGroupItemRefreshRunnable(this));
    }

    @Override
    public void update(JGroupInfo info) {
        // mInfo is assigned before posting, so getInfo already returns the new group while the
        // data runnable runs.
        mInfo = info;
        loadDetails(info);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Each detach posts MyGroupItemRefreshRunnable for this item; update posts a new data
        // runnable when the row is reused.
        cancelTasks();
    }

    public static JGroupInfo getInfo(MyGroupListNormalItem item) {
        return item.mInfo;
    }

    public static KvoBinder getBinder(MyGroupListNormalItem item) {
        return item.mBinder;
    }
}
