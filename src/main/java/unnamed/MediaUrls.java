package unnamed;

/**
 * Addresses of uploaded media: a message keeps the storage domain (prefix) and the file's hash.
 */
public class MediaUrls {

    public static String buildUrl(String hash, String prefix) {
        if (hash == null || prefix == null || hash.startsWith("http://") || hash.startsWith("https://")) {
            return hash;
        }
        return prefix.endsWith("/") ? prefix + hash : prefix + "/" + hash;
    }

    /** The first frame of an uploaded video, as the storage renders it. */
    public static String getDefaultThumbnailWithPrefix(String hash, String prefix) {
        String url = buildUrl(hash, prefix);
        return url != null ? url + "?vframe/jpg/offset/0" : null;
    }
}
