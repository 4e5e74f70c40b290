/*
 * Sets localOpen to false on the session passed to execute, not on the stored field, then confirms
 * with a long toast and returns null.
 */
package unnamed;

import android.content.Context;

class CloseLocalCommandHandler implements AccountManager.Command {
    final AccountManager.Session session;

    CloseLocalCommandHandler(AccountManager.Session session) {
        this.session = session;
    }

    @Override
    public Object execute(AccountManager.Session session, String[] args, Context activity) {
        session.localOpen = false;
        ToastUtils.showToastLong("CLOSE LOCAL COMMAND SUCCESSFUL");
        return null;
    }
}
