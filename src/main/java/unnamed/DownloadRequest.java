package unnamed;

/**
 * One file to download: its address, where to put it, and what to send and expect.
 */
public class DownloadRequest {
    public String url;
    public String directory;
    public String fileName;
    public String mimeType;
    public String userAgent;
}
