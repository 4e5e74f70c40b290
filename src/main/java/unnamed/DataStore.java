package unnamed;

/**
 * Entries are addressed by the long identity that loadEntry returns.
 */
public abstract interface DataStore {
    /** Load a entity into the store and return its identity */
    public abstract long loadEntry(DownloadRequest entity);

    /** get a entity in the store */
    public abstract DownloadHelper2.DownloadInfo getEntry(long identity);

    /** clear the store */
    public abstract void clear();

    /** set a flag to entity at identity */
    public abstract boolean setFlag(long identity, boolean notify);

}
