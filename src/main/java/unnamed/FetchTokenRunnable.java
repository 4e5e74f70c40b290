/*
 * Asks for the user token; onLoginSuccessful posts this to the main thread after the first
 * successful login.
 */
package unnamed;

class FetchTokenRunnable implements Runnable {
    final LoginManager manager;

    FetchTokenRunnable(LoginManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.fetchUserToken();
    }
}
