/*
 * Worker-thread task that clears the panel's presenter bindings and unregisters the panel from
 * EventBus.
 */
package unnamed;

class ReleaseStampTask implements Runnable {
    final GiftStampPanel owner;

    ReleaseStampTask(GiftStampPanel owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.presenter.clearAll();
        EventBus.release(owner);
    }
}
