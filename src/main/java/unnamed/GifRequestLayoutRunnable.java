/*
 * Runnable that asks the held GroupEffectGifView for a new layout pass when it runs, so the
 * request can be posted and carried out later.
 */
package unnamed;

import com.duowan.more.ui.image.GroupEffectGifView;

public class GifRequestLayoutRunnable implements Runnable {

    final GroupEffectGifView view;

    public GifRequestLayoutRunnable(GroupEffectGifView gifView) {
        view = gifView;
    }

    @Override
    public void run() {
        view.requestLayout();
    }
}
