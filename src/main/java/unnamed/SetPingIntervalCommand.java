/*
 * Stores args[1], parsed as a long, in PingSettings.interval and toasts the current ping; a
 * non-numeric value throws NumberFormatException before the toast.
 */
package unnamed;

import android.content.Context;

final class SetPingIntervalCommand implements AccountManager.Command {
    @Override
    public Object execute(AccountManager.Session session, String[] args, Context activity) {
        PingSettings.interval = Long.parseLong(args[1]);
        ToastUtils.showToastLong("current ping :" + PingMonitor.getInstance().getCurrentPing());
        return true;
    }
}
