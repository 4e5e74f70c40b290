/*
 * Dialog button listener that cancels the JavaScript dialog result it was given, so the web page's
 * pending dialog call completes as cancelled.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.alipay.sdk.app.H5PayActivity;

public class H5PayCancelListener implements DialogInterface.OnClickListener {

    final H5PayActivity.a activity;

    final JsResult result;

    public H5PayCancelListener(H5PayActivity.a activity, JsResult result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.cancel();

    }
}
