/*
 * List adapter that adds one loading row after the data while hasMore is true and starts loading
 * more when that row is bound. The builder gets the subclass's view classes plus
 * getLoadingViewClass as the last type, so the loading row always takes the highest type. Normal
 * rows go to bindNormalItem and onNormalItemCreated; the loading row goes to onLoadingItemCreated
 * and posts a LoadMoreTask on the main thread after 100 ms.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.duowan.more.module.DThread;
import com.duowan.more.ui.base.EndlessLoadingView;

public abstract class EndlessItemAdapter<T> extends BaseItemAdapter<T> implements LoadMoreCallback {
	
	@SuppressWarnings("unchecked")
	public EndlessItemAdapter(Context context, Class<?>... classes) {
		super(context);
		initBuilder(classes);
	}

	private void initBuilder(Class<?>[] classes) {
		// E.g. two item classes give a three-class array, with the loading view class at index 2.
		Class[] clazz = new Class[classes.length + 1];
		System.arraycopy(classes, 0, clazz, 0, classes.length);
		clazz[classes.length] = getLoadingViewClass();
		setItemBuilder(new ClassItemBuilder(clazz));
	}
	
	@Override
	public final T getItem(int position) {
		return isLoadingPosition(position) ? null : getItemData(position);
	}
	
	public T getItemData(int position) {
		return super.getItem(position);
	}
	
	@Override
	public final int getCount() {
		return hasMore() ? getDataCount() + 1 : getDataCount();
	}
	
	public int getDataCount() {
		return super.getCount();
	}
	
	@Override
	public final void bindItem(View itemView, int position) {
		if (isLoadingPosition(position)) {
			//加载项被绑定时，延迟在主线程触发加载更多
			DThread.postDelayed(DThread.RunnableThread.MainThread, new LoadMoreTask(EndlessItemAdapter.this), 100L);
		} else {
			bindNormalItem(itemView, position);
		}
	}
	
	public Class<? extends View> getLoadingViewClass() {
		return EndlessLoadingView.class;
	}
	
	@Override
	public final int getItemViewType(int position) {
		return isLoadingPosition(position) ? getViewTypeCount() - 1 : getItemType(position);
	}
	
	public int getItemType(int position) {
		return 0;
	}
	
	public boolean isLoadingPosition(int position) {
		// The loading row sits at index getDataCount, e.g. position 10 when there are 10 data
		// items and more to load.
		return hasMore() && position == getDataCount();
	}
	
	protected abstract void bindNormalItem(View itemView, int position);
	
	@Override
	public final void onItemCreated(int position, View itemView) {
		if (isLoadingPosition(position)) {
			onLoadingItemCreated(position, itemView);
		} else {
			onNormalItemCreated(position, itemView);
		}
	}
	
	public void onNormalItemCreated(int position, View itemView) {
		
	}
	
	public void onLoadingItemCreated(int position, View itemView) {
		
	}

}
