/*
 * Routes slide gestures from a GSideSlipListView to its side-slip adapter. A tap on a row either
 * finishes an ongoing slide or expands that row, a tap off every row collapses the open one, and
 * move and start events reach the adapter only while isShowSliping is true.
 */
package unnamed;

import com.duowan.more.ui.base.GSideSlipListView;

public class SideSlipItemListener implements GSideSlipListView.SlipItemListener {

	final GSideSlipListView view;
	
	public SideSlipItemListener(GSideSlipListView view) {
		this.view = view;
	}
	
	@Override
	public void onSlipItem(int position, int xDis, int yDis) {
		//如果点击的位置有效
		if (position >= 0) {
			//拉动隐藏的层时，触发层滑动完成操作
			if (GSideSlipListView.isShowSliping(view)) {
				view.getSideSlipAdapter().finishSlip(position, xDis, yDis);
			} else {
				//设定展开的项
				view.getSideSlipAdapter().setSlipedItem(position);
			}
		} else {
			//没有点击项，则收缩展开项
			view.getSideSlipAdapter().setSlipedItem(-1);
		}
	}

	@Override
	public void onSliping(int position, int xDis) {
		if (GSideSlipListView.isShowSliping(view)) {
			view.getSideSlipAdapter().slipBy(position, xDis);
		}
	}
	
	

	@Override
	public void onStartSliping(int position, int xDis, int yDis) {
		if (GSideSlipListView.isShowSliping(view)) {
			view.getSideSlipAdapter().startSlip(position, xDis, yDis);
		}
	}
}
