/*
 * Base for animated overlay views. The screen size is read once when the class loads, and play
 * starts whatever animation the subclass returns from getMeteorAnimation. Each subclass places
 * itself in a RelativeLayout through addToLayout.
 */
package com.duowan.more.ui.show.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import unnamed.AppContext;
import unnamed.DensityUtil;

public abstract class MeteorBaseView extends RelativeLayout {

	// 屏幕宽度
	protected static final int ScreenWidth;
	// 屏幕高度
	protected static final int ScreenHeight;

	static {
		DisplayMetrics metrics = DensityUtil.getDisplayMetrics(AppContext.context);
		ScreenWidth = metrics.widthPixels;
		ScreenHeight = metrics.heightPixels;
	}

	public MeteorBaseView(Context context) {
		super(context);
	}

	public void play() {
		startAnimation(getMeteorAnimation());
	}

	/** 添加到rootview中 */
	abstract void addToLayout(RelativeLayout rootView);

	/** 为流星添加动画 */
	abstract Animation getMeteorAnimation();
}
