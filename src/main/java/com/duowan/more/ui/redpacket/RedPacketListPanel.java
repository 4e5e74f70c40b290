/*
 * Vertical panel that mirrors one group's red packet list, observed through Kvo only while the
 * panel is attached to a window. Each change event hides the panel when the list is empty;
 * otherwise it grows or shrinks the RedPacketItem children to at most four and pushes list entries
 * into them in order. Binding in onAttachedToWindow and unbinding in onDetachedFromWindow keeps
 * the observer's lifetime tied to the panel being on screen.
 */
package com.duowan.more.ui.redpacket;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.R;
import com.duowan.more.ui.redpacket.view.RedPacketItem;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.ShowRedPacketInfoItem;
import unnamed.ShowRedPacketList;
import unnamed.KvoEvent;
import unnamed.Kvo;

public class RedPacketListPanel extends LinearLayout {

	/**
	 * Selects which ShowRedPacketList is observed; bind and unbind both look it up with this
	 * value, so it must not change while attached.
	 */
	private long mGid;
	private RedPacketItem.ItemClickListener mListener;

	public RedPacketListPanel(Context context, long gid, RedPacketItem.ItemClickListener listener) {
		super(context);
		mGid = gid;
		mListener = listener;
		initLayout();
	}

	private void initLayout() {
		setOrientation(VERTICAL);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		bindData();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		unbindData();
	}

	private void bindData() {
		Kvo.bind(ShowRedPacketList.get(mGid), "redPacketList", this, "setData");
	}

	private void unbindData() {
		Kvo.unbind(ShowRedPacketList.get(mGid), "redPacketList", this, "setData");
	}

	@KvoAnnotation(name = "redPacketList", targetClass = ShowRedPacketList.class, flag = 1)
	public void setData(KvoEvent e) {
		@SuppressWarnings("unchecked")
		List<ShowRedPacketInfoItem> list = (List<ShowRedPacketInfoItem>) e.value;

		if (CollectionUtils.isEmpty(list)) {
			setVisibility(GONE);
		} else {
			setVisibility(VISIBLE);
			adjustChildCount(list);
			updateItems(list);
		}
	}

	/**
	 * Brings the child count to min(list size, 4), reusing existing children. Example: 6 entries
	 * with 2 children gives count 4, so 2 items are added; 1 entry with 3 children removes the
	 * children at indices 2 and 1.
	 */
	private void adjustChildCount(List<ShowRedPacketInfoItem> list) {
		final int SHOW_MAX_SIZE = 4;
		int count = SHOW_MAX_SIZE;
		if (list.size() < SHOW_MAX_SIZE) {
			count = list.size();
		}
		int childCount = getChildCount();
		if (count > childCount) {
			for (int i = 0; i < count - childCount; i++) {
				RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.redpacket_item_width),
																					  getResources().getDimensionPixelSize(R.dimen.redpacket_item_height));
				RedPacketItem item = createItemView();
				addView(item, lp);
			}
		} else if (count < childCount) {
			// Removing from the last index downward keeps the remaining lower indices valid during
			// the loop.
			for (int i = childCount - 1; i >= count; i--) {
				removeViewAt(i);
			}
		}
	}

	/**
	 * Runs after adjustChildCount, so the child count never exceeds the list size and list.get(i)
	 * stays in range; entries past the fourth are not shown.
	 */
	private void updateItems(List<ShowRedPacketInfoItem> list) {
		int size = getChildCount();
		for (int i = 0; i < size; i++) {
			RedPacketItem item = RedPacketItem.class.cast(getChildAt(i));
			item.update(list.get(i));
		}
	}

	private RedPacketItem createItemView() {
		return new RedPacketItem(getContext(), mListener);
	}
}
