/*
 * Footer view that inflates its layout once and keeps one child, the empty view, which
 * setEmptyShow shows or removes from the layout.
 */
package com.duowan.more.ui.family.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.duowan.more.R;

public class FamilyIntroFooterView extends LinearLayout {

	private View mEmptyView;

	public FamilyIntroFooterView(Context context) {
		super(context);
		initView();
	}

	public FamilyIntroFooterView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public FamilyIntroFooterView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	private void initView() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_familydetail_intro_footer, this);
		mEmptyView = findViewById(R.id.vfdif_empty);
	}
	
	public void setEmptyShow(boolean show) {
		// false uses GONE rather than INVISIBLE, so the hidden view takes no space in the footer.
		mEmptyView.setVisibility(show ? View.VISIBLE : View.GONE);
	}
	
}
