/*
 * Runnable that asks the upload API held in a module scope to sync its up-tokens for three fixed
 * names.
 */
package unnamed;

import com.duowan.more.ui.login.RegisterActivity;

public class RegisterStatsTask implements Runnable {

    final RegisterActivity activity;

    public RegisterStatsTask(final RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ModuleScopes.qiniuScope.get(UploadApi.class).syncUpTokens("dwgaga-audio", "dwgaga-image", "dwgaga-video");
    }
}
