/*
 * Shows a family-feed entry for a member joining, with that user's avatar and nickname. update
 * keeps the chat message and posts a load runnable for its uid to the working thread. The
 * Kvo-annotated setters then update the name text, name color and portrait as JUserInfo nickname,
 * sex and logourl events arrive. The loader and click listener reach the message and binder only
 * through the static getters.
 */
package com.duowan.more.ui.family.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.base.view.AsyncImageView;

import unnamed.ChatMessage;
import unnamed.FamilyDynamicJoinFamilyItemClickListener;
import unnamed.FamilyDynamicJoinFamilyItemLoadRunnable;
import unnamed.KvoBinder;
import unnamed.KvoEvent;

public class FamilyDynamicJoinFamilyItem extends FamilyDetailDynamicListItem {

	private ChatMessage mMsg;
	private KvoBinder mBinder;

	private TextView mName;
	private AsyncImageView mLogo;

	// Accessors used by the click listener and the loader.
	public static ChatMessage getMsg(FamilyDynamicJoinFamilyItem item) {
		return item.mMsg;
	}

	public static KvoBinder getBinder(FamilyDynamicJoinFamilyItem item) {
		return item.mBinder;
	}

	public FamilyDynamicJoinFamilyItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	public FamilyDynamicJoinFamilyItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public FamilyDynamicJoinFamilyItem(Context context) {
		super(context);
		initView();
	}

	private void initView() {
		// One binder is made per item, so each later load reuses it.
		mBinder = new KvoBinder(this);
		LayoutInflater.from(getContext()).inflate(R.layout.view_familydynamic_joinfamily, this);
		mLogo = (AsyncImageView) findViewById(R.id.vfdj_logo);
		mName = (TextView) findViewById(R.id.vfdj_name);
		setOnClickListener(new FamilyDynamicJoinFamilyItemClickListener(this));
	}

	@Override
	public void update(ChatMessage msg) {
		mMsg = msg;
		// No fields of the message are read here beyond uid; the rest is left to the click
		// listener via getMsg.
		loadUser(mMsg.uid);
	}

	@KvoAnnotation(targetClass = JUserInfo.class, name = "nickname", flag = 1)
	public void setUserName(KvoEvent e) {
		mName.setText(e.getValue(String.class, ""));
	}

	@KvoAnnotation(targetClass = JUserInfo.class, name = "logourl", flag = 1)
	public void setPortrait(KvoEvent e) {
		mLogo.setImageURI(e.getValue(String.class, ""));
	}

	@KvoAnnotation(targetClass = JUserInfo.class, name = "sex", flag = 1)
	public void setSex(KvoEvent e) {
		// A sex value of 2 selects the first color; every other value, and the fallback 1 used
		// when none is present, selects the second.
		mName.setTextColor(e.getValue(Integer.class, 1) == 2 ? 0xFF82C6FF : 0xFFFF82BD);
	}

	// Loads the user info on the working thread.
	private void loadUser(long userId) {
		// The post returns at once, so the name and portrait stay as they were until the matching
		// setters run.
		DThread.post(DThread.RunnableThread.WorkingThread, new FamilyDynamicJoinFamilyItemLoadRunnable(this, userId));
	}

}
