/*
 * Counterpart of DisableQiniuCommand: it calls MediaUrls.setQiniuUsed(true), confirms with a long
 * toast and returns null.
 */
package unnamed;

import android.content.Context;

final class EnableQiniuCommand implements AccountManager.Command {
    @Override
    public Object execute(AccountManager.Session session, String[] args, Context activity) {
        MediaUrls.setQiniuUsed(true);
        ToastUtils.showToastLong("Open Qiniu");
        return null;
    }
}
