/*
 * Renders one group card in the square's showcase. It has the same KVO-driven fields as the
 * nearby-group row, plus a member-count unit, a formatted owner address and a countdown progress
 * bar. Content comes either from a JGroupInfo posted to ShowingGroupBindTask or from a
 * visited-history gid posted to ShowingGroupLoadTask, and both run on the working thread.
 * beginCountDown starts a 5-second ShowingCountDownTimer that is handed the caller's
 * ScrollFinishListener. mIsOnCountDown blocks a second start until unbindData or setCountingDown
 * clears it. Formatted addresses are memoized in the static showAddrMap, which every card shares.
 */
package com.duowan.more.ui.square.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.datacenter.tables.JUserStatData;
import com.duowan.more.module.datacenter.tables.JVisitedHistory;
import com.duowan.more.ui.base.view.AsyncImageView;
import com.duowan.more.ui.base.view.GroupTagView;

import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.KvoEvent;
import unnamed.KvoBinder;
import unnamed.CollectionUtils;
import unnamed.ShowingCountDownTimer;
import unnamed.ShowingGroupBindTask;
import unnamed.ShowingGroupLoadTask;
import unnamed.ShowingItemClickListener;
import unnamed.ShowingRefreshTask;
import unnamed.ShowingTagUpdateTask;
import unnamed.StringUtils;

public class MainSquareShowingItem extends RelativeLayout {
	
	
	
	/**
	 * Maps each raw address seen so far to its formatted form; it is static and unbounded, and no
	 * code here removes entries.
	 */
	public static HashMap<String, String> showAddrMap = new HashMap<String, String>();
	
	/**
	 * Five capture groups: a run of non-space characters, one of four fixed suffixes, another run
	 * of non-space characters, one of four other fixed suffixes, and then any remaining text.
	 * formatAddress keeps only groups 3 and 4, and whitespace anywhere before group 5 makes the
	 * match fail.
	 */
	private static final Pattern showAddrRegex = Pattern.compile("^(\\S+)(\\u7701|\\u81ea\\u6cbb\\u533a|\\u884c\\u653f\\u533a|\\u5e02)(\\S+)(\\u5e02|\\u81ea\\u6cbb\\u5dde|\\u884c\\u653f\\u533a|\\u5730\\u533a)([\\s\\S]*)");
	
	private JGroupInfo mInfo;

	private KvoBinder mBinder;

	private TextView mAuth;

	private TextView mFollowCount;

	private TextView mMemberCount;

	private TextView mLocation;

	private ImageView mLock;

	private AsyncImageView mLogo;

	private GroupTagView mTag;

	private TextView mName;
	
	private ImageView mLocationIcon;

	private ProgressBar mProgressBar;

	private TextView mProgressText;

	private CountDownTimer mCountDownTimer;

	/**
	 * Total countdown length in milliseconds; with the 100 ms tick passed in beginCountDown, that
	 * gives about 50 ticks.
	 */
	public static final int TotalMillis = 5000;

	/**
	 * True from beginCountDown until unbindData or setCountingDown resets it; while it is true, a
	 * second timer cannot be started over the first.
	 */
	private boolean mIsOnCountDown = false;
	
	public MainSquareShowingItem(Context context) {
		super(context);
		initViews();
	}

	public MainSquareShowingItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public MainSquareShowingItem(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}

	private void initViews() {
		mBinder = new KvoBinder(this);
		LayoutInflater.from(getContext()).inflate(R.layout.view_main_square_showing_item, this);

		
		mAuth = (TextView) findViewById(R.id.vmshi_auth);
		mFollowCount = (TextView) findViewById(R.id.vmshi_follow_count);
		mMemberCount = (TextView) findViewById(R.id.vmshi_member_count);
		mLocation = (TextView) findViewById(R.id.vmshi_location);
		mLock = (ImageView) findViewById(R.id.vmshi_lock);
		mLogo = (AsyncImageView) findViewById(R.id.vmshi_portrait);
		mTag = (GroupTagView) findViewById(R.id.vmshi_tag);
		mName = (TextView) findViewById(R.id.vmshi_name);
		mLocationIcon = (ImageView)findViewById(R.id.vmshi_location_img);

		mProgressBar = (ProgressBar)findViewById(R.id.vmssi_progress_bar);
		mProgressText = (TextView)findViewById(R.id.vmssi_progress_text);
		// The progress views start hidden and are shown only when a countdown begins.
		mProgressBar.setVisibility(View.INVISIBLE);
		mProgressText.setVisibility(View.INVISIBLE);
		
		setOnClickListener(new ShowingItemClickListener(this));
	}
	
	/**
	 * mInfo is set at once for getInfo and getGroupInfo; the binding itself is posted to the
	 * working thread.
	 */
	public void update(JGroupInfo info) {
		mInfo = info;
		loadGroupInfo(info);
	}
	
	
	public JGroupInfo getInfo() {
		return mInfo;
	}
	
	/**
	 * Only the gid is used, and mInfo is not changed here.
	 */
	public void update(JVisitedHistory info) {
		loadGroupById(info.gid);
	}

	private void loadGroupById(final long gId) {
		DThread.post(DThread.RunnableThread.WorkingThread, new ShowingGroupLoadTask(this, gId));
	}
	
	private void loadGroupInfo(final JGroupInfo info) {
		DThread.post(DThread.RunnableThread.WorkingThread, new ShowingGroupBindTask(this, info));
	}
	
	@KvoAnnotation(a = "name", c = JGroupInfo.class, e = 1)
	public void setName(KvoEvent event) {
		final String name = event.getValue(String.class, "");
		mName.setText(name);
	}
	
	@KvoAnnotation(a = "sortorder", c = JGroupInfo.class, e = 1)
	public void setSortOrder(KvoEvent event) {
		final int sortOrder = event.getValue(Integer.class, 0);
		mLogo.getBackground().setLevel(sortOrder == 0 ? 0 : 1);
		mAuth.setVisibility(sortOrder == 0 ? View.GONE : View.VISIBLE);
	}
	
	@KvoAnnotation(a = "ownerid", c = JGroupInfo.class, e = 1)
	public void setOwnerId(KvoEvent event) {
		// A zero owner id binds nothing and keeps earlier bindings. Any other id binds the owner's
		// user and stat records, which are the types that setFans and setAddress listen on.
		final long uid = event.getValue(Long.class, 0L);
		if (uid != 0) {
			JUserInfo user = JUserInfo.info(uid);
			mBinder.bind("user", user);
			JUserStatData statData = JUserStatData.info(uid);
			mBinder.bind("statdata", statData);
		}
	}
	
	@KvoAnnotation(a = "members", c = JGroupInfo.class, e = 1)
	public void setMemberCount(KvoEvent event) {
		Integer count = event.getValue(Integer.class, 0);
		// Unlike the nearby row, the number is followed by the people_count string, so a count of
		// 12 shows "12" followed by that text.
		mMemberCount.setText(String.valueOf(count) + getContext().getString(R.string.people_count));
	}
	
	@KvoAnnotation(a = "logourl", c = JGroupInfo.class, e = 1)
	public void setLogo(KvoEvent event) {
		mLogo.setImageURI(event.getValue(String.class, ""));
	}
	
	@KvoAnnotation(a = "password", c = JGroupInfo.class, e = 1)
	public void setPassword(KvoEvent event) {
		final String password = event.getValue(String.class, "");
		// INVISIBLE keeps the lock's space, so the card layout does not shift with the password
		// state.
		mLock.setVisibility(TextUtils.isEmpty(password) ? INVISIBLE : VISIBLE);
	}
	
	@KvoAnnotation(a = "fans", c = JUserStatData.class, e = 1)
	public void setFans(KvoEvent event) {
		final Integer fans = event.getValue(Integer.class, 0);
		mFollowCount.setText(fans + "");
	}
	
	@KvoAnnotation(a = "tagIdList", c = JGroupInfo.class, e = 1)
	public void setTag(KvoEvent event) {
		// An unchecked cast; a null or empty list hides the tags, and otherwise
		// ShowingTagUpdateTask fills them on the working thread.
		List<Integer> tagIdList = (List<Integer>) event.value;
		if (!CollectionUtils.isEmpty(tagIdList)) {
			mTag.setVisibility(View.VISIBLE);
			DThread.post(DThread.RunnableThread.WorkingThread, new ShowingTagUpdateTask(this, tagIdList));
		} else {
			mTag.setVisibility(View.GONE);
		}
	}
	
	@KvoAnnotation(a = "address", c = JUserInfo.class, e = 1)
	public void setAddress(KvoEvent event) {
		// An empty or missing address hides both the text and its icon; otherwise the text shows
		// formatAddress's result, which may come from the cache.
		String address = event.getValue(String.class, "");
		if (TextUtils.isEmpty(address)) {
			mLocation.setVisibility(View.GONE);
			mLocationIcon.setVisibility(View.GONE);
		} else{
			mLocation.setVisibility(View.VISIBLE);
			mLocationIcon.setVisibility(View.VISIBLE);
			mLocation.setText(formatAddress(address));
		}
	}

	public void unbindData() {
		// The timer is cancelled before the flag is cleared, so the old countdown stops ticking
		// when the card is reused and the next beginCountDown can start a fresh one.
		if (mCountDownTimer != null) {
			mCountDownTimer.cancel();
			mCountDownTimer = null;
		}
		mIsOnCountDown = false;
		DThread.post(DThread.RunnableThread.WorkingThread, new ShowingRefreshTask(this));
	}

	/**
	 * Checks the cache first. On a miss it matches the pattern: a match gives groups 3 and 4
	 * joined by StringUtils.concat, and no match gives the input unchanged. Whatever is returned
	 * is cached, so unmatched addresses are cached as themselves. The address must not be null;
	 * setAddress only passes non-empty text.
	 */
	public static String formatAddress(String address) {
		
		String ret = showAddrMap.get(address);
		
		if(null == ret) {
			Matcher m = showAddrRegex.matcher(address);
			
			if(m.matches()) {
				String addr1 = m.group(3);
				String addr2 = m.group(4);
				if(TextUtils.isEmpty(addr1) && TextUtils.isEmpty(addr2)) {
					ret = address;
				} else {
					ret = StringUtils.concat(new Object[] { addr1, addr2 });
				}
			} else {
				ret = address;
			}
			
			showAddrMap.put(address, ret);
		}
		
		return ret;
	}


	public void beginCountDown(final SquareShowingScrollView.ScrollFinishListener listener) {
		// A call made while a countdown is running is ignored, so the listener passed in by the
		// first call stays the one held by the running timer.
		if (!mIsOnCountDown) {
			mIsOnCountDown = true;
			mProgressBar.setVisibility(View.VISIBLE);
			mProgressText.setVisibility(View.VISIBLE);

			// start() returns the timer itself, so mCountDownTimer holds the running
			// ShowingCountDownTimer, which unbindData can cancel.
			mCountDownTimer = new ShowingCountDownTimer(this, TotalMillis, 100, listener).start();
		}
	}

	/**
	 * These static getters and setters let the outside timer, task and listener classes read and
	 * change this card's private state.
	 */
	public static KvoBinder getBinder(MainSquareShowingItem owner) {
		return owner.mBinder;
	}

	public static ProgressBar getProgressBar(MainSquareShowingItem owner) {
		return owner.mProgressBar;
	}

	public static TextView getCountDownText(MainSquareShowingItem owner) {
		return owner.mProgressText;
	}

	public static JGroupInfo getGroupInfo(MainSquareShowingItem owner) {
		return owner.mInfo;
	}

	public static void setGroupInfo(MainSquareShowingItem owner, JGroupInfo info) {
		owner.mInfo = info;
	}

	public static GroupTagView getTagView(MainSquareShowingItem owner) {
		return owner.mTag;
	}

	public static void setCountingDown(MainSquareShowingItem owner, boolean countingDown) {
		owner.mIsOnCountDown = countingDown;
	}
}
