/*
 * Makes the image browser's title and bottom bars visible when their fade-in animation begins.
 */
package unnamed;

import com.duowan.more.ui.image.ImageBrowser;
import android.view.View;
import android.view.animation.Animation;

/**
 * The image browser's title and bottom bars are shown as the fade-in starts.
 */
public class ControlsShowAnimListener implements Animation.AnimationListener {

    final ImageBrowser browser;

    public ControlsShowAnimListener(ImageBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Set at the start because bars left GONE until the end would not be seen fading in.
        ImageBrowser.getTitleLayout(browser).setVisibility(View.VISIBLE);
        ImageBrowser.getBottomLayout(browser).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
