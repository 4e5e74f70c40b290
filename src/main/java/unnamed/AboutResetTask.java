/*
 * Runnable that sets the about activity's click counter back to 0 each time it runs.
 */
package unnamed;

import com.duowan.more.ui.setting.AboutActivity;

public class AboutResetTask implements Runnable {
	final AboutActivity activity;

    public AboutResetTask(AboutActivity activity) {
        this.activity = activity;
    }

	@Override
    public void run() {
        AboutActivity.setClickCount(activity, 0);
    }
	
}
