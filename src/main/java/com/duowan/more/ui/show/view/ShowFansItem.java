/*
 * Shows one fan in a donation ranking: portrait, name, age with sign, rank icon and coins given.
 * update binds the item to a contact and that contact's user record through Kvo, and the annotated
 * callbacks refresh each view as fields change. The type picked (daily, monthly, total) chooses
 * which coin field is watched. Bindings are removed on each update and on detach.
 */
package com.duowan.more.ui.show.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JContactInfo;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.base.view.ThumbnailView;

import unnamed.AstrologyManager;
import unnamed.FansItemRunnable;
import unnamed.Kvo;
import unnamed.KvoEvent;
import unnamed.ViewFinder;

public class ShowFansItem extends RelativeLayout {
	
	public static final int TYPE_DAILY = 1;
	public static final int TYPE_MONTHLY = 2;
	public static final int TYPE_TOTAL = 3;
	
	/**
	 * Rank icons for positions 0 to 4; other positions get no icon update.
	 */
	private static final int[] sResId = new int[]{
		R.drawable.icon_show_donate_index_1,
		R.drawable.icon_show_donate_index_2,
		R.drawable.icon_show_donate_index_3,
		R.drawable.icon_show_donate_index_4,
		R.drawable.icon_show_donate_index_5,
	};
	
	/**
	 * One of the TYPE_ constants; unobserveFields reads it to undo the matching coin binding.
	 */
	private int mType;
	
	private JContactInfo mContactInfo;
	private JUserInfo mUserInfo;
	private FansItemClickListener mListener;
	
	private ViewFinder<ThumbnailView> mPortrait;
	private ViewFinder<TextView> mName;
	private ViewFinder<TextView> mAge;
	private ViewFinder<ImageView> mIndex; 
	private ViewFinder<TextView> mDonate;

	// Accessors used by helper classes outside this package
	public static void initClickListener(ShowFansItem item) {
		item.setClickListener();
	}

	public static FansItemClickListener getListener(ShowFansItem item) {
		return item.mListener;
	}

	public static JContactInfo getContactInfo(ShowFansItem item) {
		return item.mContactInfo;
	}

	public ShowFansItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	
	public ShowFansItem(Context context) {
		super(context);
		initView();
	}
	
	private void initView() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_show_mem_list_item, this);
		
		mPortrait = new ViewFinder<ThumbnailView>(this, R.id.show_mem_item_portrait);
		mName = new ViewFinder<TextView>(this, R.id.show_mem_item_name);
		mAge = new ViewFinder<TextView>(this, R.id.show_mem_item_age);
		mIndex = new ViewFinder<ImageView>(this, R.id.show_mem_item_index);
		mDonate = new ViewFinder<TextView>(this, R.id.show_mem_item_donate);
		
		findViewById(R.id.show_mem_item_role).setVisibility(View.GONE);
		mIndex.setVisibility(View.VISIBLE);
		mDonate.setVisibility(View.VISIBLE);
		
		// Queues a FansItemRunnable for this item on the main thread instead of running it inside
		// the constructor.
		DThread.post(DThread.RunnableThread.MainThread, new FansItemRunnable(this));
	}
	
	private void setClickListener() {
        setOnClickListener(new unnamed.FansItemClickListener(this));
    }

    /**
     * Unbinding runs first, while mType and mContactInfo still hold the previous values it needs.
     * contactInfo must not be null, since its uid is read at once.
     */
    public void update(int type, int index, JContactInfo contactInfo, FansItemClickListener listener) {
        unobserveFields();

        mType = type;
        mContactInfo = contactInfo;
        mUserInfo = JUserInfo.info(mContactInfo.uid);
        mListener = listener;

        observeFields();

        // An index outside 0 to 4 leaves the previous icon in place.
        if ((index < sResId.length) && (index >= 0)) {
            mIndex.getView().setImageResource(sResId[index]);
        }
    }

    /**
     * A type outside 1 to 3 binds only the four user fields and no coin field.
     */
    private void observeFields() {
        switch (mType) {
        case ShowFansItem.TYPE_DAILY:
            Kvo.bind(mContactInfo, "dailyCoin", this, "onDailyDonateCountChanged");
            break;
        case ShowFansItem.TYPE_MONTHLY:
            Kvo.bind(mContactInfo, "monthCoin", this, "onMonthDonateCountChanged");
            break;
        case ShowFansItem.TYPE_TOTAL:
            Kvo.bind(mContactInfo, "totalCoin", this, "onTotalDonateCountChanged");
            break;
        }
        Kvo.bind(mUserInfo, "logourl", this, "onPortraitChanged");
        Kvo.bind(mUserInfo, "nickname", this, "onUserNameChanged");
        Kvo.bind(mUserInfo, "birthday", this, "onUserAgeChanged");
        Kvo.bind(mUserInfo, "sex", this, "setUserSex");
    }

    /**
     * The null checks let this run safely on the first update and after detach.
     */
    private void unobserveFields() {
        if (mContactInfo != null) {
            switch (mType) {
            case ShowFansItem.TYPE_DAILY:
                Kvo.unbind(mContactInfo, "dailyCoin", this, "onDailyDonateCountChanged");
                break;
            case ShowFansItem.TYPE_MONTHLY:
                Kvo.unbind(mContactInfo, "monthCoin", this, "onMonthDonateCountChanged");
                break;
            case ShowFansItem.TYPE_TOTAL:
                Kvo.unbind(mContactInfo, "totalCoin", this, "onTotalDonateCountChanged");
                break;
            }
        }
        if (mUserInfo != null) {
            Kvo.unbind(mUserInfo, "logourl", this, "onPortraitChanged");
            Kvo.unbind(mUserInfo, "nickname", this, "onUserNameChanged");
            Kvo.unbind(mUserInfo, "birthday", this, "onUserAgeChanged");
            Kvo.unbind(mUserInfo, "sex", this, "setUserSex");
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unobserveFields();
        mContactInfo = null;
        // Clearing both references keeps a later unobserveFields from unbinding again.
        mUserInfo = null;
    }

    @KvoAnnotation(name = "logourl", targetClass = JUserInfo.class, thread = 1)
    public void onPortraitChanged(KvoEvent event) {
        String logourl = event.getValue(String.class, "");
        mPortrait.getView().setImageURI(logourl);
    }

    @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, thread = 1)
    public void onUserNameChanged(KvoEvent event) {
        String username = event.getValue(String.class, "");
        mName.getView().setText(username);
    }

    @KvoAnnotation(name = "birthday", targetClass = JUserInfo.class, thread = 1)
    public void onUserAgeChanged(KvoEvent event) {
        long birthday = event.getValue(Long.class, 0L);

        if (birthday > 0) {
            // The birthday is in epoch seconds; years are 365 days. Example: now 1,000,000,000 s
            // and birthday 369,280,000 s give 630,720,000 / 31,536,000 = 20.
            int age = (int) ((System.currentTimeMillis() / 1000 - birthday) / (365 * 24 * 60 * 60));
            mAge.getView().setText(String.format(getResources().getString(R.string.age_format), age) + " " + AstrologyManager.getAstrologyName(birthday));
        } else {
            // A zero or negative birthday shows age 0 with no sign name.
            mAge.getView().setText(String.format(getResources().getString(R.string.age_format), 0));
        }
    }
    @KvoAnnotation(name = "sex", targetClass = JUserInfo.class, thread = 1)
    public void setUserSex(KvoEvent kvoEvent) {
        // A missing value defaults to 1; only 2 selects the man background, everything else the
        // woman one.
        int sex = kvoEvent.getValue(java.lang.Integer.class, 1);
        mAge.getView().setBackgroundResource((sex == 2) ? R.drawable.background_contact_item_sex_man : R.drawable.background_contact_item_sex_woman);
    }

    @KvoAnnotation(name = "dailyCoin", targetClass = JContactInfo.class, thread = 1)
    public void onDailyDonateCountChanged(KvoEvent event) {
        long count = event.getValue(Long.class, 0L);
        // A count of 0 or less shows "--" instead of a coin amount.
        mDonate.getView().setText(count > 0 ? String.format(getResources().getString(R.string.fans_donate_coins), count) : "--");
    }

    @KvoAnnotation(name = "monthCoin", targetClass = JContactInfo.class, thread = 1)
    public void onMonthDonateCountChanged(KvoEvent event) {
        long count = event.getValue(Long.class,0L);
        mDonate.getView().setText(count > 0 ? String.format(getResources().getString(R.string.fans_donate_coins), count) : "--");
    }

    @KvoAnnotation(name = "totalCoin", targetClass = JContactInfo.class, thread = 1)
    public void onTotalDonateCountChanged(KvoEvent event) {
        long count = event.getValue(Long.class, 0L);
        mDonate.getView().setText(count > 0 ? String.format(getResources().getString(R.string.fans_donate_coins), count) : "--");
    }

    public static interface FansItemClickListener {
        public void onClick(JContactInfo contactInfo);
    }
}
