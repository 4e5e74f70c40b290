/*
 * Checks a download request, creates its target directory if needed and hands it to the shared
 * download manager, returning the new id or a negative code. It creates the manager on first use
 * from the application context, and cancelling removes the id through the manager.
 */
package unnamed;

import android.net.Uri;

import com.mozillaonline.providers.DownloadManager;

import java.io.File;

public class DownloadRequester implements DownloadBackend {
	@Override
	public long enqueue(DownloadRequest request) {
		// The manager is created lazily; ensureManager checks again inside its synchronized body
		// before initializing.
		if (DownloadHelper2.getManager() == null) {
			ensureManager();
		}

		// Codes: -1 null request, -2 empty url, -4 directory not creatable, -5 or -3 when building
		// or queueing the request throws IllegalArgumentException.
		if (request == null) {
			return -1;
		}

		if (StringUtils.isEmpty(request.url)) {
			return -2;
		}

		if (!StringUtils.isEmpty(request.directory)) {
			File directory = new File(request.directory);
			if (!directory.exists()) {
				if (!directory.mkdirs()) {
					return -4;
				}
			}
		}
		
		try {
			DownloadManager.Request mgrRequest = new DownloadManager.Request(Uri.parse(request.url));
			// A destination file is set only when both the directory and the file name are given.
			if (!StringUtils.isEmpty(request.fileName) && !StringUtils.isEmpty(request.directory)) {
				mgrRequest.setDestinationUri(Uri.fromFile(new File(request.directory + "/" + request.fileName)));
			}
			if (!StringUtils.isEmpty(request.mimeType)) {
				mgrRequest.setMimeType(request.mimeType);
			}
			if (!StringUtils.isEmpty(request.userAgent)){
				mgrRequest.addRequestHeader("User-Agent", request.userAgent);
			}

			return DownloadHelper2.enqueue(mgrRequest);
		} catch (IllegalArgumentException e) {
			// -5 when the message names the downloads provider's URI, otherwise -3.
			if(e.getMessage().contains("content://downloads/my_downloads")) {
				return -5;
			}
			
			return -3;
		}

	}

	@Override
	public boolean cancel(long id, boolean isCancel) {
		// Success means the manager reported more than zero removed downloads.
		return DownloadHelper2.remove(id) > 0;
	}
	
	private synchronized void ensureManager() {
		if (DownloadHelper2.getManager() == null) {
			DownloadHelper2.initialize(AppContext.context);
		}
	}

}
