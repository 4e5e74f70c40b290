/*
 * Runnable that, when run, simply calls execute on its target, keeping the about activity
 * alongside.
 */
package unnamed;

import com.duowan.more.ui.setting.AboutActivity;

public class AboutCallbackTask implements Runnable {
	final AboutActivity activity;

    final AboutTarget target;

    public AboutCallbackTask(AboutActivity activity, AboutTarget target) {
        this.activity = activity;
        this.target = target;
    }

	@Override
    public void run() {
        target.execute();
    }
	
}
