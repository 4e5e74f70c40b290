/*
 * Handles the reply to a newbie task check from the main activity: show creation continues only
 * when every task is fetched, and otherwise the newbie task dialog is shown.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.main.MainActivity;

public class MainNewbieCheckCallback implements Request.ResponseCallback {
    final MainActivity activity;
    final JUserInfo info;

    public MainNewbieCheckCallback(MainActivity activity, JUserInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void onTimeOut(Response res) {
        activity.getDialogManager().dismissProgressDialog();
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }

    @Override
    public void onRespond(Response response) {
        if (response.getBody().userNewbieTaskCheckRes.allfetched) {
            // The progress dialog is left open on this path, unlike the other two paths.
            MainActivity.callCreateShow(activity, info);
        } else {
            activity.getDialogManager().dismissProgressDialog();
            MainActivity.callShowNewbieTaskDialog(activity);
        }
    }
}
