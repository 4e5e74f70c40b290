/*
 * Click listener that keeps a reference to an ActivityActivity, but its onClick body is empty, so
 * clicks have no effect.
 */
package unnamed;

import android.view.View;

import com.duowan.more.ui.activity.ActivityActivity;

public class ActivityClickListener implements View.OnClickListener {
    final ActivityActivity activity;

    public ActivityClickListener(ActivityActivity activityActivity) {
        this.activity = activityActivity;
    }

    @Override
    public void onClick(View view) {
    }
}
