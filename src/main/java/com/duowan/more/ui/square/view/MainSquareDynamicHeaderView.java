/*
 * Feed header container that adds 5 dp of top and bottom padding in every constructor; left and
 * right padding are set to 0.
 */
package com.duowan.more.ui.square.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.DensityUtil;

public class MainSquareDynamicHeaderView extends LinearLayout {

	public MainSquareDynamicHeaderView(Context context) {
		super(context);
		initPadding();
	}

	public MainSquareDynamicHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPadding();
	}

    @SuppressLint("NewApi")
	public MainSquareDynamicHeaderView(Context context, AttributeSet attrs,
			int defStyle) {
	    super(context, attrs, defStyle);
		initPadding();
	}

	private void initPadding() {
		setPadding(0, DensityUtil.dip2px(getContext(), 5), 0, DensityUtil.dip2px(getContext(), 5));
	}

}
