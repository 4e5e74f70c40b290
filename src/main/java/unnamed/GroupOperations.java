/*
 * Declares the song group operations that GroupSongManager implements: group creation and queries,
 * applying to a group, group app actions, paged album, member and song message loads, and
 * resetting the update count.
 */
package unnamed;

public interface GroupOperations {
    public void create(String name, String intro, Request.ResponseCallback callback);

    /**
     * requestGroupInfo and requestGroupMembers take no callback, and the implementation sends them
     * without one.
     */
    public void requestGroupInfo(long gid);

    public void requestGroupMembers(long gid, long uid);

    public void applyToGroup(long gid, Request.ResponseCallback callback);

    public void requestGroupApp(long gid, long msgSeq, Request.ResponseCallback callback);

    public void deleteGroupApp(long gid, long msgSeq, Request.ResponseCallback callback);

    public void hitGroupApp(long gid, long seq, Request.ResponseCallback callback);

    public void requestTopicList(Request.ResponseCallback callback);

    public void loadSoundMembers(long gid, Request.ResponseCallback callback);

    /**
     * In GroupSongManager both loadMore methods take their start index from the stored list's
     * nextIndex().
     */
    public void loadMoreSoundMembers(long gid, Request.ResponseCallback callback);

    public void loadSoundAlbumList(long uid, Request.ResponseCallback callback);

    public void loadMoreSoundAlbumList(long uid, Request.ResponseCallback callback);

    public void clearSoundUpdateNum();

    public void requestSongMessages(long gid, Request.ResponseCallback callback);

    public void loadSongMessages(long gid, Request.ResponseCallback callback);
}
