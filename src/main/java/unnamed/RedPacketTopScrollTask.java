/*
 * Auto-scroll step that runs only while auto-scroll is on and an adapter exists. It scrolls the
 * list by 69 dp, converted to pixels, over 1000 ms, then resets the view's position.
 */
package unnamed;

import android.widget.ListView;

import com.duowan.more.ui.redpacket.view.RedPacketTopView;

public class RedPacketTopScrollTask implements Runnable {
	final RedPacketTopView topView;

    public RedPacketTopScrollTask(RedPacketTopView topView) {
        this.topView = topView;
    }

	@Override
    public void run() {
        if (RedPacketTopView.isAutoScroll(topView) && RedPacketTopView.getAdapter(topView) != null) {
            ((ListView)RedPacketTopView.getListView(topView).getRefreshableView()).smoothScrollBy(DensityUtil.dip2px(topView.getContext(), 69.0F), 1000);
            RedPacketTopView.invokeResetPosition(topView);
        }
    }
	
}
