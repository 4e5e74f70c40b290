/*
 * Builds list item views by reflection, one view class per view type, and remembers in a weak map
 * which type each created view was made for.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import java.util.WeakHashMap;

public class ClassItemBuilder implements ItemBuilder {

	private Class<? extends View>[] classes;
	private WeakHashMap<View, Integer> viewPositions;

	public ClassItemBuilder(Class<? extends View>[] classes) {
		this.classes = classes;
		this.viewPositions = new WeakHashMap<View, Integer>();
	}

	@SuppressWarnings("unchecked")
	@Override
	public View createView(Context context, int viewType) {
		View itemView = null;
		try {
			// Each class needs a public constructor taking only a Context; any failure is logged
			// and yields null instead of an exception.
			itemView = classes[viewType].getConstructor(Context.class).newInstance(context);
			itemView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			// The weak map lets the list drop views without this builder keeping them alive.
			viewPositions.put(itemView, viewType);
		} catch (Exception e) {
			AppLogger.logError(this, "build Item failed : " + e.toString());
			itemView = null;
		}
		return itemView;
	}

	@Override
	public int getViewTypeCount() {
		return classes.length;
	}

	@Override
	public Integer getViewPosition(View view) {
		return viewPositions.get(view);
	}

	@Override
	public void release() {
		classes = null;
		if (viewPositions != null) {
			viewPositions.clear();
			viewPositions = null;
		}
	}

}
