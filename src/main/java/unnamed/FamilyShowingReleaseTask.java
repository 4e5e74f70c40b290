/*
 * Calls clearAll on the fragment's dataLoader; onDestroy queues this on the working thread.
 */
package unnamed;

class FamilyShowingReleaseTask implements Runnable {

    final FamilyShowingFragment fragment;

    FamilyShowingReleaseTask(FamilyShowingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.dataLoader.clearAll();
    }
}
