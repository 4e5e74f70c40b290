/*
 * Lets the user choose a group to bind, shown either as a search field or, once a group is chosen,
 * as a row with its logo, name and a delete button. Typed text goes through filterGroups, which
 * shows a drop-down popup under the outer layout and passes it the keywords. A group picked in the
 * popup goes to a select listener. The listener classes reach the private steps and fields only
 * through the static helpers. mInfo holds the chosen group, setGroup swaps between the two states,
 * and canCommit rejects text typed without a group being chosen.
 */
package com.duowan.more.ui.family.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.base.view.AsyncImageView;
import com.duowan.more.ui.family.FamilyGroupBindPopupWindow;

import unnamed.FamilyGroupBindItemContentClickListener;
import unnamed.FamilyGroupBindItemDeleteClickListener;
import unnamed.FamilyGroupBindItemFocusChangeListener;
import unnamed.FamilyGroupBindItemSelectGroupListener;
import unnamed.FamilyGroupBindItemTextWatcher;

public class FamilyGroupBindItem extends RelativeLayout {

	private JGroupInfo mInfo;
	private EditText mInput;
	private View mContentLayout;
	private AsyncImageView mLogo;
	private TextView mName;
	private ImageView mDelete;
	private TextView mErrorTip;

	/**
	 * Null until the first showPopup; initPopupWindow creates it then, and it is reused afterward.
	 */
	private FamilyGroupBindPopupWindow mPopupWindow;
	private View mOuterLayout;

	// Accessors used by the listener classes.
	public static EditText getInput(FamilyGroupBindItem item) {
		return item.mInput;
	}

	/**
	 * Returns the info it stored so a caller can assign and use it in one expression; unlike
	 * setGroup it changes no visibility.
	 */
	public static JGroupInfo setInfo(FamilyGroupBindItem item, JGroupInfo info) {
		item.mInfo = info;
		return info;
	}

	public static void doFilterGroups(FamilyGroupBindItem item, String input) {
		item.filterGroups(input);
	}

	public static View getContentLayout(FamilyGroupBindItem item) {
		return item.mContentLayout;
	}

	public static JGroupInfo getInfo(FamilyGroupBindItem item) {
		return item.mInfo;
	}

	public static void doShowPopup(FamilyGroupBindItem item) {
		item.showPopup();
	}

	public static void doHidePopup(FamilyGroupBindItem item) {
		item.hidePopup();
	}

	public static TextView getName(FamilyGroupBindItem item) {
		return item.mName;
	}

	public static AsyncImageView getLogo(FamilyGroupBindItem item) {
		return item.mLogo;
	}

	public FamilyGroupBindItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	public FamilyGroupBindItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public FamilyGroupBindItem(Context context) {
		super(context);
		initView();
	}

	private void initView() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_family_group_bind_item, this);
		mInput = (EditText) findViewById(R.id.gid_input);
		mLogo = (AsyncImageView) findViewById(R.id.vfgbi_logo);
		mDelete = (ImageView) findViewById(R.id.vfgbi_delete);
		mContentLayout = findViewById(R.id.vfgbi_content_layout);
		mName = (TextView) findViewById(R.id.vfgbi_name);
		mErrorTip = (TextView) findViewById(R.id.vfgbi_error);
		mOuterLayout = findViewById(R.id.vfgbi_outer_layout);
		mDelete.setOnClickListener(new FamilyGroupBindItemDeleteClickListener(this));
		mContentLayout.setOnClickListener(new FamilyGroupBindItemContentClickListener(this));
		mInput.addTextChangedListener(new FamilyGroupBindItemTextWatcher(this));
		mInput.setOnFocusChangeListener(new FamilyGroupBindItemFocusChangeListener(this));
	}

	/**
	 * The error tip is hidden on every call. Null or empty input closes the popup; any other text
	 * shows the popup and filters it, e.g. "ab" filters by "ab".
	 */
	private void filterGroups(String input) {
		mErrorTip.setVisibility(View.INVISIBLE);
		if (TextUtils.isEmpty(input)) {
			hidePopup();
		} else {
			showPopup();
			mPopupWindow.updateKeyWords(input);
		}
	}

	private void initPopupWindow() {
		// Created only once, so the select listener is attached a single time however often the
		// popup opens.
		if (mPopupWindow == null) {
			mPopupWindow = new FamilyGroupBindPopupWindow(getContext());
			mPopupWindow.setSelectGroupListener(new FamilyGroupBindItemSelectGroupListener(this));
		}
	}

	private void showPopup() {
		initPopupWindow();
		// Anchoring to the outer layout places the drop-down below the whole item.
		mPopupWindow.showAsDropDown(mOuterLayout);
	}

	private void hidePopup() {
		// Before the first showPopup there is no popup, so the check lets setGroup and
		// filterGroups call this at any time.
		if (mPopupWindow != null) {
			mPopupWindow.dismiss();
		}
	}
	
	public boolean canCommit() {
		// Only text typed with no chosen group fails, and then the error tip is shown; an empty
		// field or a chosen group passes. With "abc" typed and mInfo null the result is false.
		if (mInfo == null && !TextUtils.isEmpty(mInput.getText().toString())) {
			mErrorTip.setVisibility(View.VISIBLE);
			return false;
		}
		return true;
	}

	public void setGroup(JGroupInfo info) {
		mInfo = info;
		// A non-null group hides the input, clears its text, shows the content row and closes the
		// popup; null shows the input again, and its text was already cleared when the group was
		// set.
		if (mInfo != null) {
			mContentLayout.setVisibility(View.VISIBLE);
			mInput.setText("");
			mInput.setVisibility(View.GONE);
			mName.setText(info.name);
			mLogo.setImageURI(info.logourl);
			hidePopup();
		} else {
			mContentLayout.setVisibility(View.GONE);
			mInput.setVisibility(View.VISIBLE);
		}
	}
	
	public JGroupInfo getGroup() {
		return mInfo;
	}
}
