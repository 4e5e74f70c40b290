/*
 * Main-thread timeout handler posted by MainThreadDispatchCallback. It closes the activity's
 * progress dialog and shows a network problem toast.
 */
package unnamed;

import com.duowan.more.R;

class UploadFailureRunnable implements Runnable{

    final MainThreadDispatchCallback parent;
    UploadFailureRunnable(MainThreadDispatchCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        this.parent.activity.getDialogManager().dismissProgressDialog();
        ToastUtils.showToastRes(R.string.exception_net_problem);
    }
}
