/*
 * Renders one nearby-group row. update stores a JGroupInfo and posts it to SameCityGroupBindTask
 * on the working thread. The @KvoAnnotation handlers then set the name, member count, logo, lock,
 * tags, mAuth and the owner's fan count and distance as the watched attributes change. setOwnerId
 * binds the owner's JUserInfo and JUserStatData under the keys "user" and "statdata", which are
 * the record types that setFans and setLocation listen on. Distances are kept in the static
 * sDistanceMaps, shared by every row, and outside task and listener classes reach private state
 * through the static getters at the end.
 */
package com.duowan.more.ui.square.view;

import android.content.Context;
import android.support.v4.util.LongSparseArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.datacenter.tables.JUserStatData;
import com.duowan.more.ui.base.view.AsyncImageView;
import com.duowan.more.ui.base.view.GroupTagView;

import java.util.List;

import unnamed.GeoUtils;
import unnamed.KvoEvent;
import unnamed.KvoBinder;
import unnamed.CollectionUtils;
import unnamed.AccountApi;
import unnamed.SameCityGroupBindTask;
import unnamed.SameCityItemClickListener;
import unnamed.SameCityRefreshTask;
import unnamed.SameCityTagUpdateTask;

/**
 * 附近聊组单条
 */
public class MainSquareSameCityItem extends RelativeLayout {
	
	/**
	 * 双方距离缓存，以创建者 uid 为键，不做实时更新
	 * @see LongSparseArray
	 */
	public static LongSparseArray<String> sDistanceMaps = new LongSparseArray<String>();
	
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

	public MainSquareSameCityItem(Context context) {
		super(context);
		initViews();
	}

	public MainSquareSameCityItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public MainSquareSameCityItem(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}

	private void initViews() {
		// mBinder is tied to this view, whose annotated methods are the handlers it dispatches to;
		// setOwnerId makes its owner bindings through it.
		mBinder = new KvoBinder(this);
		// Inflates with this view as the parent, so the ids looked up below are found among this
		// view's own children.
		LayoutInflater.from(getContext()).inflate(R.layout.view_mainsquare_same_city_item, this);

		
		mAuth = (TextView) findViewById(R.id.vmssci_auth);
		mFollowCount = (TextView) findViewById(R.id.vmssci_follow_count);
		mMemberCount = (TextView) findViewById(R.id.vmssci_member_count);
		mLocation = (TextView) findViewById(R.id.vmssci_location);
		mLock = (ImageView) findViewById(R.id.vmssci_lock);
		mLogo = (AsyncImageView) findViewById(R.id.vmssci_portrait);
		mTag = (GroupTagView) findViewById(R.id.vmssci_tag);
		mName = (TextView) findViewById(R.id.vmssci_name);
		mLocationIcon = (ImageView)findViewById(R.id.vmssci_location_img);
		
		// Click handling lives outside this class; the listener gets this view and can read the
		// current group through the static getGroupInfo.
		setOnClickListener(new SameCityItemClickListener(this));
	}
	
	/**
	 * mInfo is set at once, so getGroupInfo returns the new group right away, while the binding
	 * work runs later on the working thread.
	 */
	public void update(JGroupInfo info) {
		mInfo = info;
		loadGroupInfo(info);
	}
	
	private void loadGroupInfo(final JGroupInfo info) {
		DThread.post(DThread.RunnableThread.WorkingThread, new SameCityGroupBindTask(this, info));
	}
	
	@KvoAnnotation(a = "name", c = JGroupInfo.class, e = 1)
	public void setName(KvoEvent event) {
		final String name = event.getValue(String.class, "");
		mName.setText(name);
	}
	
	@KvoAnnotation(a = "ownerid", c = JGroupInfo.class, e = 0)
	public void setOwnerId(KvoEvent event) {
		// A zero owner id, which is also the default when the event carries no value, binds
		// nothing and leaves any earlier "user" and "statdata" bindings in place.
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
		// Shows the bare number with no unit; a missing value shows "0".
		mMemberCount.setText(count + "");
	}
	
	@KvoAnnotation(a = "logourl", c = JGroupInfo.class, e = 1)
	public void setLogo(KvoEvent event) {
		mLogo.setImageURI(event.getValue(String.class, ""));
	}
	
	@KvoAnnotation(a = "password", c = JGroupInfo.class, e = 1)
	public void setPassword(KvoEvent event) {
		final String password = event.getValue(String.class, "");
		// INVISIBLE rather than GONE, so the lock icon keeps its space and the row layout stays
		// the same whether or not a password is set.
		mLock.setVisibility(TextUtils.isEmpty(password) ? INVISIBLE : VISIBLE);
	}
	
	@KvoAnnotation(a = "fans", c = JUserStatData.class, e = 1)
	public void setFans(KvoEvent event) {
		final Integer fans = event.getValue(Integer.class, 0);
		mFollowCount.setText(fans + "");
	}
	
	@KvoAnnotation(a = "tagIdList", c = JGroupInfo.class, e = 1)
	public void setTag(KvoEvent event) {
		// The raw event value is cast without a check. A null or empty list hides the tag view;
		// otherwise the view is shown at once and its content is filled by SameCityTagUpdateTask
		// on the working thread.
		List<Integer> tagIdList = (List<Integer>) event.value;
		if (!CollectionUtils.isEmpty(tagIdList)) {
			mTag.setVisibility(View.VISIBLE);
			DThread.post(DThread.RunnableThread.WorkingThread, new SameCityTagUpdateTask(this, tagIdList));
		} else {
			mTag.setVisibility(View.GONE);
		}
	}
	
	@KvoAnnotation(a = "sortorder", c = JGroupInfo.class, e = 1)
	public void setSortOrder(KvoEvent event) {
		final int sortOrder = event.getValue(Integer.class, 0);
		// Any nonzero order, negative ones included, selects background level 1 and shows mAuth;
		// zero selects level 0 and hides it.
		mLogo.getBackground().setLevel(sortOrder == 0 ? 0 : 1);
		mAuth.setVisibility(sortOrder == 0 ? View.GONE : View.VISIBLE);
	}
	
	@KvoAnnotation(a = "location", c = JUserInfo.class, e = 1)
	public void setLocation(KvoEvent event) {
		// The event comes from a bound JUserInfo, so this is that user's location; it is compared
		// with the current account's own JUserInfo location.
		String groupLocation = event.getValue(String.class, "");
		String mineLocation = JUserInfo.info(AccountApi.getCurrentUid()).location;
		
		// The event source is cast to JUserInfo, and its uid is the cache key used below.
		JUserInfo user = (JUserInfo)event.source;
		
		// If either location is empty or has no '#', both the text and its icon are hidden, and
		// nothing is computed or cached.
		if (!TextUtils.isEmpty(groupLocation) && !TextUtils.isEmpty(mineLocation)
				&& groupLocation.indexOf("#") >= 0 && mineLocation.indexOf("#") >= 0) {
			mLocation.setVisibility(View.VISIBLE);
			mLocationIcon.setVisibility(View.VISIBLE);
			
			// 该创建者的距离信息不存在的情况下才去计算
			String distance = sDistanceMaps.get(user.uid);
			if (null == distance) {
				// Each string is split at its first '#'. For "a#b" and "c#d" the call receives
				// "b", "a", "d", "c", so for each side the part after the mark is passed before
				// the part before it.
				int gIndex = groupLocation.indexOf("#");
				int mIndex = mineLocation.indexOf("#");
				
				distance = GeoUtils.formatDistanceStrings(
						groupLocation.substring(gIndex + 1),
						groupLocation.substring(0,gIndex),
						mineLocation.substring(mIndex + 1),
						mineLocation.substring(0,mIndex)
						);
				
				mLocation.setText(distance);
				// The result is cached per uid, so later rows with the same owner reuse it, even
				// if either location has changed since it was computed.
				sDistanceMaps.put(user.uid, distance);
			} else {
				mLocation.setText(distance);
			}
		} else {
			mLocation.setVisibility(View.GONE);
			mLocationIcon.setVisibility(View.GONE);
		}
		
    }

	public void unbindData() {
		// Unbinding is handed to SameCityRefreshTask on the working thread; nothing is cleared
		// here, so mInfo still holds the last group.
		DThread.post(DThread.RunnableThread.WorkingThread, new SameCityRefreshTask(this));
	}

    /**
     * These static getters give the outside task and listener classes, which take this view as
     * their owner, access to its private binder, group and tag view.
     */
    public static KvoBinder getBinder(MainSquareSameCityItem owner) {
        return owner.mBinder;
    }

	public static JGroupInfo getGroupInfo(MainSquareSameCityItem owner) {
		return owner.mInfo;
	}

	public static GroupTagView getTagView(MainSquareSameCityItem owner) {
		return owner.mTag;
	}
}
