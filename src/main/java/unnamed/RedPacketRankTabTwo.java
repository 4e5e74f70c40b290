/*
 * Touch handler for the second tab of the rank view. On a single-finger press it selects indicator
 * two, deselects indicator one, shows the receive list and hides the send list (INVISIBLE, so it
 * keeps its space).
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.duowan.more.ui.redpacket.view.RedPacketRankView;

public class RedPacketRankTabTwo implements View.OnTouchListener {
    final RedPacketRankView rankView;

    public RedPacketRankTabTwo(RedPacketRankView redpacketrankview) {
        rankView = redpacketrankview;
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
        // Masking with 0xff keeps the action bits, and 0 is ACTION_DOWN. The press is consumed by
        // returning true, while other actions and multi-touch return false. Pressing the already
        // selected tab changes nothing.
        if (motionevent.getPointerCount() <= 1 && (motionevent.getAction() & 0xff) == 0) {
            if (!RedPacketRankView.getIndicator2(rankView).isSelected()) {
                RedPacketRankView.getIndicator1(rankView).setSelected(false);
                RedPacketRankView.getIndicator2(rankView).setSelected(true);
                RedPacketRankView.getSendList(rankView).setVisibility(4);
                RedPacketRankView.getRecvList(rankView).setVisibility(0);
            }
            return true;
        } else {
            return false;
        }
    }
}
