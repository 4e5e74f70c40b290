/*
 * Swipe layout listener bound to one activity. It ignores scroll-state, edge-touch and threshold
 * events and only reports the layout's first layout pass to that activity through
 * SwipeFragmentActivity.setFirstLayout.
 */
package unnamed;

import com.duowan.more.ui.base.swipe.SwipeFragmentActivity;
import com.duowan.more.ui.base.swipe.SwipeLayout;

public class SwipeActivityListener implements SwipeLayout.SwipeListener {

    final SwipeFragmentActivity activity;

    public SwipeActivityListener(SwipeFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChange(int state, float scrollPercent) {
    }

    @Override
    public void onEdgeTouch(int edgeFlag) {
    }

    @Override
    public void onScrollOverThreshold() {
    }

    @Override
    public void onFirstLayout() {
        SwipeFragmentActivity.setFirstLayout(activity, true);
    }
}
