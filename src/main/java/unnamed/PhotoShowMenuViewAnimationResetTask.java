/*
 * Stops the voice button's frame animation and rewinds it to frame 0 so it rests on its first
 * frame; the background must be an AnimationDrawable or the cast throws.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;

import com.duowan.more.ui.show.photo.PhotoShowMenuView;

public class PhotoShowMenuViewAnimationResetTask implements Runnable {
	final PhotoShowMenuView view;

	public PhotoShowMenuViewAnimationResetTask(PhotoShowMenuView view) {
		this.view = view;
	}
@Override
public void run() {
    ((AnimationDrawable)PhotoShowMenuView.accessVoice(view).getView().getBackground()).stop();
    ((AnimationDrawable)PhotoShowMenuView.accessVoice(view).getView().getBackground()).selectDrawable(0);
}

}
