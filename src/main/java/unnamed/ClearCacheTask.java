/*
 * Finishes the cache-clearing flow: it closes the progress dialog and shows a success toast.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.ui.user.UserSettingActivity;

public class ClearCacheTask implements Runnable {

    final UserSettingActivity activity;

    public ClearCacheTask(UserSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Skips all UI work if the settings screen is no longer alive, because the dialog manager
        // belongs to it.
        if(UserSettingActivity.isActivityLive(activity)) {
            activity.getDialogManager().dismissProgressDialog();
            ToastUtils.showToastRes(R.string.clear_cache_suc);
        }
    }

}
