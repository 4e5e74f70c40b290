/*
 * Runnable that clears the scaling flag by calling setOnScale(false) on the held scale listener.
 */
package unnamed;

import com.duowan.more.ui.user.UserImageBrowser;

public class ScaleResetRunnable implements Runnable{
    final UserImageBrowser.ScaleListener scaleHolder;

    public ScaleResetRunnable(UserImageBrowser.ScaleListener scaleListener) {
        scaleHolder = scaleListener;
    }

    @Override
    public void run() {
        scaleHolder.setOnScale(false);
    }
}
