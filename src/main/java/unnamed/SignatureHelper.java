/*
 * Signs request parameters through a new native signer built for each call.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public class SignatureHelper {

	private static boolean error = false;
	private static boolean debug = false;

	/**
	 * Synchronized, so concurrent callers are signed one at a time.
	 */
	public static synchronized String sign(Context context, Map<String, String> parameters) {
		SignatureNative sigNative = new SignatureNative(context);
		return sigNative.sign(parameters);
	}

	public static void setError(boolean error) {
		SignatureHelper.error = error;
	}

	public static void setDebug(boolean debug) {
		SignatureHelper.debug = debug;
	}
}
