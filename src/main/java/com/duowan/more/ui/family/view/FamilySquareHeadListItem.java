/*
 * Shows one highlighted family row in a square header, with logo, name, member count, reputation,
 * level icon, notice and a rank image. update stores the group and type and sets the drawable
 * levels from the position. It then posts a working-thread runnable with the group, and the
 * KvoAnnotation methods fill the fields from event values. When detached, the view posts a refresh
 * runnable. A click listener and the runnables read the group, type and binder through the static
 * accessors.
 */
package com.duowan.more.ui.family.view;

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
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.base.view.ThumbnailView;

import unnamed.FamilyLevelIconLoader;
import unnamed.FamilySquareHeadClickListener;
import unnamed.FamilySquareHeadGroupRunnable;
import unnamed.FamilySquareHeadRefreshRunnable;
import unnamed.KvoBinder;
import unnamed.KvoEvent;

public class FamilySquareHeadListItem extends RelativeLayout {

	private ThumbnailView mLogo;

	private TextView mMemberCount;

	private TextView mName;

	private TextView mRepu;

	private ImageView mRank;

	private ImageView mLevel;

	private TextView mNotice;

	private TextView mRepuName;

	private View mContentView;

	private JGroupInfo mGroup;

	private int mType;

	private KvoBinder mBinder;

	// Accessors used by the listener and runnable classes.
	public static JGroupInfo getGroup(FamilySquareHeadListItem item) {
		return item.mGroup;
	}

	public static int getType(FamilySquareHeadListItem item) {
		return item.mType;
	}

	public static KvoBinder getBinder(FamilySquareHeadListItem item) {
		return item.mBinder;
	}

	public FamilySquareHeadListItem(Context context) {
		super(context);

		initViews();
	}

	public FamilySquareHeadListItem(Context context, AttributeSet attrs) {
		super(context, attrs);

		initViews();
	}

	public FamilySquareHeadListItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		initViews();
	}

	private void initViews() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_family_square_list_header_item, this);
		mLogo = (ThumbnailView) findViewById(R.id.vfslhi_logo);
		mMemberCount = (TextView) findViewById(R.id.vfslhi_member_count);
		mName = (TextView) findViewById(R.id.vfslhi_name);
		mRepu = (TextView) findViewById(R.id.vfslhi_repu);
		mRank = (ImageView) findViewById(R.id.vfslhi_rank);
		mContentView = findViewById(R.id.vfslhi_whole_layout);
		mLevel = (ImageView) findViewById(R.id.vfslhi_level);
		mRepuName = (TextView) findViewById(R.id.vfslhi_repu_name);
		mNotice = (TextView) findViewById(R.id.vfslhi_notice);

		mBinder = new KvoBinder(this);
		setOnClickListener(new FamilySquareHeadClickListener(this));
	}

	/**
	 * Both branches set the same label, so the label does not depend on type; type is still kept
	 * for getType.
	 */
	public void update(JGroupInfo group, int position, int type) {
		mGroup = group;
		mType = type;

		if (type == 0) {
			mRepuName.setText(R.string.family_square_repu);
		} else {
			mRepuName.setText(R.string.family_square_repu);
		}
		// Drawable.setLevel lets level-based drawables change by level, so position picks both the
		// rank image and the row background. Both drawables must be present, or this throws.
		mRank.getDrawable().setLevel(position);
		mContentView.getBackground().setLevel(position);
		loadGroupDetail(group);
	}

	private void loadGroupDetail(JGroupInfo group) {
		// Loading is posted to the working thread rather than run on the caller's thread.
		DThread.post(DThread.RunnableThread.WorkingThread, new FamilySquareHeadGroupRunnable(this, group));
	}

	private void cancelPendingLoad() {
		DThread.post(DThread.RunnableThread.WorkingThread, new FamilySquareHeadRefreshRunnable(this));
	}

	@KvoAnnotation(name = "name", targetClass = JGroupInfo.class, flag = 1)
	public void setFamilyName(KvoEvent evt) {
		mName.setText(evt.getValue(String.class, ""));
	}

	@KvoAnnotation(name = "logourl", targetClass = JGroupInfo.class, flag = 1)
	public void setLogo(KvoEvent evt) {
		// Takes the raw value with no default, unlike the text setters; it must be a String or
		// null.
		mLogo.setImageURI((String) evt.value);
	}

	@KvoAnnotation(name = "repulevel", targetClass = JGroupInfo.class, flag = 1)
	public void setFamilyLevel(KvoEvent evt) {
		// A missing level falls back to 0 before the icon is looked up.
		mLevel.setImageBitmap(FamilyLevelIconLoader.getFamilyLevelIcon(evt.getValue(Integer.class, 0)));
	}

	@KvoAnnotation(name = "members", targetClass = JGroupInfo.class, flag = 1)
	public void setMaxMembers(KvoEvent evt) {
		// Shows the "members" field; 0 when missing.
		mMemberCount.setText(evt.getValue(Integer.class, 0).toString());
	}

	@KvoAnnotation(name = "repu", targetClass = JGroupInfo.class, flag = 1)
	public void setRepuValue(KvoEvent evt) {
		// The Float value is truncated, not rounded: 1234.9 shows as "1234".
		mRepu.setText(evt.getValue(Float.class, 0f).intValue() + "");
	}

	@KvoAnnotation(name = "intro", targetClass = JGroupInfo.class, flag = 1)
	public void setNotice(KvoEvent evt) {
		mNotice.setText(evt.getValue(String.class, ""));		
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		cancelPendingLoad();
	}
}
