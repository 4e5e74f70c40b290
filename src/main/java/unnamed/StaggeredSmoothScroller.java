/*
 * Smooth scroller for a StaggeredGridLayoutManager that builds its scroll vector from what the
 * manager's helpers a and b return for the target position.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.StaggeredGridLayoutManager;

public class StaggeredSmoothScroller extends BaseSmoothScroller {
	
	final StaggeredGridLayoutManager layoutManager;

	public StaggeredSmoothScroller(StaggeredGridLayoutManager layoutManager, Context context) {
		super(context);
		this.layoutManager = layoutManager;
	}

	@Override
	public PointF computeScrollVector(int position) {
		int dis = StaggeredGridLayoutManager.a(layoutManager, position);
		// A zero result from a yields null; otherwise that value goes on the x axis when b returns
		// 0 and on the y axis for any other result.
		if (dis == 0) return null;
		return StaggeredGridLayoutManager.b(layoutManager) == 0 ? new PointF(dis, 0) : new PointF(0, dis);
	}

}
