/*
 * Runnable that calls the static H5PayActivity.d on the held activity when it runs.
 */
package unnamed;

import com.alipay.sdk.app.H5PayActivity;

public class H5PayDismissRunnable implements Runnable {
    final H5PayActivity activity;
    public H5PayDismissRunnable(H5PayActivity activity){
        this.activity = activity;
    }
    @Override
    public void run() {
        H5PayActivity.d(activity);
    }
}
