/*
 * Response callback that does no work on the calling thread. It posts a timeout as
 * UploadFailureRunnable and a reply as UnfollowSuccessRunnable to the main thread, and those
 * runnables read the activity held here.
 */
package unnamed;

import com.duowan.more.module.DThread;
import com.duowan.more.ui.user.UserInfoActivity;

public class MainThreadDispatchCallback implements Request.ResponseCallback{
    final UserInfoActivity activity;

    public MainThreadDispatchCallback(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeOut(Response netresponse) {
        DThread.post(DThread.RunnableThread.MainThread, new UploadFailureRunnable(this));
    }

    @Override
    public void onRespond(Response result) {
        DThread.post(DThread.RunnableThread.MainThread, new UnfollowSuccessRunnable(this, result));
    }
}
