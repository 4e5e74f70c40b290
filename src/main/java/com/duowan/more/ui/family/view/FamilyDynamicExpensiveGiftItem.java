/*
 * Shows one family-feed entry for an expensive gift: the sender's avatar and nickname, plus the
 * gift's icon. update stores the chat message and posts a load runnable to the working thread with
 * the sender uid and the gift item id. The Kvo-annotated setters fill the views when events arrive
 * for the JUserInfo properties nickname, logourl and sex and the JGiftInfo property logourl. The
 * static getters hand the stored message, the binder and the gift image to the loader and click
 * listener classes, which hold no state of their own here.
 */
package com.duowan.more.ui.family.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGiftInfo;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.message.MessageDef;
import com.duowan.more.ui.base.view.AsyncImageView;

import unnamed.ChatMessage;
import unnamed.FamilyDynamicExpensiveGiftItemClickListener;
import unnamed.FamilyDynamicExpensiveGiftItemLoadRunnable;
import unnamed.KvoBinder;
import unnamed.KvoEvent;

public class FamilyDynamicExpensiveGiftItem extends FamilyDetailDynamicListItem {

	private ChatMessage mMsg;
	private KvoBinder mBinder;

	private TextView mName;
	private AsyncImageView mLogo;
	private AsyncImageView mGiftLogo;

	// Accessors used by the click listener and the loader.
	public static ChatMessage getMsg(FamilyDynamicExpensiveGiftItem item) {
		return item.mMsg;
	}

	public static KvoBinder getBinder(FamilyDynamicExpensiveGiftItem item) {
		return item.mBinder;
	}

	public static AsyncImageView getGiftLogo(FamilyDynamicExpensiveGiftItem item) {
		return item.mGiftLogo;
	}

	public FamilyDynamicExpensiveGiftItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	public FamilyDynamicExpensiveGiftItem(Context context, AttributeSet attrs ) {
		super(context, attrs);
		initView();
	}
	public FamilyDynamicExpensiveGiftItem(Context context) {
		super(context);
		initView();
	}

	private void initView() {
		// The binder wraps this view and lives as long as the item, so every later load posted by
		// update reuses the same binder.
		mBinder = new KvoBinder(this);
		LayoutInflater.from(getContext()).inflate(R.layout.view_familydynamic_expensivegift, this);
		mLogo = (AsyncImageView) findViewById(R.id.vfdeg_logo);
		mName = (TextView) findViewById(R.id.vfdeg_name);
		mGiftLogo = (AsyncImageView) findViewById(R.id.vfdeg_gift_logo);

		setOnClickListener(new FamilyDynamicExpensiveGiftItemClickListener(this));
	}

	@Override
	public void update(ChatMessage msg) {
		mMsg = msg;
		MessageDef.LocalMessage message = mMsg.parsedMessage.getMessage();
		// A message with no gift passes -1 as the gift id instead of reading itemid from null; a
		// gift with itemid 5 passes 5.
		loadGiftItem(mMsg.uid, message.gift == null ? -1 : message.gift.itemid);
	}

	@KvoAnnotation(targetClass = JUserInfo.class, name = "nickname", flag = 1)
	public void setUserName(KvoEvent e) {
		// The empty string given to getValue is the fallback text when the event carries no usable
		// nickname.
		mName.setText(e.getValue(String.class, ""));
	}

	@KvoAnnotation(targetClass = JUserInfo.class, name = "logourl", flag = 1)
	public void setPortrait(KvoEvent e) {
		mLogo.setImageURI(e.getValue(String.class, ""));
	}

	@KvoAnnotation(targetClass = JGiftInfo.class, name = "logourl", flag = 1)
	public void setGiftLogo(KvoEvent e) {
		mGiftLogo.setImageURI(e.getValue(String.class, ""));
	}

	@KvoAnnotation(targetClass = JUserInfo.class, name = "sex", flag = 1)
	public void setSex(KvoEvent e) {
		// A sex value of 2 picks the first color; any other value, including the fallback 1, picks
		// the second.
		mName.setTextColor(e.getValue(Integer.class, 1) == 2 ? 0xFF82C6FF : 0xFFFF82BD);
	}

	// Loads the user and gift info on the working thread.
	private void loadGiftItem(long userId, int giftId) {
		// update returns at once; the lookup of uid and gift id runs later on the working thread,
		// so the views change only when the setters are called.
		DThread.post(DThread.RunnableThread.WorkingThread, new FamilyDynamicExpensiveGiftItemLoadRunnable(this, userId, giftId));
	}
}
