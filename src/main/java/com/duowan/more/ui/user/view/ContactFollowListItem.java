/*
 * Renders one followed user in a contact list as a row of live profile fields. update resolves the
 * contact's JUserInfo and JUserActiveData by uid and binds their properties through Kvo to the
 * annotated setters, each of which fills one child view looked up in initViews. Rebinding happens
 * only when a different contact object arrives, and unbindKvo releases the previous pairs first.
 */
package com.duowan.more.ui.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JContactInfo;
import com.duowan.more.module.datacenter.tables.JUserActiveData;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.base.view.AsyncImageView;

import unnamed.AstrologyManager;
import unnamed.FollowItemClickListener;
import unnamed.Kvo;
import unnamed.KvoEvent;

public class ContactFollowListItem extends ContactListItem {
	private AsyncImageView mPortrait;
	private TextView mName;
	private TextView mCharm;
	private TextView mAge;
	private TextView mRich;
	private TextView mActive;
	private TextView mSignature;
	private TextView mAstrology;
	/**
	 * Compared by identity in update to decide whether the bindings must change.
	 */
	private JContactInfo mContact;
	private JUserInfo mUserInfo;
	private JUserActiveData mActiveData;
	private View mSexView;
	
	public ContactFollowListItem(Context context, AttributeSet attrs, int defStyle) {
	    super(context, attrs, defStyle);
	    initViews();
    }

	public ContactFollowListItem(Context context, AttributeSet attrs) {
	    super(context, attrs);
	    initViews();
    }

	public ContactFollowListItem(Context context) {
	    super(context);
	    initViews();
    }
	
	private void initViews() {
	    // Inflates into this layout itself so the lookups below find the new children; every
	    // constructor calls this before a setter can fire.
	    LayoutInflater.from(getContext()).inflate(R.layout.view_contact_follow_list_item, this);
		
		mActive = (TextView)findViewById(R.id.vcfoli_active);
		mAge = (TextView)findViewById(R.id.vcfoli_age);
		mAstrology = (TextView)findViewById(R.id.vcfoli_astrology);
		mCharm = (TextView)findViewById(R.id.vcfoli_charm);
		mName = (TextView)findViewById(R.id.vcfoli_nick);
		mSignature = (TextView)findViewById(R.id.vcfoli_signature);
		mPortrait = (AsyncImageView)findViewById(R.id.vcfoli_portrait);
		mRich = (TextView)findViewById(R.id.vcfoli_rich);
		mSexView = findViewById(R.id.vcfoli_sex_layout);
        
		setOnClickListener(new FollowItemClickListener(this));
    }
	
	@Override
	public void update(JContactInfo contact) {
		// Identity check: passing the same object again keeps the current bindings, while an equal
		// but separate object still rebinds.
		if (mContact != contact) {
			unbindKvo();
			mContact = contact;
			mUserInfo = JUserInfo.info(contact.uid);
			mActiveData = JUserActiveData.info(contact.uid);
			bindKvo();
		}
	}

	/**
	 * Each unbind must repeat the property and handler strings of its bind; the null checks make
	 * it a no-op before the first update.
	 */
	private void unbindKvo() {
	    if (mUserInfo != null) {
			Kvo.unbind(mUserInfo, "nickname", this, "setNick");
			Kvo.unbind(mUserInfo, "signature", this, "setSignature");
			Kvo.unbind(mUserInfo, "logourl", this, "setPortrait");
			Kvo.unbind(mUserInfo, "birthday", this, "setBirthday");
			Kvo.unbind(mUserInfo, "sex", this, "setSex");
		}
		if (mActiveData != null) {
			Kvo.unbind(mActiveData, "charmlevel", this, "setCharmLevel");
			Kvo.unbind(mActiveData, "worthlevel", this, "setRichLevel");
			Kvo.unbind(mActiveData, "showlevel", this, "setActiveLevel");
		}
    }

	private void bindKvo() {
	    // Handlers are named by string, so renaming a setter means updating this string and the
	    // unbind string together.
	    Kvo.bind(mUserInfo, "nickname", this, "setNick");
		Kvo.bind(mUserInfo, "signature", this, "setSignature");
		Kvo.bind(mUserInfo, "logourl", this, "setPortrait");
		Kvo.bind(mUserInfo, "birthday", this, "setBirthday");
		Kvo.bind(mUserInfo, "sex", this, "setSex");
		Kvo.bind(mActiveData, "charmlevel", this, "setCharmLevel");
		Kvo.bind(mActiveData, "worthlevel", this, "setRichLevel");
		Kvo.bind(mActiveData, "showlevel", this, "setActiveLevel");
    }
	
	public static JContactInfo getContact(ContactFollowListItem item) {
		return item.mContact;
	}
	 
	@KvoAnnotation(name = "nickname", order = 1, targetClass = JUserInfo.class)
	public void setNick(KvoEvent event) {
		String nick = event.getValue(String.class, "");
		mName.setText(nick);
	}
	
	@KvoAnnotation(name = "sex", order = 1, targetClass = JUserInfo.class)
	public void setSex(KvoEvent event) {
		// Sex 2 picks the man background; any other value, including the default of 1, picks the
		// woman background.
		Integer sex = event.getValue(Integer.class, 1);
		mSexView.setBackgroundResource(sex == 2 ? R.drawable.background_contact_item_sex_man : R.drawable.background_contact_item_sex_woman);
	}
	
	@KvoAnnotation(name = "signature", order = 1, targetClass = JUserInfo.class)
	public void setSignature(KvoEvent event) {
		String sign = event.getValue(String.class, "");
		mSignature.setText(sign);
	}
	
	@KvoAnnotation(name = "logourl", order = 1, targetClass = JUserInfo.class)
	public void setPortrait(KvoEvent event) {
		String logourl = event.getValue(String.class, "");
		mPortrait.setImageURI(logourl);
	}
	
	
	
	@KvoAnnotation(name = "birthday", order = 1, targetClass = JUserInfo.class)
	public void setBirthday(KvoEvent event) {
		Long value = event.getValue(Long.class, 0L);
		// A zero birthday shows an age of 0 instead of a difference from now.
		if (value == 0) {
			mAge.setText(String.format(getContext().getString(R.string.age_format), 0));
		} else {
			// Current time is in seconds, and integer division truncates: a gap of 630,720,000
			// seconds shows 20, one second less shows 19.
			long second = System.currentTimeMillis() / 1000;
			int year = (int) ((second - value) / 31536000);
			mAge.setText(String.format(getContext().getString(R.string.age_format), year));
		}
		// The astrology text is set from the raw value in both branches, zero included.
		mAstrology.setText(AstrologyManager.getAstrologyName(value));
	}
	
	@KvoAnnotation(name = "charmlevel", order = 1, targetClass = JUserActiveData.class)
	public void setCharmLevel(KvoEvent event) {
		// Levels show as decimal text; the empty-string prefix turns the Integer into a String.
		mCharm.setText("" + event.getValue(Integer.class, 0));
	}
	
	@KvoAnnotation(name = "showlevel", order = 1, targetClass = JUserActiveData.class)
	public void setActiveLevel(KvoEvent event) {
		mActive.setText("" + event.getValue(Integer.class, 0));
	}
	
	@KvoAnnotation(name = "worthlevel", order = 1, targetClass = JUserActiveData.class)
	public void setRichLevel(KvoEvent event) {
		mRich.setText("" + event.getValue(Integer.class, 0));
	}

	@Override
    protected void onDetachedFromWindow() {
	    // Detaching only calls the superclass; bindings made in update stay until a later update
	    // with a different contact releases them.
	    super.onDetachedFromWindow();
    }

}
