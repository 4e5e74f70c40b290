/*
 * Dialog button handler that confirms the given JsResult, so the waiting page script proceeds as
 * confirmed. The button index is not checked.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.alipay.sdk.app.H5PayActivity;

public class JsConfirmClickListener implements DialogInterface.OnClickListener{

	final H5PayActivity.a host;
	final JsResult result;
	
	public JsConfirmClickListener(H5PayActivity.a client, JsResult jsresult) {
		this.host = client;
		this.result = jsresult;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		result.confirm();
	}

}
