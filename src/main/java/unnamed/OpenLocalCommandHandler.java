/*
 * Counterpart of CloseLocalCommandHandler: it sets localOpen to true on the session passed to
 * execute, confirms with a long toast and returns null.
 */
package unnamed;

import android.content.Context;

class OpenLocalCommandHandler implements AccountManager.Command {
    final AccountManager.Session session;

    OpenLocalCommandHandler(AccountManager.Session session) {
        this.session = session;
    }

    @Override
    public Object execute(AccountManager.Session session, String[] args, Context activity) {
        session.localOpen = true;
        ToastUtils.showToastLong("OPEN LOCAL COMMAND SUCCESSFUL");
        return null;
    }
}
