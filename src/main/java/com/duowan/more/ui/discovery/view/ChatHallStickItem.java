/*
 * Shows one pinned chat hall message: the sender's name, portrait, text or voice content, time and
 * three level counters. setMessage fills the parts known from the message and rebinds a KvoBinder
 * to the sender's JUserInfo and JUserActiveData objects; the annotated setters then update the
 * name, colour, portrait and levels whenever those fields change. In a layout preview no views are
 * inflated, so setMessage must not be called there.
 */
package com.duowan.more.ui.discovery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JUserActiveData;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.message.MessageType;
import com.duowan.more.ui.im.chatitem.ChatContentVoice;
import com.duowan.more.ui.im.chatitem.ChatPortraitView;
import com.duowan.more.ui.utils.SpannableTextView;

import unnamed.ChatHallAtClickListener;
import unnamed.ChatHallLongClickListener;
import unnamed.ChatMessage;
import unnamed.KvoEvent;
import unnamed.KvoBinder;
import unnamed.ModuleScopes;
import unnamed.TimeFormatter;
import unnamed.UserService;

public class ChatHallStickItem extends RelativeLayout {

	private TextView mNameView;
	private SpannableTextView mWordView;
	private ChatContentVoice mVoiceView;
	private TextView mTimeView;
	private TextView mCharmLevelView;
	private TextView mWorthLevelView;
	private TextView mShowLevelView;

	private ChatMessage mMessage;
	private long mEventId;
	
	private ChatPortraitView mLogoView;
	private KvoBinder mBinder;


	/**
	 * Created at field initialisation, which runs before the constructor body, so they exist when
	 * initViews attaches them.
	 */
	private OnClickListener mClickListener = new ChatHallAtClickListener(this);
	private OnLongClickListener mLongClickListener = new ChatHallLongClickListener(this);

	// Accessor used by the click listeners.
	public static ChatMessage getMessage(ChatHallStickItem item) {
		return item.mMessage;
	}

	public ChatHallStickItem(Context context) {
		super(context);
		// In a layout editor preview the child views are not inflated and the view fields stay
		// null.
		if (this.isInEditMode()) {
			return;
		}
		initViews();
	}

	public ChatHallStickItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		if (this.isInEditMode()) {
			return;
		}
		initViews();
	}

	private void initViews() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_chat_hall_stick_item, this);
		mNameView = (TextView) findViewById(R.id.vchsi_name);
		mLogoView = (ChatPortraitView) findViewById(R.id.vchsi_logo);
		mWordView = (SpannableTextView) findViewById(R.id.vchsi_word);
		mCharmLevelView = (TextView) findViewById(R.id.vchsi_charm_level);
		mShowLevelView = (TextView) findViewById(R.id.vchsi_show_level);
		mWorthLevelView = (TextView) findViewById(R.id.vchsi_worth_level);
		mTimeView = (TextView) findViewById(R.id.vchsi_time);
		mVoiceView = (ChatContentVoice) findViewById(R.id.vchsi_voice);

		mNameView.setOnClickListener(mClickListener);
		mWordView.setOnLongClickListener(mLongClickListener);
	}

	public void setMessage(ChatMessage message) {
		// A null message leaves the row exactly as it was.
		if (message == null)
			return;
		
		// The binder is created on the first message and reused for later ones.
		if (mBinder == null) {
		    mBinder = new KvoBinder(this);
		}

		// Dropping the previous bindings first stops a reused row from following the old sender's
		// changes.
		mBinder.clearAll();

		mMessage = message;
		mLogoView.update(mMessage);
		mEventId = mMessage.version;
		JUserInfo info = mMessage.getUserInfo();
		mBinder.bind(JUserInfo.class.getName(), info);
		// Activity data is looked up by the sender's uid; its fields are read below for the level
		// check.
		JUserActiveData data = JUserActiveData.info(info.uid);
		mBinder.bind(JUserActiveData.class.getName(), data);


		// Voice messages show the voice view and hide the text; every other type shows the text,
		// with a null text shown as empty.
		if (mMessage.messageType == MessageType.MessageType_Voice) {
			mVoiceView.update(mMessage);
			mWordView.setVisibility(View.GONE);
			mVoiceView.setVisibility(View.VISIBLE);
		} else {
			mVoiceView.setVisibility(View.GONE);
			mWordView.setVisibility(View.VISIBLE);
			String txt = mMessage.parsedMessage.getMessage().txt;
			mWordView.setEmojiText(txt == null ? "" : txt);
		}

		mTimeView.setText(TimeFormatter.format(getContext(), mMessage.timestamp));
		// Charm level plus show level plus worth; when the sum is 0 (for example 0 + 0 + 0) the
		// sender's info is requested again, with no callback.
		long level = data.charmlevel + data.showlevel;
		if (data.worth + level == 0) {
			UserService userScope = ModuleScopes.userScope.get(UserService.class);
			userScope.fetchUserInfo(info.uid, null);
		}
	}


    @KvoAnnotation(name = "sex", targetClass = JUserInfo.class, mode = 1)
    public void setNameColor(KvoEvent e) {
       // Falls back to 0 when the event carries no value.
       int sex = e.getValue(Integer.class, 0);
        // Only sex 2 picks the male colour; any other value, including the default 0, picks the
        // female colour.
        int resId = (sex == 2) ? R.color.text_show_chat_user_name_male : R.color.text_show_chat_user_name_female;
        mNameView.setTextColor(getResources().getColor(resId));
    }
    
    @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, mode = 1)
    public void setName(KvoEvent e) {
        mNameView.setText(e.getValue(String.class, ""));
    }
    
    @KvoAnnotation(name = "logourl", targetClass = JUserInfo.class, mode = 1)
    public void setLogo(KvoEvent e) {
        mLogoView.setImageURI(e.getValue(String.class, ""));
    }
    
    @KvoAnnotation(name = "charmlevel", targetClass = JUserActiveData.class, mode = 1)
    public void setCharmLevel(KvoEvent e) {
        // Adding "" turns the level into a string, so setText does not treat the int as a string
        // resource id.
        mCharmLevelView.setText("" + e.getValue(Integer.class, 0));
    }
    
    @KvoAnnotation(name = "worthlevel", targetClass = JUserActiveData.class, mode = 1)
    public void setWorthLevel(KvoEvent e) {
        mWorthLevelView.setText("" + e.getValue(Integer.class, 0));
    }
    
    @KvoAnnotation(name = "showlevel", targetClass = JUserActiveData.class, mode = 1)
    public void setShowLevel(KvoEvent e) {
        mShowLevelView.setText("" + e.getValue(Integer.class, 0));
    }
}
