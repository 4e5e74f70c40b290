/*
 * With exactly three args, stores args[2] under the key args[1] in the values map of the session
 * given to the constructor, not the one passed to execute.
 */
package unnamed;

import android.content.Context;

class SetSessionValueCommand implements AccountManager.Command {
    final AccountManager.Session session;

    SetSessionValueCommand(AccountManager.Session session) {
        this.session = session;
    }

    @Override
    public Object execute(AccountManager.Session session, String[] args, Context activity) {
        if (args.length == 3) {
            this.session.values.put(args[1], args[2]);
        }
        return null;
    }
}
