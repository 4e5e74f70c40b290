/*
 * A list row that shows one user's ranking entry. It inflates its own layout, caches the child
 * views, and fills them from annotated callbacks that receive a KvoEvent for user info, active
 * data, family group and rank values. setRankType chooses the label, colours and period text.
 * update sets the position and rank number and, for a new uid, posts a load job to the main
 * handler. Static accessors expose mUser and mBinder to the posted jobs and the click listener,
 * which are all built with this row.
 */
package com.duowan.more.ui.rank.view;

import android.content.Context;
import android.support.v4.util.LruCache;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JUserActiveData;
import com.duowan.more.module.datacenter.tables.JUserComplex;
import com.duowan.more.module.datacenter.tables.JUserInfo;

import unnamed.AppContext;
import unnamed.AstrologyManager;
import unnamed.DensityUtil;
import unnamed.FamilyLevelIconLoader;
import unnamed.KvoEvent;
import unnamed.KvoBinder;
import unnamed.AppLogger;
import unnamed.RankListItemLoadUser;
import unnamed.RankListItemOpenUser;
import unnamed.RankListItemRefresh;
import unnamed.MainHandler;
import unnamed.UserRankTempValue;

public class MainRankListItem extends GeneralRankItem {
	private MainRankPortraitView mPortrait;
	private TextView mNick;
	private TextView mCharm;
	private TextView mRich;
	private TextView mActive;
	private TextView mAge;
	private TextView mAstrology;
	private TextView mRank;
	private View mSexView;

	private TextView mRankTypeText;
	private TextView mRankValueText;
	private TextView mRankTimeText;

	private int mPosition;
	private JUserComplex mUser;

	/**
	 * Built with this row as target and handed out through getBinder; setFamilies binds the family
	 * group to it under the key "faimly".
	 */
	private KvoBinder mBinder = new KvoBinder(this);

	/**
	 * Holds 0 until setRankType runs; setRankValue uses it as the key into the value map.
	 */
	private int mRankType;

	private TextView mFamiliName;
	private View mFamilyView;
	private ImageView mFamilyLeveIcon;

	/**
	 * Converted once at class load from 2dp to pixels, and used as the left and right padding of
	 * both rank texts.
	 */
	private static final int RANK_TYPE_TEXT_PADDING = DensityUtil.dip2px(AppContext.context, 2.0F);

	/**
	 * Shared by every row in the process and keyed by birthday seconds; with the default sizeOf,
	 * the 200 limit counts entries.
	 */
	private static LruCache<Long, String> sAstrologyMap = new LruCache<Long, String>(200);

	public MainRankListItem(Context context) {
		super(context);
		initView();
	}

	public MainRankListItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public MainRankListItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	/**
	 * Attaches the inflated layout to this view so findViewById can see its children; every view
	 * field stays null until this has run.
	 */
	private void initView() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_main_rank_list_item, this);
		setBackgroundResource(R.drawable.selector_custom_list_item_bg);
		mPortrait = (MainRankPortraitView) findViewById(R.id.vmrrsi_portrait);
		mNick = (TextView) findViewById(R.id.vmrrsi_nick);
		mCharm = (TextView) findViewById(R.id.vmrrsi_charm);
		mRich = (TextView) findViewById(R.id.vmrrsi_rich);
		mActive = (TextView) findViewById(R.id.vmrrsi_active);
		mAge = (TextView) findViewById(R.id.vmrrsi_age);
		mAstrology = (TextView) findViewById(R.id.vmrrsi_astrology);
		mRank = (TextView) findViewById(R.id.vmrrsi_rank);
		mSexView = findViewById(R.id.vmrrsi_sex_layout);

		mRankTypeText = (TextView) findViewById(R.id.vmrrsi_rank_type);
		mRankValueText = (TextView) findViewById(R.id.vmrrsi_rank_value);
		mRankTimeText = (TextView) findViewById(R.id.vmrrsi_rank_time_text);

		mFamiliName = (TextView) findViewById(R.id.vmrli_family_name);
		mFamilyView = findViewById(R.id.vmrli_family_layout);
		mFamilyLeveIcon = (ImageView) findViewById(R.id.vmrli_family_level_icon);

		setOnClickListener(new RankListItemOpenUser(this));
	}

	/**
	 * Two separate switches. The first sets the label, and for coin types only also the
	 * backgrounds and the orange value colour; unknown types just log an error. The second sets
	 * the period text. For example, 18 gives the coin label and the wealth-increase text with the
	 * week string. 21, 37 and 69 hide the time text, while 16, 32, 64 and unknown types leave it
	 * as it was.
	 */
	public void setRankType(int rankType) {
		mRankType = rankType;
		switch (rankType) {
		case 16:
		case 17:
		case 18:
		case 19:
		case 21:
			mRankTypeText.setText(R.string.user_coin);
			mRankTypeText.setBackgroundResource(R.drawable.icon_mainuser_coin_left);
			mRankValueText.setBackgroundResource(R.drawable.icon_mainuser_coin_right);
			mRankValueText.setTextColor(0xfffd9332);
			break;
		case 32:
		case 33:
		case 34:
		case 35:
		case 37:
			mRankTypeText.setText(R.string.charm_value);
			break;
		case 64:
		case 65:
		case 66:
		case 67:
		case 69:
			mRankTypeText.setText(R.string.active_value);
			break;
		default:
			AppLogger.logError(this, "unknown rank type : " + rankType);
			break;
		}
		switch (rankType) {
		case 17:
			mRankTimeText.setText(String.format(getResources().getString(R.string.rank_time_wealth_increase_format),
					getResources().getString(R.string.day_final)));
			break;
		case 18:
			mRankTimeText.setText(String.format(getResources().getString(R.string.rank_time_wealth_increase_format),
					getResources().getString(R.string.week)));
			break;
		case 19:
			mRankTimeText.setText(String.format(getResources().getString(R.string.rank_time_wealth_increase_format),
					getResources().getString(R.string.month)));
			break;
		case 21:
		case 37:
		case 69:
			mRankTimeText.setVisibility(View.GONE);
			break;
		case 33:
		case 65:
			mRankTimeText.setText(String.format(getResources().getString(R.string.rank_time_increase_format),
					getResources().getString(R.string.day_final)));
			break;
		case 34:
		case 66:
			mRankTimeText.setText(String.format(getResources().getString(R.string.rank_time_increase_format),
					getResources().getString(R.string.week)));
			break;
		case 35:
		case 67:
			mRankTimeText.setText(String.format(getResources().getString(R.string.rank_time_increase_format),
					getResources().getString(R.string.month)));
			break;
		default:
			break;
		}
		// Padding is set after the backgrounds, because setting a background drawable can replace
		// the view's padding with the drawable's own.
		mRankTypeText.setPadding(RANK_TYPE_TEXT_PADDING, 0, RANK_TYPE_TEXT_PADDING, 0);
		mRankValueText.setPadding(RANK_TYPE_TEXT_PADDING, 0, RANK_TYPE_TEXT_PADDING, 0);
	}

	/**
	 * With the same uid already held, only the portrait is refreshed, using its original URI at
	 * the new position; rank text and colour are left as they are. Otherwise ranks of 3 or less
	 * (including 0 and below) are orange and the rest grey, so 3 is orange and 4 grey; then the
	 * user is loaded.
	 */
	public void update(long uid, int position, int rank) {
		mPosition = position;
		if (mUser != null && mUser.uid == uid) {
			mPortrait.update(position, mPortrait.getOriginalUri());
		} else {
			if (rank <= 3) {
				mRank.setTextColor(0xffff7e00);
			} else {
				mRank.setTextColor(0xff838d8c);
			}
			mRank.setText(rank + "");
			loadUser(uid);
		}
	}

	private void loadUser(long uid) {
		// Posted to the shared main handler with the same first argument, 6, that unregisterUser
		// uses.
		MainHandler.getInstance().post(6, new RankListItemLoadUser(this, uid));
	}

	/**
	 * Only posts a refresh job built with this row; nothing is cleared here directly.
	 */
	@Override
	public void release() {
		unregisterUser();
	}

	private void unregisterUser() {
		MainHandler.getInstance().post(6, new RankListItemRefresh(this));
	}

	/**
	 * The empty string is passed as the fallback when the event holds no value.
	 */
	@KvoAnnotation(a = "nickname", c = JUserInfo.class, e = 1)
	public void setNick(KvoEvent event) {
		mNick.setText(event.getValue(String.class, ""));
	}

	@KvoAnnotation(a = "logourl", c = JUserInfo.class, e = 1)
	public void setPortrait(KvoEvent event) {
		mPortrait.update(mPosition, event.getValue(String.class, ""));
	}

	/**
	 * Reads mUser.uinfo.familyInfo directly instead of the event value, so mUser must be set
	 * before this fires. A null family hides the layout; otherwise the binder's family binding
	 * drives setFamilyName and setFamilyLevel.
	 */
	@KvoAnnotation(a = "familyInfo", c = JUserInfo.class, e = 1)
	public void setFamilies(KvoEvent event) {
		if (mUser.uinfo.familyInfo == null) {
			mFamilyView.setVisibility(GONE);
		} else {
			mFamilyView.setVisibility(VISIBLE);
			mBinder.bind("faimly", mUser.uinfo.familyInfo);
		}
	}

	@KvoAnnotation(a = "name", c = JGroupInfo.class, e = 1)
	public void setFamilyName(KvoEvent event) {
		mFamiliName.setText(event.getValue(String.class, ""));
	}

	/**
	 * The level integer, with 0 as the default, is mapped to a bitmap by FamilyLevelIconLoader.
	 */
	@KvoAnnotation(a = "repulevel", c = JGroupInfo.class, e = 1)
	public void setFamilyLevel(KvoEvent event) {
		mFamilyLeveIcon.setImageBitmap(FamilyLevelIconLoader.getFamilyLevelIcon(event
				.getValue(Integer.class, 0)));
	}

	@KvoAnnotation(a = "sex", c = JUserInfo.class, e = 1)
	public void setSex(KvoEvent event) {
		// A sex value of 2 selects drawable level 1; anything else, including the default 1,
		// selects level 0.
		mSexView.getBackground().setLevel(event.getValue(Integer.class, 1) == 2 ? 1 : 0);
	}

	/**
	 * Birthday is in epoch seconds, given that current millis are divided by 1000.
	 */
	@KvoAnnotation(a = "birthday", c = JUserInfo.class, e = 1)
	public void setBirthday(KvoEvent event) {
		Long birthday = event.getValue(Long.class, 0L);
		if (birthday == 0) {
			mAge.setText(String.format(getContext().getString(R.string.age_format), 0));
		} else {
			// The divisor is 31,536,000 seconds, a 365-day year with leap days ignored, and the
			// result is truncated. A birthday 20 years and 10 days back gives 20.
			int age = (int) ((System.currentTimeMillis() / 1000 - birthday) / (60 * 60 * 24 * 365));
			mAge.setText(String.format(getContext().getString(R.string.age_format), age));
		}

		// A zero birthday is looked up and cached like any other key.
		if (sAstrologyMap.get(birthday) == null) {
			String astrology = AstrologyManager.getAstrologyName(birthday);
			sAstrologyMap.put(birthday, astrology);
			mAstrology.setText(astrology);
		} else {
			mAstrology.setText(sAstrologyMap.get(birthday));
		}
	}

	/**
	 * Each of these three level callbacks shows the integer as text, with 0 when absent.
	 */
	@KvoAnnotation(a = "charmlevel", c = JUserActiveData.class, e = 1)
	public void setCharmLevel(KvoEvent event) {
		mCharm.setText(event.getValue(Integer.class, 0) + "");
	}

	@KvoAnnotation(a = "showlevel", c = JUserActiveData.class, e = 1)
	public void setActiveLevel(KvoEvent event) {
		mActive.setText(event.getValue(Integer.class, 0) + "");
	}

	@KvoAnnotation(a = "worthlevel", c = JUserActiveData.class, e = 1)
	public void setRichLevel(KvoEvent event) {
		mRich.setText(event.getValue(Integer.class, 0) + "");
	}

	@KvoAnnotation(a = "valueMap", c = UserRankTempValue.class, e = 1)
	public void setRankValue(KvoEvent event) {
		// An unchecked cast: anything other than a SparseArray in the event throws
		// ClassCastException.
		SparseArray<Long> values = (SparseArray<Long>) event.value;
		// Picks the value stored under the rank type last passed to setRankType; with none stored
		// the shown value is kept.
		Long rankValue = values.get(mRankType);
		if (rankValue != null) {
			mRankValueText.setText(rankValue.toString());
		}
	}

	/**
	 * Static so that code outside the class can reach private state; setUser returns its argument.
	 */
	public static JUserComplex getUser(final MainRankListItem mainRankListItem) {
		return mainRankListItem.mUser;
	}
	
	public static JUserComplex setUser(final MainRankListItem mainRankListItem, JUserComplex user) {
		mainRankListItem.mUser = user;
		return user;
	}

	public static KvoBinder getBinder(final MainRankListItem mainRankListItem) {
		return mainRankListItem.mBinder;
	}
}
