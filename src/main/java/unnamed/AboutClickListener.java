/*
 * Click handler that counts quick repeated clicks on the about screen and starts the activity's
 * hidden function.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.setting.AboutActivity;

public class AboutClickListener implements View.OnClickListener {
	final AboutActivity activity;

    public AboutClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Reposting with a 1000 ms delay restarts the countdown on each click, so it runs only
        // after a one-second pause.
        v.removeCallbacks(AboutActivity.getCountdownTask(activity));
        v.postDelayed(
                AboutActivity.getCountdownTask(activity),
                1000L);

        // Past 10, the pending countdown is cancelled first.
        if (AboutActivity.incrementClickCount(activity) > 10) {
            v.removeCallbacks(AboutActivity.getCountdownTask(activity));
            AboutActivity.triggerHiddenFunction(activity);
        }
    }
	
}
