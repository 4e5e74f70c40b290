/*
 * Inflates list item views from one layout resource per view type and records each view's type in
 * a weak map for reuse checks.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import java.util.WeakHashMap;

public class LayoutItemBuilder implements ItemBuilder {
	
	private int[] layouts;
	private WeakHashMap<View, Integer> viewPositions;
	private LayoutInflater inflater;
	
	public LayoutItemBuilder(int[] layouts) {
		this.layouts = layouts;
		this.viewPositions = new WeakHashMap<View, Integer>();
	}

	@Override
	public View createView(Context context, int viewType) {
		View itemView = null;
		try {
			if (inflater == null) {
				// The inflater comes from the first context passed and is kept until release, so
				// later contexts are not used for inflating.
				inflater = LayoutInflater.from(context);
			}
			// Inflating with no parent drops the layout file's root params, so full-width,
			// wrap-height list params are set next.
			itemView = inflater.inflate(layouts[viewType], null);
			itemView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			viewPositions.put(itemView, viewType);
		} catch (Exception e) {
			AppLogger.logError(this, "build Item failed : " + e.toString());
			itemView = null;
		}
		return itemView;
	}

	@Override
	public int getViewTypeCount() {
		return layouts.length;
	}

	@Override
	public Integer getViewPosition(View view) {
		return viewPositions.get(view);
	}

	@Override
	public void release() {
		layouts = null;
		if (viewPositions != null) {
			viewPositions.clear();
			viewPositions = null;
		}
		inflater = null;
	}

}
