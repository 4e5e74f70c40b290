package com.duowan.more.module.datacenter;

import android.database.Cursor;

import com.duowan.fw.kvo.KvoAnnotation;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.BatchSaveTask;
import unnamed.DeleteTask;
import unnamed.KvoEntity;
import unnamed.KvoStore;
import unnamed.MainHandler;
import unnamed.SaveSqlTask;

/**
 * Maps one table class to its table: the table is the class name without the leading J, the
 * columns are the fields annotated with an index (flag 0x01 keeps a field in memory only), and the
 * key columns are the ones with flag 0x02. Rows live in the JDb's cache under key(keys); reads run
 * on the caller's thread, writes are queued on the database thread.
 */
public class JDbTableController<T> {

    /**
     * Selection, order and page of queryRows. order 1 sorts orderBy descending.
     */
    public static class QueryParams {
        public String[] keys;
        public String[] values;
        public int limit;
        public int offset;
        public int order;
        public String orderBy;
    }

    public final String table;
    public final String savesql;

    private final Class<T> tableClass;
    private final int cacheId;
    private final Field[] columns;
    private final String[] columnNames;
    private final Field[] keyColumns;
    private final String[] keyNames;

    public JDbTableController(Class<T> tableClass, int cacheId) {
        this.tableClass = tableClass;
        this.cacheId = cacheId;
        this.table = tableClass.getSimpleName().substring(1);

        List<Field> fields = new ArrayList<Field>();
        for (Field f : tableClass.getFields()) {
            KvoAnnotation a = f.getAnnotation(KvoAnnotation.class);
            if (a != null && a.index() >= 0 && (a.flag() & 0x01) == 0) {
                fields.add(f);
            }
        }
        Collections.sort(fields, new Comparator<Field>() {
            @Override
            public int compare(Field l, Field r) {
                return l.getAnnotation(KvoAnnotation.class).index() - r.getAnnotation(KvoAnnotation.class).index();
            }
        });
        columns = fields.toArray(new Field[fields.size()]);
        columnNames = new String[columns.length];
        List<Field> keys = new ArrayList<Field>();
        for (int i = 0; i < columns.length; i++) {
            columnNames[i] = columns[i].getAnnotation(KvoAnnotation.class).name();
            if ((columns[i].getAnnotation(KvoAnnotation.class).flag() & 0x02) != 0) {
                keys.add(columns[i]);
            }
        }
        keyColumns = keys.toArray(new Field[keys.size()]);
        keyNames = new String[keyColumns.length];
        for (int i = 0; i < keyColumns.length; i++) {
            keyNames[i] = keyColumns[i].getAnnotation(KvoAnnotation.class).name();
        }
        savesql = columns.length == 0 ? null : JDb.buildSql_insertOrReplace(table, columnNames);
    }

    /**
     * The cache key of a row from its key column values, in column order.
     */
    public Object key(Object... keys) {
        return keys[0];
    }

    /**
     * Reads the columns of the current row into entry.
     */
    public void fromCursor(JDb db, T entry, Cursor cursor) {
        for (Field f : columns) {
            int i = cursor.getColumnIndex(f.getAnnotation(KvoAnnotation.class).name());
            if (i < 0 || (cursor.isNull(i) && f.getType().isPrimitive())) {
                continue;
            }
            set(entry, f, cursorValue(cursor, i, f.getType()));
        }
    }

    /**
     * Merges a protocol message into entry; tables override it.
     */
    public void fromProto(JDb db, T entry, Object proto) {
    }

    public void create(JDb db) {
        StringBuilder sb = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table).append(" (");
        for (int i = 0; i < columns.length; i++) {
            sb.append(columnNames[i]).append(' ').append(sqlType(columns[i].getType())).append(',');
        }
        sb.append("PRIMARY KEY(");
        for (int i = 0; i < keyNames.length; i++) {
            sb.append(i == 0 ? "" : ",").append(keyNames[i]);
        }
        db.execSQLWithReadableDatabase(sb.append("))").toString());
    }

    public KvoStore.Entry queryCache(JDb db, Object key, boolean create) {
        return db.cache(cacheId, key, create);
    }

    /**
     * The cached row of keys (key column values in column order); the first query of a row reads
     * it from the database.
     */
    public T queryRow(JDb db, Object... keys) {
        KvoStore.Entry entry = queryCache(db, key(keys), true);
        T row = entry.cast(tableClass);
        if (!entry.hasFlag(JDb.sCacheFlag_SelectDb)) {
            String[] values = new String[keyNames.length];
            for (int i = 0; i < values.length; i++) {
                values[i] = String.valueOf(keys[i]);
            }
            // The row is read before its lock is taken: a thread inside a transaction may be
            // waiting for this row's lock, and reading while holding it would wait for that
            // transaction's connection.
            Cursor c = db.selectFrom(table, keyNames, values);
            try {
                boolean found = c != null && c.moveToFirst();
                synchronized (row) {
                    if (!entry.hasFlag(JDb.sCacheFlag_SelectDb)) {
                        if (found) {
                            fromCursor(db, row, c);
                            entry.setFlag(JDb.sCacheFlag_LoadDb);
                        }
                        entry.setFlag(JDb.sCacheFlag_SelectDb);
                    }
                }
            } finally {
                if (c != null) {
                    c.close();
                }
            }
        }
        return row;
    }

    /**
     * The row of keys merged with proto and saved.
     */
    public T queryTarget(JDb db, Object proto, Object... keys) {
        T row = queryRow(db, keys);
        fromProto(db, row, proto);
        save(db, row);
        return row;
    }

    /**
     * Rows whose columns equal values; null columns select every row.
     */
    public List<T> queryRows(JDb db, String[] columns, String[] values) {
        QueryParams p = new QueryParams();
        p.keys = columns;
        p.values = values;
        return queryRows(db, p);
    }

    public List<T> queryRows(JDb db, QueryParams p) {
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(table);
        List<String> args = new ArrayList<String>();
        if (p.keys != null && p.keys.length > 0) {
            sql.append(JDb.buildSql_WhereEqual(p.keys));
            Collections.addAll(args, p.values);
        }
        if (p.orderBy != null) {
            sql.append(" ORDER BY ").append(p.orderBy).append(p.order == 1 ? " DESC" : "");
        }
        if (p.limit > 0) {
            sql.append(" LIMIT ?");
            args.add(String.valueOf(p.limit));
            if (p.offset > 0) {
                sql.append(" OFFSET ?");
                args.add(String.valueOf(p.offset));
            }
        }
        List<T> rows = new ArrayList<T>();
        Cursor c = db.rawSelect(sql.toString(), args.toArray(new String[args.size()]));
        if (c == null) {
            return rows;
        }
        try {
            while (c.moveToNext()) {
                Object[] keys = new Object[keyColumns.length];
                for (int i = 0; i < keys.length; i++) {
                    keys[i] = cursorValue(c, c.getColumnIndex(keyNames[i]), keyColumns[i].getType());
                }
                KvoStore.Entry entry = queryCache(db, key(keys), true);
                T row = entry.cast(tableClass);
                synchronized (row) {
                    if (!entry.hasFlag(JDb.sCacheFlag_SelectDb)) {
                        fromCursor(db, row, c);
                        entry.setFlag(JDb.sCacheFlag_SelectDb | JDb.sCacheFlag_LoadDb);
                    }
                }
                rows.add(row);
            }
        } finally {
            c.close();
        }
        return rows;
    }

    /**
     * Writes row's columns on the database thread; on that thread it writes at once.
     */
    public void save(JDb db, T row) {
        Object[] values = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            values[i] = get(row, columns[i]);
        }
        if (MainHandler.getInstance().isCurrentThread(5)) {
            db.save(savesql, values);
        } else {
            JDb.post(new SaveSqlTask(this, db, values));
        }
    }

    public void saveRows(JDb db, List<T> rows) {
        JDb.post(new BatchSaveTask(this, db, new ArrayList<T>(rows)));
    }

    public void delete(JDb db, T row) {
        Object[] values = new Object[keyColumns.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = get(row, keyColumns[i]);
        }
        deleteRows(db, keyNames, values);
    }

    /**
     * Deletes the rows whose columns equal values; null columns delete every row.
     */
    public void deleteRows(JDb db, String[] columns, Object[] values) {
        JDb.post(new DeleteTask(this, columns, values, db));
    }

    private static Object cursorValue(Cursor c, int i, Class<?> type) {
        if (c.isNull(i)) {
            return null;
        }
        if (type == int.class || type == Integer.class) {
            return c.getInt(i);
        }
        if (type == long.class || type == Long.class) {
            return c.getLong(i);
        }
        if (type == float.class || type == Float.class) {
            return c.getFloat(i);
        }
        if (type == double.class || type == Double.class) {
            return c.getDouble(i);
        }
        if (type == boolean.class || type == Boolean.class) {
            return c.getInt(i) != 0;
        }
        if (type == byte[].class) {
            return c.getBlob(i);
        }
        return c.getString(i);
    }

    private static String sqlType(Class<?> type) {
        if (type == float.class || type == double.class || type == Float.class || type == Double.class) {
            return "REAL";
        }
        if (type == String.class) {
            return "TEXT";
        }
        if (type == byte[].class) {
            return "BLOB";
        }
        return "INT";
    }

    private static Object get(Object row, Field f) {
        try {
            return f.get(row);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Through setValue on entities, so observers see values read from the database.
     */
    private static void set(Object row, Field f, Object value) {
        if (row instanceof KvoEntity) {
            ((KvoEntity) row).setValue(f.getAnnotation(KvoAnnotation.class).name(), value);
            return;
        }
        try {
            f.set(row, value);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
