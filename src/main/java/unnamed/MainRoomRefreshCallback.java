/*
 * Response callback for the pull-down fetch. On both success and timeout it posts a task to the
 * main thread that ends the list's refresh animation.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.module.DThread;

class MainRoomRefreshCallback implements Request.ResponseCallback {

	final MainRoomFragment fragment;

    MainRoomRefreshCallback(MainRoomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeOut(Response response) {
        // Only a timeout warns the user.
        ToastUtils.showToastRes(R.string.exception_net_problem);
        DThread.post(DThread.RunnableThread.MainThread, new MainRoomTimeoutTask(this));
    }

    @Override
    public void onRespond(Response response) {
        DThread.post(DThread.RunnableThread.MainThread, new MainRoomRespondTask(this));
    }
}
