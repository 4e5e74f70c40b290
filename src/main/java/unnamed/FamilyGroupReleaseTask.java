/*
 * Calls clearAll on the fragment's dataLoader if it exists; onDestroy queues this on the working
 * thread.
 */
package unnamed;

class FamilyGroupReleaseTask implements Runnable {

    final FamilyGroupListFragment fragment;

    FamilyGroupReleaseTask(FamilyGroupListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.dataLoader != null) {
            fragment.dataLoader.clearAll();
        }
    }
}
