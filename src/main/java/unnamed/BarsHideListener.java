/*
 * Listens to the bars' fade-out animation and hides the title and bottom layouts of the send
 * browser through its static accessors. Start and repeat do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.duowan.more.ui.image.ImageBrowserSend;

/**
 * The send browser's title and bottom bars are hidden once the fade-out ends.
 */
public class BarsHideListener implements Animation.AnimationListener {

    final ImageBrowserSend browser;

    public BarsHideListener(ImageBrowserSend browser) {
        this.browser = browser;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Hidden only once the fade has ended, so the bars stay visible while they fade; GONE also
        // frees their layout space.
        ImageBrowserSend.getTitleLayout(browser).setVisibility(View.GONE);
        ImageBrowserSend.getBottomLayout(browser).setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
