/*
 * Empty KvoEntity subclass that VideoDownloader binds as the video play data.
 */
package unnamed;

public class VideoModuleBase extends KvoEntity {
}
