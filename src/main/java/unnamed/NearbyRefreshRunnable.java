/*
 * Requests nearby users with a null argument, then re-posts itself through the fragment's
 * scheduleRefresh, forming a one-second polling loop.
 */
package unnamed;

class NearbyRefreshRunnable implements Runnable {
    final NearbySuggestFragment fragment;

    NearbyRefreshRunnable(NearbySuggestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ModuleScopes.userScope.get(UserService.class).requestNearbyUsers(null);
        fragment.scheduleRefresh();
    }
}
