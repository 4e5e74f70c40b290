/*
 * Contract for queueing a download request, returning its id, and cancelling a queued download by
 * id.
 */
package unnamed;

public interface DownloadBackend {
    long enqueue(DownloadRequest request);

    boolean cancel(long downloadId, boolean isDeleteFile);
}
