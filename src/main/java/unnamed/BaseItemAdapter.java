/*
 * List adapter base that holds the data list and hands view creation to an ItemBuilder, which also
 * records the type each view was made for so getView can judge a recycled view. getView either
 * reuses convertView or creates a new view through createItemView and onItemCreated, then passes
 * the view to the subclass's bindItem. The context is held weakly and given to the builder at each
 * creation; release2 clears the data, the context and the builder.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class BaseItemAdapter<T> extends BaseAdapter {

	private List<T> datas;
	private WeakReference<Context> contextRef;
	private ItemBuilder itemBuilder;

	public BaseItemAdapter(Context context) {
		contextRef = new WeakReference<Context>(context);
		setItemBuilder(null);
	}
	
	public BaseItemAdapter(Context context, int... layouts) {
		this(context, new LayoutItemBuilder(layouts));
	}
	
	@SuppressWarnings("unchecked")
	public BaseItemAdapter(Context context, Class<?>... classes) {
		this(context, new ClassItemBuilder((Class<? extends View>[]) classes));
	}
	
	public BaseItemAdapter(Context context, ItemBuilder builder) {
		contextRef = new WeakReference<Context>(context);
		setItemBuilder(builder);
	}
	
	/**
	 * The old builder is released before replacement, so views it made are unknown to the new
	 * builder, fail isViewReusable and get rebuilt.
	 */
	public void setItemBuilder(ItemBuilder builder) {
		if (itemBuilder != null) {
			itemBuilder.release();
		}
		itemBuilder = builder;
	}
	
	@Override
	public int getCount() {
		return datas == null ? 0 : datas.size();
	}

	@Override
	public T getItem(int position) {
		return datas == null || datas.size() <= 0 ? null : datas.get(position);
	}
	
    @Override
    public int getViewTypeCount() {
		return itemBuilder == null ? 1 : itemBuilder.getViewTypeCount();
    }

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void setDatas(List<T> datas) {
		this.datas = datas;
		notifyDataSetChanged();
	}
	
	public void clearDatas() {
		datas = null;
		notifyDataSetChanged();
	}
	
	public List<T> getDatas() {
		return datas;
	}
	
	public Context getContext2() {
		return contextRef.get();
	}

	@Override
	@SuppressWarnings("unchecked")
	public View getView(int position, View convertView, ViewGroup parent) {
		View rv = null;
		// A recycled view is kept only when isViewReusable agrees; otherwise a fresh view is
		// built, so a row is never bound to a view of another type.
		if (convertView == null || !isViewReusable(convertView, position)) {
			convertView = createItemView(position);
			onItemCreated(position, convertView);
		} 
		
		// Creation yields null when the builder fails, and then nothing is bound and null is
		// returned.
		if (convertView != null) {
			rv = convertView;
			bindItem(convertView, position);
		}
		return rv;
	}
	
	public View createItemView(int position) {
		return itemBuilder.createView(getContext2(), getItemViewType(position));
	}
	
	/**
	 * 释放资源
	 * 
	 */
	public void release2() {
		clearDatas();
		if (contextRef != null) {
			contextRef.clear();
			contextRef = null;
		}
		
		if (itemBuilder != null) {
			itemBuilder.release();
			itemBuilder = null;
		}
	}
	
	public boolean isViewReusable(View view, int position) {
		boolean result = true;
		if (itemBuilder != null) {
			Integer p = itemBuilder.getViewPosition(view);
			// The builder's map gives the type a view was made with, and a view it never made
			// gives null and is rejected; e.g. a view made as type 1 is not reused for a row of
			// type 0.
			result = p != null && p == getItemViewType(position);
		}
		return result;
	}
	
	public void onItemCreated(int position, View itemView) {
		
	}
	
	public abstract void bindItem(View itemView, int position);

}
