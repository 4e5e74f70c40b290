package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.duowan.more.ui.show.ShowImageBrowser;

/**
 * The title bar and the bottom bar are back in the layout when the fade-in starts.
 */
public class ShowImageEnterAnimationListener implements Animation.AnimationListener {
    final ShowImageBrowser browser;

    public ShowImageEnterAnimationListener(ShowImageBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        browser.getTitleBar().setVisibility(View.VISIBLE);
        ShowImageBrowser.getBottomLayout(browser).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
