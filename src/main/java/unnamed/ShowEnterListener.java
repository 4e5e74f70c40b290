/*
 * For each uid from the red-packet coin queue, shows balloons on the tool layer. This happens only
 * while the view is in the foreground and the tool layer exists.
 */
package unnamed;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.duowan.more.ui.show.mode.NormalModeView;

public class ShowEnterListener implements RedPacketCoinQueue.Listener {

	final NormalModeView view;

	public ShowEnterListener(NormalModeView view) {
		this.view = view;
	}

	@Override
	public void onCoinUid(long uid) {
		if (NormalModeView.isInForeground(view) && NormalModeView.getLayerTool(view) != null) {
			ShowEffects.showBalloons((Activity) view.getContext(), (RelativeLayout) NormalModeView.getLayerTool(view).getView(), uid);
		}
	}

}
