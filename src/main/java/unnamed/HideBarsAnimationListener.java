package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.duowan.more.ui.user.UserImageBrowser;

/**
 * The user image browser's title bar and bottom bar are hidden once the fade-out ends.
 */
public class HideBarsAnimationListener implements Animation.AnimationListener {

    final UserImageBrowser browser;

    public HideBarsAnimationListener(UserImageBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        browser.getTitleBar().setVisibility(View.GONE);
        UserImageBrowser.getBottomLayout(browser).setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
