/*
 * Runnable that calls finish() on the activity reached through the stored owner's this$0 field.
 */
package unnamed;

import com.alipay.sdk.app.H5PayActivity;

public class FinishActivityTask implements Runnable {

    final H5PayActivity.b owner ;
    public FinishActivityTask(H5PayActivity.b owner) {
        this.owner = owner ;
    }

    @Override
    public void run() {
        owner.this$0.finish();
    }
}
