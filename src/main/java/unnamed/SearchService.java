/*
 * Declares the search operations for users, groups and sounds. searchUsers fetches one page by
 * index and count, the refresh methods restart a list and the loadMore methods continue it, each
 * passing on the given callback.
 */
package unnamed;

public interface SearchService {
    void searchUsers(int index, int fetches, String keyword, Request.ResponseCallback callback);
    void refreshUsers(String keyword, Request.ResponseCallback callback);
    void loadMoreUsers(String keyword, Request.ResponseCallback callback);
    void refreshGroups(String keyword, Request.ResponseCallback callback);
    void loadMoreGroups(String keyword, Request.ResponseCallback callback);
    void refreshSounds(String keyword, Request.ResponseCallback callback);
    void loadMoreSounds(String keyword, Request.ResponseCallback callback);
}
