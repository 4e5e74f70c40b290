/*
 * Provides static entry points for searching: each method looks up the SearchService in
 * ModuleScopes.searchScope and forwards its keyword and callback unchanged.
 */
package unnamed;

public class UserGroupSearch {
    public static void refreshUsers(String keyword, Request.ResponseCallback callback) {
        ModuleScopes.searchScope.get(SearchService.class).refreshUsers(keyword, callback);
    }

    public static void loadMoreUsers(String keyword, Request.ResponseCallback callback) {
        ModuleScopes.searchScope.get(SearchService.class).loadMoreUsers(keyword, callback);
    }

    /**
     * Group and sound calls also go to SearchService, and SearchController passes them on to the
     * GroupService in groupScope.
     */
    public static void refreshGroups(String keyword, Request.ResponseCallback callback) {
        ModuleScopes.searchScope.get(SearchService.class).refreshGroups(keyword, callback);
    }

    public static void loadMoreGroups(String keyword, Request.ResponseCallback callback) {
        ModuleScopes.searchScope.get(SearchService.class).loadMoreGroups(keyword, callback);
    }

    public static void refreshSounds(String keyword, Request.ResponseCallback callback) {
        ModuleScopes.searchScope.get(SearchService.class).refreshSounds(keyword, callback);
    }

    public static void loadMoreSounds(String keyword, Request.ResponseCallback callback) {
        ModuleScopes.searchScope.get(SearchService.class).loadMoreSounds(keyword, callback);
    }
}
