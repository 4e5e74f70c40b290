/*
 * Forwards timeout and response events to a caller-supplied callback and lets that callback be
 * null. It adds no handling of its own.
 */
package unnamed;

class WrappedCallback implements Request.ResponseCallback {
	final Request.ResponseCallback callback;
	final GroupListManager manager;

	WrappedCallback(GroupListManager groupListManager, Request.ResponseCallback responseCallback) {
		this.manager = groupListManager;
		this.callback = responseCallback;
	}

	@Override
	public void onRespond(Response response) {
		if (this.callback != null) {
			this.callback.onRespond(response);
		}
	}

	@Override
	public void onTimeOut(Response response) {
		if (this.callback != null) {
			this.callback.onTimeOut(response);
		}
	}
}
