/*
 * Group list row showing a group's logo, name, intro, member count, today's message count and an
 * owner marker. update stores the group and posts a load runnable to the working thread. Each
 * Kvo-annotated setter then refreshes one view when an event for the matching JGroupInfo property
 * arrives. When the row is detached from its window, a second runnable is posted to the working
 * thread. The static getters give those runnables and the click listener access to mInfo and
 * mBinder.
 */
package com.duowan.more.ui.family.view;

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

import unnamed.FamilyGroupListNormalItemClickListener;
import unnamed.FamilyGroupListNormalItemLoadRunnable;
import unnamed.FamilyGroupListNormalItemRunnable;
import unnamed.KvoBinder;
import unnamed.AccountApi;
import unnamed.KvoEvent;

public class FamilyGroupListNormalItem extends FamilyGroupListItem{

	private JGroupInfo mInfo;
	private KvoBinder mBinder;

	private TextView mName;
	private TextView mMemberCount;
	private TextView mIntro;
	private TextView mOwner;
	private AsyncImageView mLogo;
	private TextView mTodayMsg;

	// Accessors used by the click listener and the runnables.
	public static JGroupInfo getInfo(FamilyGroupListNormalItem item) {
		return item.mInfo;
	}

	public static KvoBinder getBinder(FamilyGroupListNormalItem item) {
		return item.mBinder;
	}

	public FamilyGroupListNormalItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	public FamilyGroupListNormalItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public FamilyGroupListNormalItem(Context context) {
		super(context);
		initView();
	}

	private void initView() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_familygroup_list_normal_item, this);
		// The binder targets this row and is created once, so each load and the unbind on detach
		// act on the same binder.
		mBinder = new KvoBinder(this);
		mName = (TextView) findViewById(R.id.vfglni_name);
		mMemberCount = (TextView) findViewById(R.id.vfglni_member_count);
		mIntro = (TextView) findViewById(R.id.vfglni_intro);
		mOwner = (TextView) findViewById(R.id.vfglni_owner);
		mLogo = (AsyncImageView) findViewById(R.id.vfglni_portrait);
		mTodayMsg = (TextView) findViewById(R.id.vfglni_todaymsg);
		
		setOnClickListener(new FamilyGroupListNormalItemClickListener(this));
	}

	@KvoAnnotation(targetClass = JGroupInfo.class, name = "members", flag = 1)
	public void setMemberCount(KvoEvent e) {
		JGroupInfo gInfo = (JGroupInfo) e.source;
		// Both count handlers read members and maxmembers from the event source instead of the
		// event value, so a change to either redraws the full count; 12 and 50 show "12/50".
		mMemberCount.setText(gInfo.members + "/" + gInfo.maxmembers);
	}
	
	@KvoAnnotation(targetClass = JGroupInfo.class, name = "maxmembers", flag = 1)
	public void setMaxMembers(KvoEvent e) {
		JGroupInfo gInfo = (JGroupInfo) e.source;
		mMemberCount.setText(gInfo.members + "/" + gInfo.maxmembers);
	}
	
	@KvoAnnotation(targetClass = JGroupInfo.class, name = "ownerid", flag = 1)
	public void setOwnerId(KvoEvent e) {
		// The owner marker is shown only when the owner id equals the current account uid; a
		// missing value falls back to 0.
		mOwner.setVisibility(e.getValue(Long.class, 0l) == AccountApi.getCurrentUid() ? View.VISIBLE : View.GONE);
	}

	@KvoAnnotation(targetClass = JGroupInfo.class, name = "logourl", flag = 1)
	public void setPortrait(KvoEvent e) {
		mLogo.setImageURI(e.getValue(String.class, ""));
	}

	@KvoAnnotation(targetClass = JGroupInfo.class, name = "name", flag = 1)
	public void setName(KvoEvent e) {
		mName.setText(e.getValue(String.class, ""));
	}
	
	@KvoAnnotation(targetClass = JGroupInfo.class, name = "todayMsg", flag = 1)
	public void setTodayMsg(KvoEvent e) {
		// The count, or 0 when the event has none, is put into the format string taken from
		// resources.
		mTodayMsg.setText(String.format(getResources().getString(R.string.group_today_msg_format), e.getValue(Integer.class, 0)));
	}

	@KvoAnnotation(targetClass = JGroupInfo.class, name = "intro", flag = 1)
	public void setIntro(KvoEvent e) {
		mIntro.setText(e.getValue(String.class, ""));
	}

	// Loads the group info on the working thread.
	private void loadGroupInfo(JGroupInfo info) {
		// update returns before the group data is read on the working thread.
		DThread.post(DThread.RunnableThread.WorkingThread, new FamilyGroupListNormalItemLoadRunnable(this, info));
	}

	@Override
	public void update(JGroupInfo info) {
		// The runnable gets the same info object that mInfo now holds.
		mInfo = info;
		loadGroupInfo(mInfo);
	}
	
	@Override
	protected void onDetachedFromWindow() {
		// super runs first so the view's own detach handling is done; the unbind work is then
		// posted to the working thread instead of running here.
		super.onDetachedFromWindow();
		unbindGroup();
	}
	
	private void unbindGroup() {
		DThread.post(DThread.RunnableThread.WorkingThread, new FamilyGroupListNormalItemRunnable(this));
	}
}
