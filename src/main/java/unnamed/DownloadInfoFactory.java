package unnamed;

/**
 * Makes the cached info of one download, keyed by its id.
 */
class DownloadInfoFactory extends KvoStore.ObjectFactory {
    @Override
    public Object newObject(Object key) {
        DownloadHelper2.DownloadInfo info = new DownloadHelper2.DownloadInfo();
        info.id = (Long) key;
        return info;
    }
}
