/*
 * Wraps a content-provider download manager and mirrors its rows into info objects. initialize
 * starts the download service and creates the shared manager, which the static enqueue and remove
 * helpers and every DownloadQuery use. A DownloadQuery opens a manager cursor and listens to it;
 * on each content or data-set change it re-reads every row of the all-downloads table, filling
 * cached infos in place, adding new ones and dropping ids that vanished. It then posts
 * onDataSetChanged to its handler's thread. DownloadInfo objects are obtained from a KvoStore
 * keyed by download id.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.database.CharArrayBuffer;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.os.Handler;

import com.duowan.fw.kvo.KvoAnnotation;
import com.mozillaonline.providers.DownloadManager;
import com.mozillaonline.providers.downloads.DownloadService;
import com.mozillaonline.providers.downloads.Downloads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DownloadHelper2 {
	/**
	 * Null until initialize runs; each DownloadQuery copies it when constructed, so initialize
	 * must run before a query is created.
	 */
	public static DownloadManager manager;

	public static void initialize(Context context) {

		//create and initialize download module
		Intent intent = new Intent();
		intent.setClass(context, DownloadService.class);
		context.startService(intent);

		// The manager reaches the provider through the app's content resolver and is tagged with
		// the app's package name.
		manager = new DownloadManager(context.getContentResolver(), context.getPackageName());
	}

	public static DownloadManager getManager() {
		return manager;
	}

	public static long enqueue(DownloadManager.Request request) {
		return manager.enqueue(request);
	}

	/**
	 * Returns the manager's count of removed downloads; DownloadRequester treats a value above
	 * zero as success.
	 */
	public static int remove(long id) {
		return manager.remove(id);
	}

	public static abstract class DownloadQuery {
		public Context context;
		public Cursor cursor;
		/**
		 * Keyed by download id and kept across reloads, so an existing entry is refilled in place
		 * instead of being replaced.
		 */
		public Map<Long, DownloadInfo> infos = new HashMap<Long, DownloadInfo>();
		/**
		 * Cleared and rebuilt on every reload in cursor row order, one entry per row.
		 */
		public List<DownloadInfo> infoList = new ArrayList<DownloadInfo>();
        public DownloadManager manager = DownloadHelper2.getManager();
		public ContentListener contentListener = new ContentListener();
		public DataSetListener dataSetListener = new DataSetListener();

		// to notify the onDataSetChanged method in UI thread.
		public Handler handler = new Handler();

		public DownloadQuery(Context context) {
			this.context = context;
		}

		class ContentListener extends ContentObserver {

			public ContentListener() {
				// This handler also binds to the constructing thread, which is where onChange is
				// delivered.
				super(new Handler());
			}

            @Override
			public void onChange(boolean selfChange) {
				reload();
			}
		}

		class DataSetListener extends DataSetObserver {
			private DataSetListener() {
			}

			@Override
			public void onChanged() {
				reload();
			}
		}

		/**
		 * Starts from a copy of the cached keys and strikes off each id found in the cursor, so
		 * the ids left over name downloads that are gone. For example, with cached ids 1, 2 and 3
		 * and rows 2 and 4, info 2 is refilled, info 4 is created, and 1 and 3 are removed.
		 */
		private synchronized void reload() {
            Set<Long> exists = new HashSet<Long>(infos.keySet());
			// Reads the whole downloads table with no selection, not the manager cursor that
			// query() restricted to UI-visible downloads.
			Cursor cursor = context
					.getContentResolver()
					.query(Downloads.ALL_DOWNLOADS_CONTENT_URI, null, null,
                            null, null);
			// A null cursor skips the whole reload: both collections stay as they were and no
			// notification is posted.
			if (cursor != null) {
				try {
					infoList.clear();

					// One reader serves the whole pass, so its string buffers are reused from row
					// to row.
					DownloadInfo.DownloadInfoReader reader = new DownloadInfo.DownloadInfoReader(cursor);
					int _id = cursor.getColumnIndexOrThrow("_id");
					// On an empty cursor isAfterLast is true at once, so the loop never runs and
					// every cached id is removed below.
					cursor.moveToFirst();
					while (!cursor.isAfterLast()) {
						long downloadId = cursor.getLong(_id);
                        DownloadInfo info = infos.get(downloadId);
                        exists.remove(downloadId);

						if (info != null)
                            updateInfo(reader, info, 0L);
						else
                            info = createInfo(downloadId, reader, 0L);
						infoList.add(info);
						cursor.moveToNext();
					}
				} finally {
					// The query's own cursor is left open here; only close() closes it.
					if (cursor != this.cursor) {
						cursor.close();
					}
				}

                // Stale ids are removed after the pass, so lookups inside the loop still see every
                // cached entry.
                for (Long key : exists) {
                    infos.remove(key);
                }

				// Posted rather than called, so the abstract callback runs on the handler's thread
				// whichever thread ran the reload.
				handler.post(new DataSetChangeNotifier(this));
			}
		}

		public void query() {
			// The cursor and its two observers are set up only when no cursor is open; later calls
			// just reload.
			if (this.cursor == null) {
				DownloadManager.Query query = new DownloadManager.Query();
				query.setOnlyIncludeVisibleInDownloadsUi(true);
				cursor = manager.query(query);
				// Both observers call reload, so a change reported either way triggers a full
				// re-read.
				cursor.registerContentObserver(contentListener);
				cursor.registerDataSetObserver(dataSetListener);
			}

			// Runs on the first call too, so the collections are filled without waiting for a
			// change notification.
			reload();
		}

		/**
		 * Unregisters both observers before closing and nulls the field so a later query() opens a
		 * new cursor; cached infos are kept, and any exception is printed and swallowed.
		 */
		public void close() {
            try {
                if (cursor != null) {
                    cursor.unregisterContentObserver(contentListener);
                    cursor.unregisterDataSetObserver(dataSetListener);
                    cursor.close();
                    cursor = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

		}

		private DownloadInfo createInfo(long id, DownloadInfo.DownloadInfoReader reader,
				long uid) {
			// Stored under info.id, which fill has just read from the row's _id column.
			DownloadInfo info = reader.load(id);
			this.infos.put(info.id, info);
			return info;
		}

		private void updateInfo(DownloadInfo.DownloadInfoReader reader, DownloadInfo info,
				long uid) {
			reader.fill(info);
		}

		public abstract void onDataSetChanged();
	}

	public static class DownloadInfo extends KvoEntity {
		/**
		 * Store keyed by download id whose factory builds a new info carrying that id.
		 */
		private static KvoStore infoCache = KvoStore
				.create(DownloadInfo.class.getName(), new DownloadInfoFactory());
		public long id;
		/**
		 * The four annotated fields are changed through setValue in fill; all the others are set
		 * by plain assignment.
		 */
		@KvoAnnotation(a = "mFileName")
		public String mFileName;
		public String uri;
		public String hint;
		public String mimeType;
		@KvoAnnotation(a = "mStatus")
		public int mStatus;
		public int destination;
		public int visibility;
		public int control;
		public int numFailed;
		public int method;
		@KvoAnnotation(a = "mTotalBytes")
		public long mTotalBytes;
		@KvoAnnotation(a = "mCurrentBytes")
		public long mCurrentBytes;
		public  String userAgent;
		public String referer;
		public long lastMod;
		public String notificationPackage;
		public String notificationClass;
		public String notificationExtras;
		public String cookieData;
		public String etag;
		public boolean deleted;
		public int bypassRecommendedSizeLimit;
		public boolean noIntegrity;

		public boolean isPublicApi;

		public int allowedNetworkTypes;

		/**
	         * Allow roaming connections to be used
	         */
		public boolean allowRoaming;

		public String title;

		public String description;

		public static DownloadInfo forId(long downloadId) {
			DownloadInfo info = infoCache.get(downloadId, true).cast(
					DownloadInfo.class);
			return info;
		}

		public static class DownloadInfoReader {
			private Cursor cursor;

			public DownloadInfoReader(Cursor cursor) {
				this.cursor = cursor;
			}

			public DownloadInfo load(long id) {
				DownloadInfo info = DownloadInfo.forId(id);
				this.fill(info);
				return info;
			}

			/**
			 * Scratch buffers kept between readString calls: newBuffer receives the cell's text,
			 * oldBuffer a copy of the current string's characters.
			 */
			private CharArrayBuffer oldBuffer;
			private CharArrayBuffer newBuffer;

			public void fill(DownloadInfo info) {

				info.id = readLong("_id");
				info.uri = readString(info.uri, "uri");
				info.noIntegrity = readInteger("no_integrity") == 1;
				info.hint = readString(info.hint, "hint");
				// Set through setValue rather than assigned, as are the status and both byte
				// counts.
				info.setValue("mFileName", readString(info.mFileName, "_data"));
				info.mimeType = readString(info.mimeType, "mimetype");
				info.destination = readInteger("destination");
				info.visibility = readInteger("visibility");
				info.setValue("mStatus", readInteger("status"));
				info.numFailed = readInteger("numfailed");
				// Masks off the top four bits and keeps the low 28; a stored value of 0x10000002
				// becomes 2.
				info.method = readInteger("method") & 0x0FFFFFFF;
				info.lastMod = readLong("lastmod");
				info.notificationPackage = readString(
						info.notificationPackage, "notificationpackage");
				info.notificationClass = readString(info.notificationClass,
						"notificationclass");
				info.notificationExtras = readString(info.notificationExtras,
						"notificationextras");
				info.cookieData = readString(info.cookieData, "cookiedata");
				info.userAgent = readString(info.userAgent,
						"useragent");
				info.referer = readString(info.referer, "referer");
				info.setValue("mTotalBytes", readLong("total_bytes"));
				info.setValue("mCurrentBytes", readLong("current_bytes"));
				info.etag = readString(info.etag, "etag");
				info.deleted = readInteger("deleted") == 1;
				info.isPublicApi = readInteger("is_public_api") != 0;

				info.allowedNetworkTypes = readInteger("allowed_network_types");
				info.allowRoaming = readInteger("allow_roaming") != 0;

				info.title = readString(info.title, "title");
				info.description = readString(info.description, "description");
				info.bypassRecommendedSizeLimit = readInteger("bypass_recommended_size_limit");

				synchronized (this) {
					info.control = readInteger("control");
				}
			}

			/**
			 * Returns the old string itself when the cell text is equal, so unchanged fields keep
			 * the same object; a new String is built only on a first read, a length change or a
			 * differing character. For example, old "abc" against cell "abd" has equal length, the
			 * backward scan finds a difference at index 2, and a new string is built.
			 */
			private String readString(String old, String column) {
				int index = cursor.getColumnIndexOrThrow(column);
				String str = old;
				if (str == null) {
					str = cursor.getString(index);
				} else {
					if (newBuffer == null)
						newBuffer = new CharArrayBuffer(128);
					cursor.copyStringToBuffer(index, newBuffer);
					int length = newBuffer.sizeCopied;
					if (length != str.length()) {
						str = new String(newBuffer.data, 0, length);
					} else {
						if (oldBuffer == null || oldBuffer.sizeCopied < length) {
							oldBuffer = new CharArrayBuffer(length);
						}
						char[] oldArray = oldBuffer.data;
						char[] newArray = newBuffer.data;
						str.getChars(0, length, oldArray, 0);
						// Compares from the last character backward and stops at the first
						// difference.
						for (int i = length - 1; i >= 0; --i) {
							if (oldArray[i] != newArray[i]) {
								str = new String(newBuffer.data, 0, length);
								break;
							}
						}
					}
				}
				return str;
			}

			/**
			 * The boxed result is unboxed at each assignment in fill; a missing column throws from
			 * getColumnIndexOrThrow.
			 */
			private Integer readInteger(String column) {
				int index = this.cursor.getColumnIndexOrThrow(column);
				return this.cursor.getInt(index);
			}

			private Long readLong(String column) {
				int index = this.cursor.getColumnIndexOrThrow(column);
				return this.cursor.getLong(index);
			}
		}
	}
}
