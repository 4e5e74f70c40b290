/*
 * Runnable that inserts or replaces the DataVersion row for a name, writing only the name and
 * version columns; DataVersion.save posts it.
 */
package unnamed;

import com.duowan.more.module.datacenter.JDb;

final class InsertVersionTask implements Runnable {

    final JDb db;

    final String name;

    final long version;

    InsertVersionTask(JDb db, String name, long version) {
        super();
        this.db = db;
        this.name = name;
        this.version = version;
    }

    @Override
    public void run() {
        db.insertOrReplace("DataVersion", new String[]{"name", "version"}, new Object[]{name, version});
    }

}
