/*
 * Undoes the registration made in ensureView. When the presenter's dispatcher is still reachable,
 * it unregisters the presenter's methods and clears the reference; otherwise it does nothing.
 */
package unnamed;

class ViewDetachTask implements Runnable {
    final ShowChatPresenterBase presenter;

    ViewDetachTask(ShowChatPresenterBase presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        if (this.presenter.uiEventParentRef != null && this.presenter.uiEventParentRef.get() != null) {
            this.presenter.uiEventParentRef.get().unregisterMethods(this.presenter);
            this.presenter.uiEventParentRef = null;
        }
    }
}
