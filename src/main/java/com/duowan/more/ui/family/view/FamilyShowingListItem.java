/*
 * Shows one family tile with a square logo, a name and a member count. update stores the group and
 * shows the tile with a posted load of its details, or hides it with a posted refresh runnable
 * when the group is null. The KvoAnnotation methods fill in the name, logo and member count from
 * event values. A click listener and the runnables reach the stored group and binder through the
 * static accessors.
 */
package com.duowan.more.ui.family.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.base.view.ThumbnailView;

import unnamed.AppContext;
import unnamed.DensityUtil;
import unnamed.FamilyShowingGroupRunnable;
import unnamed.FamilyShowingItemClickListener;
import unnamed.FamilyShowingRefreshRunnable;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.MainHandler;
import unnamed.ScreenUtil;

public class FamilyShowingListItem extends RelativeLayout {

	private ThumbnailView mLogo;

	private TextView mName;

	private TextView mMemberCount;

	private JGroupInfo mGroupInfo;

	/**
	 * Initialized with the field, so it exists before any constructor calls initViews.
	 */
	private KvoBinder mBinder = new KvoBinder(this);

	/**
	 * One third of the screen width after 9 dp. That 9 dp equals the two 4 dp side paddings plus
	 * two 0.5 dp gaps in FamilyShowingListItemView. Example: 1080 px wide, with 27 px for 9 dp,
	 * gives (1080 - 27) / 3 = 351 px.
	 */
	private static final int ITEM_WIDTH = (ScreenUtil.screenWidth - DensityUtil.dip2px(AppContext.context, 9.0f)) / 3;

	// Accessors used by the listener and runnable classes.
	public static JGroupInfo getGroupInfo(FamilyShowingListItem item) {
		return item.mGroupInfo;
	}

	public static KvoBinder getBinder(FamilyShowingListItem item) {
		return item.mBinder;
	}

	public FamilyShowingListItem(Context context) {
		super(context);

		initViews();
	}

	public FamilyShowingListItem(Context context, AttributeSet attrs) {
		super(context, attrs);

		initViews();
	}

	public FamilyShowingListItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		initViews();
	}

	private void initViews() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_family_showing_list_item, this);
		mLogo = (ThumbnailView) findViewById(R.id.vfsli_portrait);
		mName = (TextView) findViewById(R.id.vfsli_name);
		mMemberCount = (TextView) findViewById(R.id.vfsli_member_count);

		// The logo is forced square at ITEM_WIDTH, so three tiles fill one row.
		LayoutParams layoutParams = (LayoutParams)mLogo.getLayoutParams();
		layoutParams.width = ITEM_WIDTH;
		layoutParams.height = ITEM_WIDTH;
		mLogo.setLayoutParams(layoutParams);
		
		setOnClickListener(new FamilyShowingItemClickListener(this));
	}

	public void update(JGroupInfo groupInfo) {
		mGroupInfo = groupInfo;
		// INVISIBLE rather than GONE keeps the empty tile's space, so the other tiles stay in
		// their columns.
		if (mGroupInfo == null) {
			setVisibility(View.INVISIBLE);
			clearGroupDetail();
		} else {
			setVisibility(View.VISIBLE);
			loadGroupDetail(groupInfo);
		}
	}

	private void loadGroupDetail(JGroupInfo groupInfo) {
		// Posted through MainHandler rather than run inline.
		MainHandler.getInstance().post(2, new FamilyShowingGroupRunnable(this, groupInfo));
	}

	@KvoAnnotation(name = "name", targetClass = JGroupInfo.class, flag = 1)
	public void setName(KvoEvent evt) {
		mName.setText(evt.getValue(String.class, ""));
	}

	@KvoAnnotation(name = "logourl", targetClass = JGroupInfo.class, flag = 1)
	public void setLogo(KvoEvent evt) {
		mLogo.setImageURI(evt.getValue(String.class, ""));
	}

	@KvoAnnotation(name = "members", targetClass = JGroupInfo.class, flag = 1)
	public void setMemberCount(KvoEvent evt) {
		// A missing count shows as "0".
		mMemberCount.setText(evt.getValue(Integer.class, 0) + "");
	}

	private void clearGroupDetail() {
		MainHandler.getInstance().post(2, new FamilyShowingRefreshRunnable(this));
	}
}
