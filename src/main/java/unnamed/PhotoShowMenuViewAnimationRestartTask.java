/*
 * Restarts the voice button's frame animation from the beginning; stop() comes first because
 * start() has no effect on an AnimationDrawable that is already running.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;

import com.duowan.more.ui.show.photo.PhotoShowMenuView;

public class PhotoShowMenuViewAnimationRestartTask implements Runnable {
	final PhotoShowMenuView view;

	public PhotoShowMenuViewAnimationRestartTask(PhotoShowMenuView view) {
		this.view = view;
	}
@Override
public void run() {
    AnimationDrawable animationDrawable = (AnimationDrawable) PhotoShowMenuView.accessVoice(view).getView().getBackground();
    animationDrawable.stop();
    animationDrawable.start();
}

}
