/*
 * Runnable that unregisters the fragment from Tracer, then clears and drops its notifier; the null
 * check lets a second run skip the clear.
 */
package unnamed;

class ReleaseMessagesTask implements Runnable {
    final MainMessageFragment2 fragment ;
    ReleaseMessagesTask(MainMessageFragment2 fragment) {
        this.fragment = fragment ;
    }

    @Override
    public void run() {
        Tracer.release(fragment);
        if (fragment.notifier != null) {
            fragment.notifier.clearAll();
            fragment.notifier = null;
        }
    }
}
