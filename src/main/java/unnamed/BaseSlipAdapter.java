/*
 * List adapter that keeps at most one GSideSlipLayout row expanded and forwards slide gestures to
 * the row view at a position. slipedPosition and slipedItem record the expanded row, with -1 and
 * null meaning none; setSlipedItem changes it directly, while finishSlip lets the row decide
 * through finishSliping. Every created row must be a GSideSlipLayout, which onItemCreated
 * enforces, and a row is set up for sliding only if slipable was already on when it was created.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import com.duowan.more.ui.base.GSideSlipLayout;

@SuppressWarnings("rawtypes")
public abstract class BaseSlipAdapter<T> extends BaseItemAdapter<T> {
	
	/**
	 * Row views looked up by position; a missing entry or a view that is not a GSideSlipLayout
	 * makes the gesture calls do nothing.
	 */
	private SparseArray<View> views = new SparseArray<View>();
	private boolean slipable;
	private int slipedPosition = -1;
	private T slipedItem;
	
	protected BaseSlipAdapter() {
		super(null);
	}
	
	/**
	 * 设定展开的项
	 * 
	 * @param position
	 */
	public void setSlipedItem(int position) {
		//如果可侧滑，则设置展开项
		if (slipable && slipedPosition != position) {
			View lastView = views.get(slipedPosition);
			if (lastView != null && lastView instanceof GSideSlipLayout) {
				((GSideSlipLayout)lastView).collapse();
			}
			
			View currentView = views.get(position);
			if (currentView != null && currentView instanceof GSideSlipLayout) {
				((GSideSlipLayout)currentView).expand();
			}
			
			slipedPosition = position;
			// Passing -1 collapses the previous row and records no item, which is how a tap
			// outside any row closes it.
			slipedItem = position == -1 ? null : getItem(position);
		}
	}
	
	/**
	 * 完成侧边滑动, 参见{@link GSideSlipLayout#finishSliping}
	 * @param position
	 * @param xDis
	 * @param yDis
	 */
	public void finishSlip(int position, int xDis, int yDis) {
		View currentView = views.get(position);
		// State is cleared first and restored only when the row reports that it ended expanded.
		slipedPosition = -1;
		slipedItem = null;
		if (currentView != null && currentView instanceof GSideSlipLayout) {
			if (((GSideSlipLayout)currentView).finishSliping(xDis, yDis)) {
				slipedPosition = position;
				slipedItem = position == -1 ? null : getItem(position);
			}
		}
	}
	
	/**
	 * 参见{@link GSideSlipLayout#slipBy}
	 * @param position
	 * @param xDis
	 */
	public void slipBy(int position, int xDis) {
		View currentView = views.get(position);
		if (currentView != null && currentView instanceof GSideSlipLayout) {
			((GSideSlipLayout)currentView).slipBy(xDis);
		}
	}
	
	/**
	 * 参见{@link GSideSlipLayout#startSliping}
	 * @param position
	 * @param xDis
	 * @param yDis
	 */
	public void startSlip(int position, int xDis, int yDis) {
		View currentView = views.get(position);
		if (currentView != null && currentView instanceof GSideSlipLayout) {
			((GSideSlipLayout)currentView).startSliping(xDis, yDis);
		}
	}
	
	public int getSlipedPosition() {
		return slipedPosition;
	}
	
	/**
	 * 是否可侧滑
	 * 
	 * @param slipable
	 */
	public void setSlipable(boolean slipable) {
		this.slipable = slipable;
	}

	@Override
	public final void onItemCreated(int position, View itemView) {
		if (!(itemView instanceof GSideSlipLayout)) {
            throw new ClassCastException("the item type must be GSideSlipLayout in GSideSlipListAdapter");
		}
		
		super.onItemCreated(position, itemView);
		
		if (slipable) {
			((GSideSlipLayout)itemView).setup();
		}
		
		onSlideSlipItemCreated((GSideSlipLayout)itemView);
	}
	
	public void onSlideSlipItemCreated(GSideSlipLayout itemView) {
		
	}
}
