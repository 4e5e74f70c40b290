/*
 * Builds a video path from the root directory, the given name and the video suffix.
 */
package unnamed;

public class VideoPathHelper {
    public static String buildVideoPath(String str) {
        return StringUtils.concat(new Object[]{VideoConstants.VIDEO_FILE_ROOT_PATH, str, VideoConstants.VIDEO_FILE_SUFFIX});
    }
}
