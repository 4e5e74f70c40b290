/*
 * Worker-thread task posted from the fragment's onDestroy that clears every binding in the
 * fragment's binder.
 */
package unnamed;

class ReleaseCacheTask implements Runnable {

    final MainUserFragment fragment;

    ReleaseCacheTask(MainUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.binder.clearAll();
    }

}
