/*
 * Entity with no fields of its own; the download controller binds a fresh instance to the download
 * data module.
 */
package unnamed;

public class DownloadConfig extends KvoEntity {
}
