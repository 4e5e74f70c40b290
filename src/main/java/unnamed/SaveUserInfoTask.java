/*
 * Hands a SaveUserInfoCallable for this response to callTransaction on the current data-center
 * database, so the users are written inside that call.
 */
package unnamed;

class SaveUserInfoTask implements Runnable {
    final UserModule owner;
    final Response request;

    SaveUserInfoTask(UserModule module, Response response) {
        owner = module;
        request = response;
    }

    @Override
    public void run() {
        DataCenterDbs.getCurrentDb().callTransaction(new SaveUserInfoCallable(this));
    }
}
