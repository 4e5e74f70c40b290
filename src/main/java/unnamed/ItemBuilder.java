/*
 * Contract for making item views by type and reporting which type a made view belongs to.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public interface ItemBuilder {
	
	View createView(Context context, int viewType);

	Integer getViewPosition(View view);

	int getViewTypeCount();

	void release();
}
