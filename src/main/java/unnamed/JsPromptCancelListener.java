/*
 * Dialog button handler for a JavaScript prompt shown by a web page: clicking cancels the held
 * JsPromptResult, so the page's prompt call ends as cancelled and receives null.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

import com.alipay.sdk.app.H5PayActivity;

public class JsPromptCancelListener implements DialogInterface.OnClickListener {
    final H5PayActivity.a activity;
    final JsPromptResult result;

    public JsPromptCancelListener(H5PayActivity.a self, JsPromptResult result) {
        this.activity = self;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        result.cancel();
    }
}
