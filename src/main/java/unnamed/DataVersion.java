/*
 * Maps rows of the DataVersion table, keyed by name, to cached DataVersion objects. create
 * rebuilds the table. load returns the cached object for a name and fills it from its row only
 * when the cache entry is new. save hands a name/version write to a posted task. Rows are decoded
 * by column position, and extjson is parsed as JSON into VersionExtra.
 */
package unnamed;

import android.database.Cursor;

import com.duowan.more.module.datacenter.JDb;

public class DataVersion {

    public String name;

    public long version;

    public String extJson;

    public VersionExtra extra;

    public static class VersionExtra {

    }

    public static KvoStore cacheRegistry() {
        return KvoStore.create(DataVersion.class.getName(), new DataVersionFactory());
    }

    /**
     * Reads columns by position 0, 1 and 2, so the cursor must follow the table's column order:
     * name, version, extjson.
     */
    public static void fromCursor(DataVersion entity, Cursor c, KvoStore.Entry entry) {
        int i = 0;
        entity.name = c.getString(i++);
        entity.version = c.getLong(i++);
        entity.extJson = c.getString(i++);
        if(entity.extJson != null) {
            entity.extra = DataCenterDbs.gson.fromJson(entity.extJson, VersionExtra.class);
        }
        entry.setFlag(4);
    }

    public static void create(JDb db) {
        // Drops any existing table first, so calling create discards every stored version.
        db.execSQLWithReadableDatabase("DROP TABLE IF EXISTS DataVersion");
        db.execSQLWithReadableDatabase("CREATE TABLE DataVersion (name TEXT, version INT, extjson TEXT, PRIMARY KEY(name))");
    }

    public static DataVersion load(JDb db, String zid) {
        KvoStore.Entry entry = db.cache(0, zid);

        if(entry.isNew) {
            Cursor c = db.selectFrom("DataVersion", "name", zid);
            try {
                if(c != null && c.moveToNext()) {
                    fromCursor(entry.cast(DataVersion.class), c, entry);
                }
            }
            finally {
                if(c != null) {
                    c.close();
                }
            }
        }

        // Returns the cached object even when no row matched; its name is then the one the factory
        // set from the key.
        return entry.cast(DataVersion.class);
    }

    public static void save(JDb db, String name, long version) {
        JDb.surepost(new InsertVersionTask(db, name, version));
    }

}
