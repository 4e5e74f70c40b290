/*
 * Flushes the StatsReporter held in the analysis scope, shows a thank-you toast, and returns true.
 */
package unnamed;

import android.content.Context;

final class ReportSuccessCommand implements AccountManager.Command {
    @Override
    public Object execute(AccountManager.Session session, String[] args, Context activity) {
        ModuleScopes.analysisScope.get(StatsReporter.class).flush();
        ToastUtils.showToastLong("report success thanks");
        return true;
    }
}
