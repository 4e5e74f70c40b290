package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.duowan.more.ui.user.UserImageBrowser;

/**
 * The user image browser's title bar and bottom bar are shown as the fade-in starts.
 */
public class ShowBarsAnimationListener implements Animation.AnimationListener {

    final UserImageBrowser browser;

    public ShowBarsAnimationListener(UserImageBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        browser.getTitleBar().setVisibility(View.VISIBLE);
        UserImageBrowser.getBottomLayout(browser).setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
