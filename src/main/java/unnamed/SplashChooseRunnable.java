/*
 * Navigates from the splash screen to ChooseActivity through the app's navigator; nothing else
 * about the splash activity is changed.
 */
package unnamed;

import com.duowan.more.ui.login.ChooseActivity;
import com.duowan.more.ui.main.SplashActivity;

public class SplashChooseRunnable implements Runnable {
    final SplashActivity activity;

    public SplashChooseRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ActivityNavigator.navigate(ActivityNavigator.NavigationRequest.of(activity, ChooseActivity.class));
    }
}
