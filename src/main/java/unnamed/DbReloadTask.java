/*
 * Runs after DbManager switches to a new user db. Inside one Transaction block, it reloads each
 * table cache and dispatches hot groups for the new db. It then sends E_DataCenter_UserDBChanged
 * with the new and old db, followed by E_DataCenter_UserDBChanged_After.
 */
package unnamed;

import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.tables.JContactInfo;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JShowData;
import com.duowan.more.module.datacenter.tables.JUserForbidInfo;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.datacenter.tables.JVisitedHistory;

class DbReloadTask implements Runnable {

    final DbManager manager;
    final JDb db;
    final JDb oldDb;

    DbReloadTask(DbManager manager, JDb db, JDb oldDb) {
        this.manager = manager;
        this.db = db;
        this.oldDb = oldDb;
    }

    @Override
    public void run() {
        ModuleScopes.pushScope.get(Transaction.class).beginBlock();
        {
            JUserForbidInfo.loadAll();
            JUserInfo.loadAll();
            JContactInfo.loadAll();
            JGroupInfo.loadAll();
            JShowData.loadAll();
            ShowingGroupCache.loadShowings();
            JVisitedHistory.loadAll();

            UserData.dispatchHotGroups(db);
            // The events are sent after every load, so their handlers, such as
            // ContactManager.onUserDBChange, run once the caches are reloaded.
            this.manager.sendEvent("E_DataCenter_UserDBChanged", db, oldDb);
            this.manager.sendEvent("E_DataCenter_UserDBChanged_After", db);
        }
        ModuleScopes.pushScope.get(Transaction.class).endBlock();
    }

}
