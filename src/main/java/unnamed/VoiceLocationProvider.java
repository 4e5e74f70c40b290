/*
 * Gives the voice-record tip its anchor position by returning whatever the photo menu view's
 * voiceLocation gives.
 */
package unnamed;

import com.duowan.more.ui.im.inputbar.PhotoVoiceRecordTip;
import com.duowan.more.ui.show.mode.PhotoModeView;

public class VoiceLocationProvider implements PhotoVoiceRecordTip.AnchorPositionProvider {

	final PhotoModeView view;

	public VoiceLocationProvider(PhotoModeView view) {
		this.view = view;
	}

	@Override
	public int[] getAnchorPosition() {
		return PhotoModeView.getMenuView(view).voiceLocation();
	}

}
