/*
 * A centered TextView with the empty-donation text, 14 sp, in its own color, placed with 40 dp
 * margin above and below, built in code without a layout file.
 */
package com.duowan.more.ui.show.view;

import android.content.Context;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.more.R;

import unnamed.DensityUtil;

public class ShowDonateListEmptyItem extends RelativeLayout {
	
	private TextView mText;

	public ShowDonateListEmptyItem(Context context) {
		super(context);
		initView();
	}
	
	private void initView() {
		RelativeLayout.LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		textParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// dip2px turns the 40 dp gap into pixels for the device's density.
		textParams.topMargin = DensityUtil.dip2px(getContext(), 40);
		textParams.bottomMargin = DensityUtil.dip2px(getContext(), 40);
		
		mText = new TextView(getContext());
		mText.setText(R.string.show_donate_daily_empty);
		mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		mText.setTextColor(getResources().getColor(R.color.text_show_donate_empty));
		
		addView(mText, textParams);
	}
	
}
