/*
 * Touch handler for the first tab of the rank view. On a single-finger press it selects indicator
 * one, deselects indicator two, shows the send list and hides the receive list (INVISIBLE, so it
 * keeps its space).
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.duowan.more.ui.redpacket.view.RedPacketRankView;

public class RedPacketRankTabOne implements View.OnTouchListener {
    final RedPacketRankView rankView;

    public RedPacketRankTabOne(RedPacketRankView redpacketrankview) {
        rankView = redpacketrankview;
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public boolean onTouch(View view, MotionEvent motionevent) {
        // Masking with 0xff keeps the action bits, and 0 is ACTION_DOWN. The press is consumed by
        // returning true, while other actions and multi-touch return false. Pressing the already
        // selected tab changes nothing.
        if (motionevent.getPointerCount() <= 1 && (motionevent.getAction() & 0xff) == 0) {
            if (!RedPacketRankView.getIndicator1(rankView).isSelected()) {
                RedPacketRankView.getIndicator1(rankView).setSelected(true);
                RedPacketRankView.getIndicator2(rankView).setSelected(false);
                RedPacketRankView.getSendList(rankView).setVisibility(0);
                RedPacketRankView.getRecvList(rankView).setVisibility(4);
            }
            return true;
        } else {
            return false;
        }
    }
}
