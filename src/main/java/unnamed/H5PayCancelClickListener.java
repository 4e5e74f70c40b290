/*
 * Dialog button handler that answers a pending web-page script dialog by cancelling its stored
 * JsResult. The WebView waits on that result until confirm or cancel is called.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.alipay.sdk.app.H5PayActivity;

public class H5PayCancelClickListener implements DialogInterface.OnClickListener {
    final H5PayActivity.a activity;

    final JsResult result;

    public H5PayCancelClickListener(final H5PayActivity.a activity, final JsResult result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.cancel();
    }
}
