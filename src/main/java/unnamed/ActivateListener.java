/*
 * Forwards an activation request's outcome to the ActivateThread's callback: I/O failures go to
 * onNetError, and matching replies go to onResult.
 */
package unnamed;

import java.io.IOException;

class ActivateListener implements NetChannel.DataCallback {
    ActivateListener(ActivateThread thread) {
        this.activateThread = thread;
    }

    final ActivateThread activateThread;

    @Override
    public void onException(NetChannel request, int n, IOException e) {
        activateThread.callback.onNetError(n, e);
    }

    @Override
    public void onData(NetChannel request, Response response) {
        // Any reply with another header type or subtype is ignored, so no callback fires for it.
        if (response.getHeader().getType() == 1 && response.getHeader().getSubType() == 3) {
            activateThread.callback.onResult(response.body.result);
        } 
    }
}
