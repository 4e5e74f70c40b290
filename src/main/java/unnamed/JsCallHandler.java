/*
 * Callback interface with one handleCall method that receives a CallInfo.
 */
package unnamed;

import com.alipay.sdk.authjs.CallInfo;

public interface JsCallHandler
{

	void handleCall(CallInfo info);
}
