/*
 * Runnable that, when run, asks its owning state machine to reset the show with the captured gid.
 */
package unnamed;

class DelayedCallTask implements Runnable {
    final ShowStateMachine owner;
    final long gid;

    DelayedCallTask(final ShowStateMachine showStateMachine, final long gid) {
        super();
        this.owner = showStateMachine;
        this.gid = gid;
    }

    @Override
    public void run() {
        owner.resetShow(gid);
    }
}
