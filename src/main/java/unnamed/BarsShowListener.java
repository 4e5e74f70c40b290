/*
 * Listens to the bars' fade-in animation and shows the title and bottom layouts of the send
 * browser through its static accessors. End and repeat do nothing.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.duowan.more.ui.image.ImageBrowserSend;

/**
 * The send browser's title and bottom bars are shown as the fade-in starts.
 */
public class BarsShowListener implements Animation.AnimationListener {

    final ImageBrowserSend browser;

    public BarsShowListener(ImageBrowserSend browser) {
        this.browser = browser;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Made visible at the start, because a view left GONE until the end would not show the
        // fade-in.
        ImageBrowserSend.getTitleLayout(browser).setVisibility(View.VISIBLE);
        ImageBrowserSend.getBottomLayout(browser).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
