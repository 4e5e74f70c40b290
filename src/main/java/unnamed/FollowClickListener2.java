/*
 * Forwards a follow click to the show stage. The click is ignored while no show data is loaded or
 * while the audio-record flag is nonzero.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.show.mode.NormalModeView;

public class FollowClickListener2 implements View.OnClickListener {

	final NormalModeView view;

	public FollowClickListener2(NormalModeView view) {
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		if (view.mShowData == null || NormalModeView.getInAudioRecord(view) != 0) {
			return;
		}
		NormalModeView.getShowStage(view).onBtnFollowClick();
	}

}
