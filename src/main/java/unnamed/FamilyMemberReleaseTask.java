/*
 * Runnable that unbinds every source the fragment's loader observes; a fragment whose dataLoader
 * is null is left untouched.
 */
package unnamed;

class FamilyMemberReleaseTask implements Runnable {

    final FamilyMemberListFragment fragment;

    FamilyMemberReleaseTask(FamilyMemberListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.dataLoader != null) {
            fragment.dataLoader.clearAll();
        }
    }
}
