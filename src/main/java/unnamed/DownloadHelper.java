package unnamed;

import android.webkit.URLUtil;

/**
 * Hands a browser download to DownloadRequester. A missing file name is guessed from the url and
 * the Content-Disposition header; it is used only when a directory is given.
 */
public class DownloadHelper {

	public static long download(String url, String directory, String fileName, String contentDisposition,
			String mimeType, String userAgent) {
		DownloadRequest request = new DownloadRequest();
		request.url = url;
		request.directory = directory;
		request.fileName = StringUtils.isEmpty(fileName) ? URLUtil.guessFileName(url, contentDisposition, mimeType) : fileName;
		request.mimeType = mimeType;
		request.userAgent = userAgent;
		return new DownloadRequester().enqueue(request);
	}
}
