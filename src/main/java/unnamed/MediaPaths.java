package unnamed;

/**
 * Prefixes of the upload keys of chat media.
 */
public class MediaPaths {
    public static final String videoPrefix = "video/";

    public static String imagePrefix() {
        return "image/";
    }

    public static String voicePrefix() {
        return "voice/";
    }
}
