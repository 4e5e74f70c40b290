/*
 * Row that shows one group's logo and name; setGroup stores the group and fills both views, and
 * the click listener reads the stored group back through getInfo.
 */
package com.duowan.more.ui.family.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.base.view.AsyncImageView;

import unnamed.FamilyInfoGroupItemClickListener;

public class FamilyInfoGroupItem extends LinearLayout {

	private JGroupInfo mInfo;
	private AsyncImageView mLogo;
	private TextView mName;

	// Accessor used by the click listener.
	public static JGroupInfo getInfo(FamilyInfoGroupItem item) {
		return item.mInfo;
	}

	public FamilyInfoGroupItem(Context context) {
		super(context);
		initView();
	}

	public FamilyInfoGroupItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	/**
	 * The three-argument LinearLayout constructor was added in Honeycomb, so the annotation marks
	 * it for that API level.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public FamilyInfoGroupItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	private void initView() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_familyinfo_group_item, this);
		mLogo = (AsyncImageView) findViewById(R.id.vfigi_logo);
		mName = (TextView) findViewById(R.id.vfigi_name);
		setOnClickListener(new FamilyInfoGroupItemClickListener(this));
	}

	public void setGroup(JGroupInfo info) {
		mInfo = info;
		// A null group only clears mInfo; the logo and name keep what they showed before.
		if (mInfo != null) {
			mLogo.setImageURI(mInfo.logourl);
			mName.setText(mInfo.name);
		}
	}

}
