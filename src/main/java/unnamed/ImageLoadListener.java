/*
 * Plays a gift animation for each incoming gift message. A fetched image view is loaded with the
 * gift URL and animated, and removed messages go to the last show effect.
 */
package unnamed;

import com.duowan.more.ui.base.view.AsyncImageView;
import com.duowan.more.ui.show.mode.NormalModeView;

public class ImageLoadListener implements ShowGiftMessageQueue.GiftMessageListener {

	final NormalModeView view;

	public ImageLoadListener(NormalModeView view) {
		this.view = view;
	}

	@Override
	public void onMessage(ChatMessage msg) {
		// Both callbacks do nothing while the view has no gift animation.
		if (NormalModeView.getGiftAnim(view) != null) {
			final AsyncImageView animImage = NormalModeView.fetchGiftAnimView(view);
			animImage.setImageURI(NormalModeView.getGiftUrl(view, msg));
			NormalModeView.playGiftAnimFor(view, animImage, msg);
		}
	}

	@Override
	public void onMessageRemoved(ChatMessage msg) {
		if (NormalModeView.getGiftAnim(view) != null) {
			ShowEffects.forwardToLastEffect(msg);
		}
	}

}
