/*
 * Dialog button handler that confirms the pending JavaScript prompt by calling confirm() on its
 * JsPromptResult, without supplying an input value.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

import com.alipay.sdk.app.H5PayActivity;

public class JsPromptConfirmListener implements DialogInterface.OnClickListener {
    final H5PayActivity.a owner;
    final JsPromptResult result;

    public JsPromptConfirmListener(H5PayActivity.a owner, JsPromptResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}
