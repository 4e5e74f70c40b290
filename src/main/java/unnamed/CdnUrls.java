package unnamed;

/**
 * Where stored files are downloaded from: the configured server's HTTP side.
 */
public class CdnUrls {
    public static final String defaultBaseUrl = HostResolver.buildApiUrl("");
}
