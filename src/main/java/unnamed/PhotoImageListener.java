/*
 * Gift-message listener for photo mode. New messages are ignored, and removed messages are
 * forwarded to the last show effect.
 */
package unnamed;

import com.duowan.more.ui.show.mode.PhotoModeView;

public class PhotoImageListener implements ShowGiftMessageQueue.GiftMessageListener {

	final PhotoModeView view;

	public PhotoImageListener(PhotoModeView view) {
		this.view = view;
	}

	@Override
	public void onMessage(ChatMessage msg) {
	}

	@Override
	public void onMessageRemoved(ChatMessage msg) {
		ShowEffects.forwardToLastEffect(msg);
	}

}
