/*
 * Delayed task, posted by the page-change listener, that jumps its pager to page 0 with no scroll
 * animation.
 */
package unnamed;

class ReturnToFirstPageRunnable implements  Runnable {
    final PagerPageChangeListener listener;

    ReturnToFirstPageRunnable(PagerPageChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Return to page 0
     */
    @Override
    public void run() {
        listener.pager.setCurrentItem(0, false);
    }
}
