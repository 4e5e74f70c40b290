package unnamed;

import com.duowan.more.R;
import com.duowan.more.module.DThread;
import com.duowan.more.ui.family.MainSquareFamilyActivity;

/**
 * Ends the family list's refresh on the reply; the rows come from the binding on popFamilyList.
 * A timeout also tells the user of the network problem.
 */
public class MainSquareFamilyRefreshCallback implements Request.ResponseCallback {

    final MainSquareFamilyActivity activity;

    public MainSquareFamilyRefreshCallback(MainSquareFamilyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRespond(Response response) {
        DThread.post(DThread.RunnableThread.MainThread, new Runnable() {
            @Override
            public void run() {
                MainSquareFamilyActivity.refreshComplete(activity);
            }
        });
    }

    @Override
    public void onTimeOut(Response response) {
        DThread.post(DThread.RunnableThread.MainThread, new Runnable() {
            @Override
            public void run() {
                MainSquareFamilyActivity.refreshComplete(activity);
                ToastUtils.showToastRes(R.string.exception_net_problem);
            }
        });
    }
}
