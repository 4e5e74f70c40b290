/*
 * Owns the app's local SQLite store: it creates the schema and steps it through versioned upgrades
 * by delegating to per-table classes, then exposes small helpers that build SELECT, INSERT OR
 * REPLACE and DELETE statements with ? placeholders and run them on cached read and write handles.
 * Failures in these helpers are logged, and some are reported to StatTracker, instead of thrown,
 * so queries can return null and writes give no result. Callers must construct the helper and then
 * call open() before querying or writing, because the handles stay null until then. Transactions
 * wrap a Callable, and a per-table array of KvoStore caches, built in the constructor, is reached
 * through cache() by the sCacheId constants. The static post methods and close() hand work to
 * queue 5 of MainHandler, so database work and closing go through that one queue.
 */
package com.duowan.more.module.datacenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import com.duowan.more.module.datacenter.tables.JContactInfo;
import com.duowan.more.module.datacenter.tables.JDecorUrl;
import com.duowan.more.module.datacenter.tables.JGiftInfo;
import com.duowan.more.module.datacenter.tables.JGroupCategory;
import com.duowan.more.module.datacenter.tables.JGroupEffect;
import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JGroupManagerMsg;
import com.duowan.more.module.datacenter.tables.JGroupMember;
import com.duowan.more.module.datacenter.tables.JGroupMessage;
import com.duowan.more.module.datacenter.tables.JGroupMessageNotice;
import com.duowan.more.module.datacenter.tables.JGroupTag;
import com.duowan.more.module.datacenter.tables.JLoginHistroyItem;
import com.duowan.more.module.datacenter.tables.JMessageCenterNotice;
import com.duowan.more.module.datacenter.tables.JShowData;
import com.duowan.more.module.datacenter.tables.JUserActiveData;
import com.duowan.more.module.datacenter.tables.JUserForbidInfo;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.module.datacenter.tables.JUserMessage;
import com.duowan.more.module.datacenter.tables.JUserMessageNotice;
import com.duowan.more.module.datacenter.tables.JUserStamp;
import com.duowan.more.module.datacenter.tables.JUserStatData;
import com.duowan.more.module.datacenter.tables.JVisitedHistory;

import java.util.concurrent.Callable;

import unnamed.AppContext;
import unnamed.MainHandler;
import unnamed.KvoStore;
import unnamed.AppLogger;
import unnamed.StatTracker;
import unnamed.DbInvokeTask;
import unnamed.DataVersion;
import unnamed.GroupDataRow;
import unnamed.UserData;
import unnamed.AppResourceHolder;
import unnamed.EventBus;

public class JDb extends SQLiteOpenHelper
{
	/**
	 * Shorthand for post(r, 0), which queues the runnable with no delay; like the other static
	 * posters it synchronizes on the JDb class.
	 */
	public synchronized static void post(Runnable r)
	{
		post(r, 0);
	}

	/**
	 * Closing is not done here: a DbInvokeTask holding this helper is queued on the same queue as
	 * posted work, and closeSuper() is the method that reaches the base close().
	 */
	@Override
	public synchronized void close()
	{
		MainHandler.getInstance().post(5, new DbInvokeTask(this));
	}

	/**
	 * Uses the handler's plain post rather than postDelayed, on the same queue 5 used by post().
	 */
	public synchronized static void surepost( Runnable r )
	{
		MainHandler.getInstance().post(5, r);
	}

	public synchronized static void post( Runnable r, long delay )
	{
		MainHandler.getInstance().postDelayed(5, r, delay);
	}

	/**
	 * Each upgrade step in onUpgrade is keyed by one of these constants; the loop there walks
	 * every integer from the stored version up to the new one and acts only on values that match a
	 * case.
	 */
	public static final int JDbVersion1 = 1411101747;
	public static final int JDbVersion2 = 1411101748;
	public static final int JDbVersion3 = 1411101749;
	public static final int JDbVersion4 = 1412261409;
	public static final int JDbVersion5 = 1412261410;
	public static final int JDbVersion6 = 1412261411;
	public static final int JDbVersion7 = 1412261412;
	public static final int JDbVersion8 = 1412261413;
	public static final int JDbVersion9 = 1412261414;
    public static final int JDbVersion10 = 1412261415;
    public static final int JDbVersion11 = 1412261416;
    public static final int JDbVersion12 = 1412261417;
	
	/**
	 * The newest constant has no case in onUpgrade, because a case for version N applies the
	 * changes that lead from N to the next version.
	 */
	public static final int JDbVersion = JDbVersion12;

	/**
	 * Passes a null CursorFactory, so default cursors are used. The caches are built here, before
	 * any database is opened, so cache() works even if open() is never called.
	 */
	public JDb(Context context, String name, int version)
	{
		super(context, name, null, version);
		setupCache();
	}

	SQLiteOpenHelper mHelper;
	SQLiteDatabase mDb;
	SQLiteDatabase mWDb;
	SQLiteDatabase mRDb;

	/**
	 * Until this runs, mRDb and mWDb are null, so rawQuery returns null and execSQL and
	 * callTransaction only log and report a "database_error" event.
	 */
	public void open()
	{
		mDb = getReadableDatabase(); // The first one will invoke onCreate
		mRDb = getReadableDatabase();
		mWDb = getWritableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase sdb)
	{
		// mDb is pointed at the database being created before the table create calls run. During
		// onCreate the helper cannot reopen its own database through getReadableDatabase, which
		// would be a recursive open.
		mDb = sdb;
		onCreate();
	}

	@Override
	public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		// A downgrade is handled by running the full create path again on the given database
		// rather than by undoing upgrade steps.
		onCreate(db);
	}

	/**
	 * Builds every table by calling each class's create with this helper. GroupDataRow.create
	 * appears twice in the sequence. Any exception from a create call propagates to the caller,
	 * which for onUpgrade's error paths means out of the upgrade.
	 */
	public void onCreate()
	{
		DataVersion.create(this);
		UserData.create(this);
		GroupDataRow.create(this);
		JUserInfo.create(this);
		JUserForbidInfo.create(this);
		JGroupInfo.create(this);
		JGroupMember.create(this);
		JGroupMessage.create(this);
		JUserMessage.create(this);
		JGroupMessageNotice.create(this);
		JUserMessageNotice.create(this);
		JContactInfo.create(this);
		JMessageCenterNotice.create(this);
		JGiftInfo.create(this);
		JUserActiveData.create(this);
		JUserStatData.create(this);
		JShowData.create(this);
		JGroupCategory.create(this);
        JVisitedHistory.create(this);
        JGroupTag.create(this);
        JGroupManagerMsg.create(this);
        GroupDataRow.create(this);
        JGroupEffect.create(this);
        JUserStamp.create(this);
        JLoginHistroyItem.create(this);
        JDecorUrl.create(this);
	}

	@Override
	public void onUpgrade(SQLiteDatabase sdb, int oldVersion, int newVersion)
	{
		// The upgrade statements below run through mDb, so it must refer to the database being
		// upgraded. Worked example, upgrading from JDbVersion10 to JDbVersion12: version =
		// JDbVersion10 adds three GiftInfo columns and creates GroupEffect and UserStamp; version
		// = JDbVersion11 adds msgCount and maxMsgRev to GroupInfo; the loop then stops because
		// version reaches newVersion.
		mDb = sdb;
		for (int version = oldVersion; version < newVersion; version++)
		{
			int v = version;
			switch (v)
			{
			case JDbVersion1:
				try
				{
					mDb.execSQL("ALTER TABLE UserMessage ADD COLUMN storestamp INT");
					mDb.execSQL("ALTER TABLE GroupMessage ADD COLUMN storestamp INT");
				}
				catch (Exception e)
				{
					// On any failure the create path is run on the same database, the error is
					// logged, and the method returns, so no later upgrade step runs. Every case
					// below uses this same recovery.
					e.printStackTrace();
					onCreate(sdb);
					AppLogger.logError(this, "ERROR ON CREATE: " + e.toString());
					return;
				}
				break;
			case JDbVersion2:
				try
				{
					mDb.execSQL("ALTER TABLE UserInfo ADD COLUMN families TEXT");
				}
				catch (Exception e)
				{
					e.printStackTrace();
					onCreate(sdb);
					AppLogger.logError(this, "ERROR ON CREATE: " + e.toString());
					return;
				}
				break;
			case JDbVersion3:
				try
				{
					mDb.execSQL("CREATE TABLE GroupCategory"
							+ "(cid INT,parent INT,name TEXT,desc TEXT,orderIndex INT,PRIMARY KEY(cid))");
					mDb.execSQL("CREATE TABLE StarListData( gid INT, cid INT , PRIMARY KEY(gid))");
				}
				catch (Exception e)
				{
					e.printStackTrace();
					onCreate(sdb);
					AppLogger.logError(this, "ERROR ON CREATE: " + e.toString());
					return;
				}
				break;
			case JDbVersion4:
				try
				{
					mDb.execSQL("ALTER TABLE GroupInfo ADD COLUMN background TEXT");
					mDb.execSQL("ALTER TABLE GroupInfo ADD COLUMN repu REAL");
					mDb.execSQL("ALTER TABLE GroupInfo ADD COLUMN repulevel INT");
					mDb.execSQL("ALTER TABLE GroupInfo ADD COLUMN nextrepu REAL");
					mDb.execSQL("ALTER TABLE GroupMember ADD COLUMN contrib REAL");
				}
				catch (Exception e)
				{
					e.printStackTrace();
					onCreate(sdb);
					AppLogger.logError(this, "ERROR ON CREATE: " + e.toString());
					return;
				}
				break;
			case JDbVersion5:
				try 
				{
					mDb.execSQL("ALTER TABLE GroupInfo ADD COLUMN url TEXT");
				} catch (Exception e) 
				{
					e.printStackTrace();
					onCreate(sdb);
					AppLogger.logError(this, "ERROR ON CREATE: " + e.toString());
					return;
				}
				break;
			case JDbVersion6:
				try
				{
					mDb.execSQL("CREATE TABLE VisitedHistory (gid INT, visitedTime INT, PRIMARY KEY(gid))");
					mDb.execSQL("CREATE TABLE GroupTag (id INT, title TEXT, desc TEXT, color INT, PRIMARY KEY(id))");
					mDb.execSQL("ALTER TABLE GroupInfo ADD COLUMN tags TEXT");
					mDb.execSQL("ALTER TABLE GroupInfo ADD COLUMN password TEXT");
				} catch (Exception e)
				{
					e.printStackTrace();
					onCreate(sdb);
					AppLogger.logError(this, "ERROR ON CREATE: " + e.toString());
					return;
				}
				break;
			case JDbVersion7:
				try
				{
					mDb.execSQL("ALTER TABLE UserInfo ADD COLUMN hometown TEXT");
					mDb.execSQL("ALTER TABLE UserInfo ADD COLUMN games TEXT" );
					mDb.execSQL("ALTER TABLE GroupInfo ADD COLUMN todayMsg INT");
				} catch (Exception e)
				{
					e.printStackTrace();
					onCreate(sdb);
					AppLogger.logError(this, "ERROR ON CREATE: " + e.toString());
					return;
				}
				break;

            case JDbVersion8:
                try
                {
                    mDb.execSQL("CREATE TABLE GroupManagerMsg (version INT, timestamp INT, applyuid INT, optype INT, remark TEXT, opuid INT, opresult INT, roler INT, gid INT, PRIMARY KEY(version))");
                    // StarListData, created in the JDbVersion3 step, is dropped here. IF EXISTS
                    // lets this pass even when that table was never made.
                    mDb.execSQL("DROP TABLE IF EXISTS StarListData");
                } catch (Exception e) {
                    e.printStackTrace();
                    onCreate(sdb);
                    AppLogger.logError(this, "ERROR ON CREATE: " + e.toString());
					return;
                }
                break;

            case JDbVersion9:
                try
                {
                    // This step relies on the table class's own create rather than inline SQL.
                    GroupDataRow.create(this);
                } catch (Exception e) {
                    e.printStackTrace();
                    onCreate(sdb);
                    AppLogger.logError(this, "ERROR ON CREATE: " + e.toString());
					return;
                }
                break;

            case JDbVersion10:
                try {
                    mDb.execSQL("ALTER TABLE GiftInfo ADD COLUMN giftType INT");
                    mDb.execSQL("ALTER TABLE GiftInfo ADD COLUMN lastSeconds INT");
                    mDb.execSQL("ALTER TABLE GiftInfo ADD COLUMN color INT");

                    mDb.execSQL("CREATE TABLE GroupEffect (id INT,name TEXT,txt TEXT,imageUrl TEXT, audioUrl TEXT ,PRIMARY KEY(id))");
                    mDb.execSQL("CREATE TABLE UserStamp (uid INT, fromUid INT, itemId INT, updated INT, PRIMARY KEY(uid))");
                } catch(Exception e) {
                    e.printStackTrace();
                    onCreate(sdb);
                    AppLogger.logError(this, "ERROR ON CREATE: " + e.toString());
                    return;
                }
                break;
            case JDbVersion11:
                try {
                    mDb.execSQL("ALTER TABLE GroupInfo ADD COLUMN msgCount INT");
                    mDb.execSQL("ALTER TABLE GroupInfo ADD COLUMN maxMsgRev INT");
                } catch(Exception e) {
                    e.printStackTrace();
                    onCreate(sdb);
                    AppLogger.logError(this, "ERROR ON CREATE: " + e.toString());
                    return;
                }
                break;

			}

		}
	}

	// Query Functions
	private Cursor rawQuery(String sql, String[] args)
	{
		// Returns null when mRDb is unset or the query throws, so every caller of the query
		// helpers must check the Cursor for null before use. Only the missing-handle case is also
		// reported to StatTracker.
		Cursor c = null;
		if (mRDb == null)
		{
			AppLogger.logError(this, "JDb mRDb is NULL!");
			StatTracker.reportEvent(AppContext.context, AppResourceHolder.uid, "database_error", "null_rdb");
		}
		else
		{
			try
			{
				c = mRDb.rawQuery(sql, args);
			}
			catch (IllegalStateException e)
			{
				AppLogger.logError(this, e.toString());
			}
			catch (Exception e)
			{
				AppLogger.logError(this, e.toString());
			}
		}
		return c;
	}

	public Cursor queryAll(String table)
	{
		// The table name is joined into the SQL as text, not bound as an argument.
		return rawQuery("Select * From " + table, null);
	}

	public Cursor rawSelect(String sql, String[] args)
	{
		return rawQuery(sql, args);
	}

	/**
	 * Only value is bound to the single ?; table and column go into the SQL text as they are.
	 * Example: ("GroupTag", "id", "5") gives "SELECT * FROM GroupTag WHERE id=?" with the argument
	 * "5".
	 */
	public Cursor selectFrom(String table, String column, String value)
	{
		StringBuilder sb = new StringBuilder();
		sb.append("SELECT");
		sb.append(" * FROM ");
		sb.append(table);
		sb.append(" WHERE ");
		sb.append(column);
		sb.append("=?");
		return rawQuery(sb.toString(), new String[] { value });
	}

	public Cursor selectFrom(String table, String[] columns, String[] values)
	{
		// values must line up one to one with columns, because buildSql_WhereEqual emits one ? per
		// column in the same order.
		String sql = "SELECT * FROM " + table + buildSql_WhereEqual(columns);
		return rawQuery(sql, values);
	}

	// Exec functions

	public static String[] sSQL_VALUES = null;
	static
	{
		// Fills index n with a parenthesised list of n placeholders for n from 1 to 62, while
		// index 0 stays null. Trace: for i = 1 the builder holds "(?" and the slot gets "(?)",
		// then ",?" is appended, so slot 2 becomes "(?,?)".
		sSQL_VALUES = new String[63];
		StringBuilder sb = new StringBuilder();
		sb.append("(?");
		for (int i = 1; i < sSQL_VALUES.length; ++i)
		{
			sSQL_VALUES[i] = sb.toString() + ")";
			sb.append(",?");
		}
	}

	/**
	 * Example: ("GroupTag", {"id","title"}) yields "INSERT OR REPLACE INTO GroupTag (id,title)
	 * VALUES (?,?)". columns needs between 1 and 62 entries: an empty array fails on columns[0],
	 * and more than 62 indexes past the end of sSQL_VALUES.
	 */
	public static String buildSql_insertOrReplace(String table, String[] columns)
	{
		StringBuilder sb = new StringBuilder();
		sb.append("INSERT OR REPLACE INTO ");
		sb.append(table);
		sb.append(" (" + columns[0]);
		for (int i = 1; i < columns.length; ++i)
		{
			sb.append(",");
			sb.append(columns[i]);
		}
		sb.append(") VALUES ");
		sb.append(sSQL_VALUES[columns.length]);
		return sb.toString();
	}

	public void execSQL(String sql, Object[] args)
	{
		// Writes go through mWDb, not mDb or mRDb. Nothing is returned, so a caller cannot tell
		// whether the statement ran.
		if (mWDb == null)
		{
			AppLogger.logError(this, "JDb mWDb is NULL!");
			StatTracker.reportEvent(AppContext.context, AppResourceHolder.uid, "database_error", "null_wdb");
		}
		else
		{
			try
			{
				// A null args array selects the overload without bind arguments, which deleteAll
				// relies on.
				if (args == null)
				{
					mWDb.execSQL(sql);
				}
				else
				{
					mWDb.execSQL(sql, args);
				}
			}
			catch (IllegalStateException e)
			{
				AppLogger.logError(this, "JDb execSQL IllegalStateException:" + e.toString());
			}
			catch (SQLiteException e)
			{
				AppLogger.logError(this, "JDb execSQL SQLiteException:" + e.toString());
				StatTracker.reportEvent(AppContext.context, AppResourceHolder.uid, "sqlite_exception", e.toString());
			}
			catch (NullPointerException npe)
			{
				AppLogger.logError(this, "JDb execSQL NullPointerException:" + npe.toString());
				StatTracker.reportEvent(AppContext.context, AppResourceHolder.uid, "sqlite_execsql_nullpointerexception", npe.toString());
			}
		}
	}

	public void insertOrReplace(String table, String[] columns, Object[] values)
	{
		// Rows are keyed by the table's primary key, so a row with an existing key replaces the
		// old one rather than adding a duplicate.
		String sql = buildSql_insertOrReplace(table, columns);
		execSQL(sql, values);
	}

	public void save(String sql, Object[] args)
	{
		execSQL(sql, args);
	}

	public void delete(String table, String column, Object value)
	{
		StringBuilder sb = new StringBuilder();
		sb.append("DELETE FROM ");
		sb.append(table);
		sb.append(" WHERE ");
		sb.append(column);
		sb.append("=?");
		// Example: ("GroupTag", "id", 5) runs "DELETE FROM GroupTag WHERE id=?" with 5 bound.
		execSQL(sb.toString(), new Object[] { value });
	}

	public void delete(String table, String[] columns, Object[] values)
	{
		StringBuilder sb = new StringBuilder();
		sb.append("DELETE FROM ");
		sb.append(table);
		sb.append(buildSql_WhereEqual(columns));
		execSQL(sb.toString(), values);
	}

	/**
	 * Has no WHERE clause, so every row of the table is removed; the statement runs without bind
	 * arguments.
	 */
	public void deleteAll(String table)
	{
		StringBuilder sb = new StringBuilder();
		sb.append("DELETE FROM ");
		sb.append(table);
		execSQL(sb.toString(), null);
	}

	// Executes on the readable database handle instead of the writable one
	public void execSQLWithReadableDatabase(String sql)
	{
		// mDb is set by open(), onCreate or onUpgrade, whichever ran last. Unlike execSQL,
		// failures here are only logged and never reported to StatTracker.
		if (mDb == null)
		{
			AppLogger.logError(this, "JDb mDb is NULL!");
		}
		else
		{
			try
			{
				mDb.execSQL(sql);
			}
			catch (IllegalStateException e)
			{
				AppLogger.logError(this, "JDb execSQL IllegalStateException:" + e.toString());
			}
			catch (SQLiteException e)
			{
				AppLogger.logError(this, "JDb execSQL SQLiteException:" + e.toString());
			}
			catch (NullPointerException npe)
			{
				AppLogger.logError(this, "JDb execSQL NullPointerException:" + npe.toString());
			}
		}
	}

	/**
	 * The result starts with a space so it can follow a table name directly. Example:
	 * {"gid","cid"} gives " WHERE gid=? AND cid=?". An empty array fails on columns[0].
	 */
	public static String buildSql_WhereEqual(String[] columns)
	{
		StringBuilder sb = new StringBuilder();
		sb.append(" WHERE ");
		sb.append(columns[0]);
		sb.append("=?");
		for (int i = 1; i < columns.length; ++i)
		{
			sb.append(" AND ");
			sb.append(columns[i]);
			sb.append("=?");
		}
		return sb.toString();
	}

	/**
	 * Returns the callable's result, or null when mWDb is unset, when the transaction cannot begin
	 * because the disk is full, or when the callable throws. Devices at SDK 11 or newer use a
	 * non-exclusive transaction; older ones fall back to beginTransaction.
	 */
	public <T> T callTransaction(Callable<T> callable)
	{
		T r = null;
		if (mWDb == null)
		{
			AppLogger.logError(this, "JDb mWDb is NULL!");
			StatTracker.reportEvent(AppContext.context, AppResourceHolder.uid, "database_error", "null_wdb");
		} else if (Build.VERSION.SDK_INT >= 11)
		{
			r = callTransactionNonExclusive(callable);
		} else
		{
			r = callTransactionWithExclusive(callable);
		}
		return r;
	}

	private <T> T callTransactionWithExclusive(Callable<T> callable)
	{
		T r = null;
		// A SQLiteFullException at begin sends the "E_DBFullException" event and returns before
		// the callable runs.
		try{
			mWDb.beginTransaction();
		}catch(SQLiteFullException e)
		{
			e.printStackTrace();
			EventBus.sendEvent("E_DBFullException");
			return r;
		}
		try
		{
			// setTransactionSuccessful is reached only if call() returns normally, so a thrown
			// exception leaves the transaction unmarked and endTransaction rolls it back.
			r = callable.call();
			mWDb.setTransactionSuccessful();
		}
		catch (Exception e1)
		{
			e1.printStackTrace();
		}
		finally
		{
			// endTransaction always runs. A full disk at this point also sends
			// "E_DBFullException", but the callable's result is still returned.
			try{
				mWDb.endTransaction();
			}catch(SQLiteFullException e)
			{
				e.printStackTrace();
				EventBus.sendEvent("E_DBFullException");
			}
		}
		return r;
	}

	/**
	 * beginTransactionNonExclusive exists only from API 11; the lint suppression is backed by the
	 * SDK check in callTransaction. The body mirrors callTransactionWithExclusive in every other
	 * respect.
	 */
	@SuppressLint("NewApi")
	private <T> T callTransactionNonExclusive(Callable<T> callable)
	{
		T r = null;
		try{
			mWDb.beginTransactionNonExclusive();
		}catch(SQLiteFullException e)
		{
			e.printStackTrace();
			EventBus.sendEvent("E_DBFullException");
			return r;
		}
		
		try
		{
			r = callable.call();
			mWDb.setTransactionSuccessful();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			try{
				mWDb.endTransaction();
			}catch(SQLiteFullException e)
			{
				e.printStackTrace();
				EventBus.sendEvent("E_DBFullException");
			}
		}
		return r;
	}

	/**
	 * Example: "abc" becomes "'abc'"; the text inside is left unchanged.
	 */
	public static String wrap(String str)
	{
		return "'" + str + "'";
	}

	// ////////////////////////////////////////////////////////////
	//
	// Cache datas
	//
	// ////////////////////////////////////////////////////////////
	public static final int sCacheFlag_LoadDb = 0x00000001;
	/**
	 * The flag values 1, 2 and 4 are separate bits, so they can be combined with | and tested with
	 * &.
	 */
	public static final int sCacheFlag_LoadNet = 0x00000002;
	public static final int sCacheFlag_SelectDb = 0x00000004;

	/**
	 * Passes true as the create argument of the store's get. cacheId must be one of the sCacheId
	 * constants filled by setupCache.
	 */
	public KvoStore.Entry cache(int cacheId, Object key)
	{
		return sSlabCache[cacheId].get(key, true);
	}

	public KvoStore.Entry cache(int cacheId, Object key, boolean create)
	{
		return sSlabCache[cacheId].get(key, create);
	}

	/**
	 * The array has 30 slots, but setupCache fills only ids 0 to 16 and 18 to 23. Slot 17 and
	 * slots 24 to 29 stay null, so cache() with those ids dereferences null.
	 */
	public static final int sCacheSize = 30;

	public static final int sCacheId_JDataVersion = 0;
	public static final int sCacheId_JLoginHistroyItem = 1;
	public static final int sCacheId_JUserInfo = 2;
	public static final int sCacheId_JUserForbidInfo = 3;
	public static final int sCacheId_JGroupInfo = 4;
	public static final int sCacheId_JGroupMember = 5;
	public static final int sCacheId_JGroupMessage = 6;
	public static final int sCacheId_JUserMessage = 7;
	public static final int sCacheId_JGroupMessageNotice = 8;
	public static final int sCacheId_JUserMessageNotice = 9;
	public static final int sCacheId_JContactInfo = 10;
	public static final int sCacheId_JMessageCenterNotice = 11;
	public static final int sCacheId_JGiftInfo = 12;
	public static final int sCacheId_JUserActiveData = 13;
	public static final int sCacheId_JUserStatData = 14;
	public static final int sCacheId_JShowData = 15;
	public static final int sCacheId_JGroupCategory = 16;
    public static final int sCacheId_JStarData = 17;
	public static final int sCacheId_JVisitedHistory = 18;
	public static final int sCacheId_JGroupTag = 19;
    public static final int sCacheId_JGroupManagerMsg = 20;
    public static final int sCacheId_JGroupEffect = 21;
	public static final int sCacheId_JUserStamp = 22;
	public static final int sCacheId_JDecorUrl = 23;

	public KvoStore[] sSlabCache = new KvoStore[sCacheSize];

	/**
	 * Each slot gets its table class's store, except the data-version slot, which takes
	 * DataVersion.cacheRegistry(). Calling this again replaces each filled slot with a newly
	 * returned store.
	 */
	public void setupCache()
	{
		sSlabCache[sCacheId_JDataVersion] = DataVersion.cacheRegistry();
		sSlabCache[sCacheId_JLoginHistroyItem] = JLoginHistroyItem.buildCache();
		sSlabCache[sCacheId_JUserInfo] = JUserInfo.buildCache();
		sSlabCache[sCacheId_JUserForbidInfo] = JUserForbidInfo.buildCache();
		sSlabCache[sCacheId_JGroupInfo] = JGroupInfo.buildCache();
		sSlabCache[sCacheId_JGroupMember] = JGroupMember.buildCache();
		sSlabCache[sCacheId_JGroupMessage] = JGroupMessage.buildCache();
		sSlabCache[sCacheId_JUserMessage] = JUserMessage.buildCache();
		sSlabCache[sCacheId_JGroupMessageNotice] = JGroupMessageNotice.buildCache();
		sSlabCache[sCacheId_JUserMessageNotice] = JUserMessageNotice.buildCache();
		sSlabCache[sCacheId_JContactInfo] = JContactInfo.buildCache();
		sSlabCache[sCacheId_JMessageCenterNotice] = JMessageCenterNotice.buildCache();
		sSlabCache[sCacheId_JGiftInfo] = JGiftInfo.buildCache();
		sSlabCache[sCacheId_JUserActiveData] = JUserActiveData.buildCache();
		sSlabCache[sCacheId_JUserStatData] = JUserStatData.buildCache();
		sSlabCache[sCacheId_JShowData] = JShowData.buildCache();
		sSlabCache[sCacheId_JGroupCategory] = JGroupCategory.buildCache();
		sSlabCache[sCacheId_JVisitedHistory] = JVisitedHistory.buildCache();
		sSlabCache[sCacheId_JGroupTag] = JGroupTag.buildCache();
        sSlabCache[sCacheId_JGroupManagerMsg] = JGroupManagerMsg.buildCache();
        sSlabCache[sCacheId_JGroupEffect] = JGroupEffect.buildCache();
		sSlabCache[sCacheId_JUserStamp] = JUserStamp.buildCache();
		sSlabCache[sCacheId_JDecorUrl] = JDecorUrl.buildCache();
	}

	/**
	 * This is the path that reaches SQLiteOpenHelper's close, since the overridden close() only
	 * queues a task.
	 */
	public void closeSuper()
	{
		super.close();
	}
}
