/*
 * Sends download requests to a backend and keeps a live view of all downloads once an enqueue
 * succeeds. The constructor binds itself and a new config to the download data module, creates the
 * requester backend and registers with the tracer. loadEntry enqueues and starts the query
 * whenever it is not running, getEntry reads the query's id-to-info map, and clear closes the
 * query.
 */
package unnamed;

import android.content.Context;

public class DownloadController extends AppContext implements DataStore {

    private DownloadBackend backend;
    private DownloadHelper2.DownloadQuery query;
    /**
     * Set by startQuery and cleared by stopQuery, so loadEntry starts the query only when it is
     * not already running.
     */
    private boolean started = false;

	public DownloadController() {
		DownloadConfig config = new DownloadConfig();
		DataModules.downloadData.bind(this, config);
		backend = new DownloadRequester();
        Tracer.acquire(this);
	}

    private synchronized void startQuery () {
        started = true;
        // The query object is reused across stop and start; its query() reopens a cursor because
        // close() left the cursor field null.
        if (this.query == null) {
            this.query = new QueryCache(context);
        }

        this.query.query();
    }

    private synchronized void stopQuery () {
        if (query != null) {
            query.close();
        }
        started = false;
    }

	@Override
	public void clear() {
        this.stopQuery();
    }

	@Override
	public long loadEntry(DownloadRequest request) {
        long downloadId = backend.enqueue(request);
        // Ids of zero or below are the backend's failure codes (-1 to -5 from DownloadRequester),
        // so only a real id starts watching.
        if (downloadId > 0 && !started) {
            this.startQuery();
        }
        return downloadId;
	}

	@Override
	public boolean setFlag(long id, boolean isDelete) {
		return backend.cancel(id, isDelete);
	}

	@Override
	public DownloadHelper2.DownloadInfo getEntry(long key) {
		// Null until the first successful enqueue; the map also gives null for any id absent from
		// the last reload.
		if (query == null) {
			return null;
		}
		return query.infos.get(key);
	}

    class QueryCache extends DownloadHelper2.DownloadQuery {

        public QueryCache(Context context) {
            super(context);
        }

        @Override
        public void onDataSetChanged() {
            // nothing to do.
        }
    }

}
