/*
 * Receives the user token reply and passes it to the main thread, where SetTokenRunnable stores it
 * in the login data.
 */
package unnamed;

import com.duowan.more.module.DThread;

import java.io.IOException;

class TokenResultCallback implements AccountApi.TokenCallback {
    final LoginManager manager;

    TokenResultCallback(LoginManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(final Response response) {
        DThread.post(DThread.RunnableThread.MainThread, new SetTokenRunnable(this, response));
    }

    /**
     * Network errors are ignored, and the token stays as it was.
     */
    @Override
    public void onNetError(int neterror, IOException e) {

    }
}
