/*
 * Video root directory, read from FileUtil at class load, and the video file suffix.
 */
package unnamed;

public class VideoConstants extends KvoEntity {
    public static final String VIDEO_FILE_ROOT_PATH = FileUtil.getVideoRootPath();
    public static final String VIDEO_FILE_SUFFIX;

    static {
        VIDEO_FILE_SUFFIX = "";
    }
}
