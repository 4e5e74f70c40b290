package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.duowan.more.ui.show.ShowImageBrowser;

/**
 * After the fade-out the title bar and the bottom bar leave the layout, so a tap shows them again.
 */
public class ShowImageExitAnimationListener implements Animation.AnimationListener {
    final ShowImageBrowser browser;

    public ShowImageExitAnimationListener(ShowImageBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        browser.getTitleBar().setVisibility(View.GONE);
        ShowImageBrowser.getBottomLayout(browser).setVisibility(View.GONE);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
