package unnamed;

import com.duowan.more.module.http.HttpModuleData;

/**
 * Addresses of stored media (an address prefix and a hash) and the uploads and downloads of media
 * files, through the upload module and the HTTP module.
 */
public class MediaUrls {

    /** Whether uploads go through the upload module; it is the only uploader here. */
    public static volatile boolean qiniuUsed = true;

    public static void setQiniuUsed(boolean used) {
        qiniuUsed = used;
    }

    private static QiniuUploadModule uploader() {
        return ModuleScopes.qiniuScope.get(QiniuUploadModule.class);
    }

    private static CloudUploadManager http() {
        return ModuleScopes.httpScope.get(CloudUploadManager.class);
    }

    public static void uploadImage(String path, UploadTask.UploadCallback callback) {
        uploader().uploadImage(path, callback);
    }

    public static void uploadAudio(String path, UploadTask.UploadCallback callback) {
        uploader().uploadAudio(path, callback);
    }

    public static void uploadVideo(String path, UploadTask.UploadCallback callback) {
        uploader().uploadFile("dwgaga-video", path, path, callback);
    }

    /**
     * Has the storage make the snapshot of an uploaded video (the hash): its first frame is asked for
     * once and kept next to the video; the callback gets whether the storage answered.
     */
    public static void uploadAsync(final String hash, final UploadTask.UploadCallback callback) {
        http().download(getDefaultThumbnailWithPrefix(hash, CdnUrls.defaultBaseUrl), VideoPathHelper.buildVideoPath(hash) + ".jpg",
                new HttpModuleData.HttpResultListener() {
                    @Override
                    public void onResult(HttpModuleData.EHttpResult result, String data) {
                        callback.onResult(result == HttpModuleData.EHttpResult.Success, CdnUrls.defaultBaseUrl, hash);
                    }
                }, null);
    }

    public static String buildUrl(String hash, String prefix) {
        if (hash == null || prefix == null || hash.startsWith("http://") || hash.startsWith("https://")) {
            return hash;
        }
        return prefix.endsWith("/") ? prefix + hash : prefix + "/" + hash;
    }

    public static String resolveUrl(String hash) {
        return buildUrl(hash, CdnUrls.defaultBaseUrl);
    }

    /** The first frame of a stored video as an image. */
    public static String getDefaultThumbnailWithPrefix(String hash, String prefix) {
        String url = buildUrl(hash, prefix);
        return url != null ? url + "?vframe/jpg/offset/0" : null;
    }

    /** The video's frame at the given second as an image. */
    public static String getThumbnailUrlWithPrefix(String hash, String prefix, int second) {
        return buildUrl(hash, prefix) + "?vframe/jpg/offset/" + second;
    }

    /** A stored image's address asks for its scaled-down copy. */
    public static String applyImageSuffix(String url) {
        return url != null && url.startsWith("http") && url.indexOf('?') < 0 ? url + "?imageView2/2/w/200" : url;
    }

    public static String getFileName(String url) {
        int slash = url.lastIndexOf('/');
        return slash >= 0 ? url.substring(slash + 1) : url;
    }

    public static void downloadFile(String url, String path, HttpModuleData.HttpResultListener listener) {
        http().download(url, path, listener, null);
    }

    public static void downloadFileAsync(String url, String path, HttpModuleData.HttpResultListener listener) {
        http().download(url, path, listener, null);
    }

    public static void downloadFileWithCallback(String url, String path, HttpModuleData.HttpResultListener listener,
                                                HttpModuleData.HttpProgressListener progress) {
        http().download(url, path, listener, progress);
    }
}
