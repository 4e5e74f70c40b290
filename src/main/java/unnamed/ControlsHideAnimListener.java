/*
 * Hides the image browser's title and bottom bars when their fade-out animation finishes.
 */
package unnamed;

import com.duowan.more.ui.image.ImageBrowser;
import android.view.View;
import android.view.animation.Animation;

/**
 * The image browser's title and bottom bars are hidden once the fade-out ends.
 */
public class ControlsHideAnimListener implements Animation.AnimationListener {

    final ImageBrowser browser;

    public ControlsHideAnimListener(ImageBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Set only at the end so the bars stay drawn while they fade; GONE also gives their layout
        // space back.
        ImageBrowser.getTitleLayout(browser).setVisibility(View.GONE);
        ImageBrowser.getBottomLayout(browser).setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
