/*
 * Switches Qiniu use off by calling MediaUrls.setQiniuUsed(false), shows a long toast saying so,
 * and returns null.
 */
package unnamed;

import android.content.Context;

final class DisableQiniuCommand implements AccountManager.Command {
    @Override
    public Object execute(AccountManager.Session session, String[] args, Context activity) {
        MediaUrls.setQiniuUsed(false);
        ToastUtils.showToastLong("Disable Qiniu");
        return null;
    }
}
