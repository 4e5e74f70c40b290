/*
 * Finds a view by id under a root view or an activity and caches it weakly, so callers can set
 * click listeners, visibility and padding without repeating the lookup. getView searches on the
 * first call, or on every call when forceFind is set, and the helpers log a message instead of
 * failing when the view is missing.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.lang.ref.WeakReference;

public class ViewFinder<T extends View> {

	private WeakReference<Activity> activity = null;
	private WeakReference<View> view = null;
	private WeakReference<T> cachedView = null;
	private boolean found = false;
	private boolean forceFind = false;
	private int id;
	
	public ViewFinder(Activity activity, int id) {
		this.activity = new WeakReference<Activity>(activity);
		this.id = id;
	}
	
	public ViewFinder(Activity activity, int id, boolean forceFind) {
		this.activity = new WeakReference<Activity>(activity);
		this.id = id;
		this.forceFind = forceFind;
	}
	
	public ViewFinder(View view, int id) {
		this.view = new WeakReference<View>(view);
		this.id = id;
	}
	
	@SuppressWarnings("unchecked")
	public T getView() {
		// A null result still counts as found, so without forceFind a view added later is not
		// picked up; an exception resets found so the next call searches again.
		if (!found || forceFind) {
			found = true;
			try {
				cachedView = new WeakReference<T>((T) findView());
			} catch (Exception e) {
				found = false;
				AppLogger.logException(this, e);
			}
		}
		return cachedView.get();
	}
	
	View findView() {
		// The root view wins while it is still reachable; the activity is searched only once that
		// reference is gone or was never given.
		View tempView = view == null ? null : view.get();
		if (tempView != null) {
			tempView = tempView.findViewById(id);
		} else {
			Activity tempActivity = activity == null ? null : activity.get();
			tempView = tempActivity == null ? null : tempActivity.findViewById(id);
		}
		return tempView;
	}
	
	public void setOnClickListener(View.OnClickListener listener) {
		T tempView = getView();
		if (tempView != null) {
			tempView.setOnClickListener(listener);
		} else {
			AppLogger.logDebug(this, "view id:" + id + "not found");
		}
	}
	
	public void setVisibility(int visibility) {
		T tempView = getView();
		if (tempView != null) {
			tempView.setVisibility(visibility);
		} else {
			AppLogger.logDebug(this, "view id:" + id + "not found");
		}
	}
	
	public void setPadding(int left, int top, int right, int bottom) {
		T tempView = getView();
		if (tempView != null) {
			tempView.setPadding(left, top, right, bottom);
		} else {
			AppLogger.logDebug(this, "view id:" + id + "not found");
		}
	}
}
