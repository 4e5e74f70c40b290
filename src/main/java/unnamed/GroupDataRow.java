/*
 * Holds the GROUPDATA table's schema: a prebuilt insert-or-replace statement over its seven
 * columns and a method that drops and recreates the table.
 */
package unnamed;

import com.duowan.more.module.datacenter.JDb;

public class GroupDataRow extends KvoEntity {
    
    
    public static final String insertSql;
    
    static {
        // The column order here sets the order in which callers must bind insertSql's arguments.
        insertSql = JDb.buildSql_insertOrReplace("GROUPDATA", new String[] {"xid", "zid", "clazz", "version", "nkey", "ntext", "extjson"});
    }
    
    public static void create(JDb db) {
        db.execSQLWithReadableDatabase("DROP TABLE IF EXISTS GROUPDATA");
        db.execSQLWithReadableDatabase("CREATE TABLE GROUPDATA (xid INT, zid INT, clazz INT, version INT, nkey INT, ntext TEXT, extjson TEXT, PRIMARY KEY(xid, zid, clazz))");
    }
}
