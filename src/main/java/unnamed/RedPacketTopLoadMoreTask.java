/*
 * One auto-scroll step for the red packet top list. It keeps scrolling while rows remain, asks for
 * more records at the end, or jumps back to the top when nothing is left.
 */
package unnamed;

import android.widget.ListView;

import com.duowan.more.ui.redpacket.view.RedPacketTopView;

public class RedPacketTopLoadMoreTask implements Runnable {
	final RedPacketTopView topView;

    public RedPacketTopLoadMoreTask(RedPacketTopView topView) {
        this.topView = topView;
    }

	@Override
    public void run() {
        // Stops the cycle when auto-scroll is off or no adapter exists yet.
        if (!RedPacketTopView.isAutoScroll(topView) || RedPacketTopView.getAdapter(topView) == null) {
            return;
        }
        // Example: with 10 rows and last visible position 7, it schedules another scroll.
        if (((ListView)RedPacketTopView.getListView(topView).getRefreshableView()).getLastVisiblePosition() < RedPacketTopView.getAdapter(topView).getCount()) {
            RedPacketTopView.invokeScheduleScroll(topView);
            return;
        }

        if (((KvoList)RedPacketTopView.getAdapter(topView).getDatas()).hasMore()) {
            ModuleScopes.redPacketScope.get(RedPacketCallbacks.class).requestRedPacketRecord(0L, true,null);
        } else {
            ((ListView)RedPacketTopView.getListView(topView).getRefreshableView()).setSelection(0);
            RedPacketTopView.invokeScheduleScroll(topView);
            // Pausing happens only while refreshing is allowed.
            if (RedPacketTopView.isCanRefresh(topView)) {
                RedPacketTopView.invokePauseRefresh(topView);
            }
        }
    }
	
}
