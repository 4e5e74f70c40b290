/*
 * Owns the app's databases: a base db for uid 0, opened at construction, and a per-user db that
 * becomes current when the user changes. On a user change it closes the previous per-user db,
 * opens the new file and posts DbReloadTask, all under lock. rebuildCurrentDb deletes and
 * recreates the current db file.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.more.module.datacenter.JDb;
import com.duowan.more.module.datacenter.tables.JGroupComplex;
import com.duowan.more.module.datacenter.tables.JUserComplex;

public class DbManager extends AppContext implements DbProvider {

    private JDb currentDb;
    private Object lock = new Object();
    private long userId;
    private JDb baseDb;

    public DbManager() {
        ModuleBase p = new ModuleBase();
        DataModules.datacenterData.bind(this, p);

        userId = 0;
        // dbFileName(0, 2) yields more_datacenter_v(2)0.db. This db starts as the current db and
        // is handed to StatsReporter2.
        baseDb = new JDb(context, dbFileName(userId, 2), 1412261417);
        baseDb.open();
        StatsReporter2.getInstance().setDb(baseDb);
        currentDb = baseDb;

        Tracer.acquire(this);
    }

    @FwEventAnnotation(event = "E_UserChange_Before")
    public void onUserChangeBefore(EventBus.Event2 evt) {
        // The event carries (old uid, new uid); the new user's db is opened.
        userId = evt.getSecondArg(Long.class);
        // The old db is announced before the swap and is passed to DbReloadTask, which sends it
        // again after the reload.
        JDb oldDb = currentDb;
        sendEvent("E_DataCenter_UserDBChanged_Before", oldDb);
        synchronized (lock) {
            JUserComplex.cache.clear();
            JGroupComplex.cache.clear();
            // The base db stays open; only a previous per-user db is closed.
            if (currentDb != baseDb) {
                currentDb.close();
            }
            currentDb = new JDb(context, dbFileName(userId, 2), 1412261417);
            currentDb.open();
            JDb newDb = currentDb;
            // The table reloads and the db-changed events are posted through JDb.post rather than
            // run inside this call.
            JDb.post(new DbReloadTask(this, newDb, oldDb));
        }
    }

    /**
     * For example, userId 12345 with version 2 gives more_datacenter_v(2)12345.db.
     */
    private String dbFileName(long userId, int version) {
        return "more_datacenter_v(" + version + ")" + userId + ".db";
    }

    @Override
    public JDb currentDb() {
        return currentDb;
    }

    @Override
    public JDb baseDb() {
        return baseDb;
    }

    @Override
    @SuppressLint("NewApi")
    public void rebuildCurrentDb() {
        synchronized (lock) {
            // Checked before the swap: if the current db was the base db, baseDb and
            // StatsReporter2 must move to the new instance.
            boolean wasBaseDb = currentDb == baseDb;
            currentDb.close();
            // From SDK 14 the file name comes from the db itself; below that it is rebuilt from
            // userId.
            if (Build.VERSION.SDK_INT >= 14) {
                context.deleteDatabase(currentDb.getDatabaseName());
            } else {
                context.deleteDatabase(dbFileName(userId, 2));
            }
            currentDb = new JDb(context, dbFileName(userId, 2), 1412261417);
            currentDb.open();
            if (Build.VERSION.SDK_INT >= 11) {
                currentDb.setWriteAheadLoggingEnabled(true);
            }
            if (wasBaseDb) {
                baseDb = currentDb;
                StatsReporter2.getInstance().setDb(baseDb);
            }
            MainHandler.getInstance().post(1, new SessionResetTask(this));
        }
    }
}
