/*
 * Smooth scroller for a linear list that takes the direction toward a target position from the
 * given LinearLayoutManager instead of computing it.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;

public class LinearScroller extends BaseSmoothScroller {
	final LinearLayoutManager layoutManager;

	public LinearScroller(final LinearLayoutManager manager, final Context context) {
		super(context);
		this.layoutManager = manager;
	}

	@Override
	public PointF computeScrollVector(int targetPosition) {
		return this.layoutManager.computeScrollVectorForPosition(targetPosition);
	}
}
