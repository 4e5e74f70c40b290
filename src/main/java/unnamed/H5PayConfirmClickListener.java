/*
 * Dialog button handler that answers a pending web-page script dialog by confirming its stored
 * JsResult. The WebView waits on that result until confirm or cancel is called.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.alipay.sdk.app.H5PayActivity;

public class H5PayConfirmClickListener implements DialogInterface.OnClickListener {
    final H5PayActivity.a activity;

    final JsResult result;

    public H5PayConfirmClickListener(final H5PayActivity.a activity, final JsResult result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}
