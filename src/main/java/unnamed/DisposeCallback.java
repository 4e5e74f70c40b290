/*
 * Wraps a caller's callback for an application-dispose request and forwards timeouts and responses
 * unchanged. On a successful response it also asks the controller to fetch the single manager
 * message at the disposed revision.
 */
package unnamed;

class DisposeCallback implements Request.ResponseCallback {
	final GroupManagerController controller;
	final Request.ResponseCallback callback;
	final long revision;

	DisposeCallback(GroupManagerController groupManagerController, Request.ResponseCallback responseCallback, long revision) {
		this.controller = groupManagerController;
		this.callback = responseCallback;
		this.revision = revision;
	}

	@Override
	public void onTimeOut(Response response) {
		if (this.callback != null) {
			this.callback.onTimeOut(response);
		}
	}

	@Override
	public void onRespond(Response response) {
		// The caller's callback may be null, and it runs before the refetch or the error handling.
		if (this.callback != null) {
			this.callback.onRespond(response);
		}
		// Only a successful result triggers fetchOne; a timeout never refetches.
		if (response.getBody().result.success) {
			this.controller.fetchOne(this.revision);
		} else {
			ResultErrorHandler.handle(this, response.getBody().result);
		}
	}
}
