/*
 * Runnable that clears the scaling flag through the given scale listener when it runs.
 */
package unnamed;

import com.duowan.more.ui.show.ShowImageBrowser;

public class ShowImageScaleResetRunnable implements Runnable {
    final ShowImageBrowser.ImageScaleListener scaleCallback;

    public ShowImageScaleResetRunnable(ShowImageBrowser.ImageScaleListener scaleCallback) {
        this.scaleCallback = scaleCallback;
    }

    @Override
    public void run() {
        scaleCallback.setOnScale(false);
    }
}
