package unnamed;

/**
 * Creates blank DownloadInfo objects for the store. The key must be a Long or the cast throws.
 */
final class DownloadInfoFactory extends KvoStore.ObjectFactory {

	@Override
	public Object newObject(Object key) {
		DownloadHelper2.DownloadInfo info = new DownloadHelper2.DownloadInfo();
		info.id = Long.class.cast(key);
		return info;
	}
}
