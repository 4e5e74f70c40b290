/*
 * Delivers the outcome of a token request to the TokenRequestThread's callback: I/O failures go to
 * onNetError, and the whole Response goes to onResult.
 */
package unnamed;

import java.io.IOException;

class TokenRequestListener implements NetChannel.DataCallback {
    
    final TokenRequestThread requestThread;

    TokenRequestListener(TokenRequestThread thread) {
        this.requestThread = thread;
    }

    @Override
    public void onException(NetChannel request, int n, IOException e) {
        requestThread.callback.onNetError(n, e);
    }

    @Override
    public void onData(NetChannel request, Response response) {
        // Replies with any other header pair are dropped silently.
        if (response.getHeader().getType() == 1 && response.getHeader().getSubType() == 35) {
            requestThread.callback.onResult(response);
        } 
    }

}
