/*
 * Row view for one group in search results. update stores the JGroupInfo and posts a
 * SearchGroupStatRunnable, built with this view and the info, to the working thread. Detaching
 * posts a SearchGroupRefreshRunnable there. The annotated handlers repaint the name, intro, logo,
 * member count and owner label when the matching JGroupInfo fields change.
 */
package com.duowan.more.ui.discovery.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.base.view.AsyncImageView;
import com.duowan.more.ui.group.GroupChatActivity;

import unnamed.AccountApi;
import unnamed.KvoBinder;
import unnamed.SearchGroupClickListener;
import unnamed.SearchGroupRefreshRunnable;
import unnamed.SearchGroupStatRunnable;
import unnamed.KvoEvent;

public class SearchGroupItemView extends RelativeLayout implements View.OnClickListener {
    private AsyncImageView mLogo;
    private TextView mName;
    private TextView mIntro;
    private TextView mOwner;
    private TextView mMemberCount;
    private KvoBinder mBinder;
    private JGroupInfo mInfo;

    public SearchGroupItemView(Context context) {
        super(context);
        initView();
    }

    public SearchGroupItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public SearchGroupItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_search_group_list_item, this);
        mBinder = new KvoBinder(this);
        mName = (TextView) findViewById(R.id.vmglni_name);
        mMemberCount = (TextView) findViewById(R.id.vmglni_member_count);
        mIntro = (TextView) findViewById(R.id.vmglni_intro);
        mOwner = (TextView) findViewById(R.id.vmglni_owner);
        mLogo = (AsyncImageView) findViewById(R.id.vmglni_portrait);
        // Row taps go to a SearchGroupClickListener built with this view, not to this class's own
        // onClick.
        setOnClickListener(new SearchGroupClickListener(this));
    }

    /**
     * Both member handlers read members and maxmembers from the source object, so a change to
     * either shows the current pair, for example 12/100.
     */
    @KvoAnnotation(name = "members", targetClass = JGroupInfo.class, thread = 1)
    public void setMemberCount(KvoEvent e) {
        JGroupInfo info = (JGroupInfo) e.source;
        mMemberCount.setText(info.members + "/" + info.maxmembers);
    }

    @KvoAnnotation(name = "maxmembers", targetClass = JGroupInfo.class, thread = 1)
    public void setMaxMembers(KvoEvent e) {
        JGroupInfo info = (JGroupInfo) e.source;
        mMemberCount.setText(info.members + "/" + info.maxmembers);
    }

    @KvoAnnotation(name = "ownerid", targetClass = JGroupInfo.class, thread = 1)
    public void setOwnerId(KvoEvent e) {
        // The owner label shows only when ownerid equals the current account uid; a missing value
        // counts as 0.
        mOwner.setVisibility(e.getValue(Long.class, Long.valueOf(0L)).longValue() == AccountApi.getCurrentUid() ? View.VISIBLE : View.GONE);
    }

    @KvoAnnotation(name = "logourl", targetClass = JGroupInfo.class, thread = 1)
    public void setPortrait(KvoEvent e) {
        // Absent string values fall back to the empty string here and in the name and intro
        // handlers.
        mLogo.setImageURI(e.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "name", targetClass = JGroupInfo.class, thread = 1)
    public void setName(KvoEvent e) {
        mName.setText(e.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "intro", targetClass = JGroupInfo.class, thread = 1)
    public void setIntro(KvoEvent e) {
        mIntro.setText(e.getValue(String.class, ""));
    }

    private void loadGroupInfo(JGroupInfo info) {
        DThread.post(DThread.RunnableThread.WorkingThread, new SearchGroupStatRunnable(this, info));
    }

    private void unbindData() {
        DThread.post(DThread.RunnableThread.WorkingThread, new SearchGroupRefreshRunnable(this));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unbindData();
    }

    /**
     * Casts the context to Activity, so the view must live in an Activity, and mInfo must already
     * be set by update.
     */
    @Override
    public void onClick(View v) {
        GroupChatActivity.goGroupChat((Activity) getContext(), mInfo.gid, null);
    }

    public void update(final JGroupInfo info) {
        mInfo = info;
        loadGroupInfo(info);
    }

    /**
     * Static accessors expose the binder and the stored info to outside code.
     */
    public static KvoBinder getBinder(SearchGroupItemView owner) {
        return owner.mBinder;
    }

    public static JGroupInfo getInfo(SearchGroupItemView owner) {
        return owner.mInfo;
    }
}
