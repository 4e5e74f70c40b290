/*
 * Thread that, once started, hands params.info to AuthActivity.a away from the thread that started
 * it.
 */
package unnamed;

import com.alipay.sdk.auth.AuthActivity;

class AuthThread extends Thread {

	final AuthParams params;
	
	AuthThread(AuthParams params) {
		this.params = params;
	}

	@Override
	public void run() {
		AuthActivity.a(params.info);
	}

}
