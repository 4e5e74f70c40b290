/*
 * Lays out three FamilyShowingListItem tiles in a horizontal white row with fixed padding, the
 * second and third tiles each offset by a 0.5 dp left margin. update passes one group to each tile
 * in order.
 */
package com.duowan.more.ui.family.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.duowan.more.module.datacenter.tables.JGroupInfo;

import unnamed.AppContext;
import unnamed.DensityUtil;

public class FamilyShowingListItemView extends LinearLayout {

	private FamilyShowingListItem[] mItems;

	private static final int ITEM_LEFET_MARGIN = DensityUtil.dip2px(AppContext.context, 0.5f);

	private static final int TOP_PADDING = DensityUtil.dip2px(AppContext.context, 1.5f);
	private static final int LEFT_PADDING = DensityUtil.dip2px(AppContext.context, 4);

	public FamilyShowingListItemView(Context context) {
		super(context);

		initItems();
	}

	public FamilyShowingListItemView(Context context, AttributeSet attrs) {
		super(context, attrs);

		initItems();
	}

	@SuppressLint("NewApi")
	public FamilyShowingListItemView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		initItems();
	}

	private void initItems() {
		setOrientation(LinearLayout.HORIZONTAL);
		setPadding(LEFT_PADDING, TOP_PADDING, LEFT_PADDING, TOP_PADDING);
		setBackgroundColor(0xffffffff);

		int count = 3;
		mItems = new FamilyShowingListItem[count];
		for (int i = 0; i < count; i++) {
			FamilyShowingListItem item = new FamilyShowingListItem(getContext());
			LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			if (i != 0) {
				layoutParams.leftMargin = ITEM_LEFET_MARGIN;
			}
			addView(item, layoutParams);
			mItems[i] = item;
		}
	}

	/**
	 * Precondition: at least three arguments, or indexing throws. A null entry hides that tile, so
	 * update(a, b, null) shows only two tiles.
	 */
	public void update(JGroupInfo... groupInfos) {
		int count = 3;
		for (int i = 0; i < count; i++) {
			mItems[i].update(groupInfos[i]);
		}
	}
}
