/*
 * A divider row holding one centered ImageView, 14 dp from the top and 12.5 dp from the bottom;
 * update sets the image.
 */
package com.duowan.more.ui.show.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import unnamed.DensityUtil;

public class ShowDonateListSeparator extends RelativeLayout {

	private ImageView mImage;

	public ShowDonateListSeparator(Context context) {
		super(context);
		initView();
	}

	private void initView() {
		mImage = new ImageView(getContext());

		LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		textParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		textParams.topMargin = DensityUtil.dip2px(getContext(), 14);
		textParams.bottomMargin = DensityUtil.dip2px(getContext(), 12.5f);

		addView(mImage, textParams);
	}

	/**
	 * Replaces the picture with the drawable resource given by resId.
	 */
	public void update(int resId) {
		mImage.setImageResource(resId);
	}
}
