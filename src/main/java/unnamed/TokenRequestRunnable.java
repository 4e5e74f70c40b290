/*
 * requestTokens posts this when no account is logged in, so that syncUpTokens starts its HTTP
 * fetch from the working thread.
 */
package unnamed;

class TokenRequestRunnable implements Runnable {
    final QiniuUploadModule module;
    final String[] tokens;

    TokenRequestRunnable(QiniuUploadModule uploadModule, String[] buckets) {
        module = uploadModule;
        tokens = buckets;
    }

    @Override
    public void run() {
        module.syncUpTokens(tokens);
    }
}
