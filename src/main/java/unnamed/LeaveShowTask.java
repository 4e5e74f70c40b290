/*
 * Runnable, posted by ShowSession.onKickOut, that leaves the show through the session and then
 * tells the member manager.
 */
package unnamed;

class LeaveShowTask implements Runnable {

    final ShowSession showSession;
    final long showGid;

    LeaveShowTask(ShowSession showSession, long showGid) {
        this.showSession = showSession;
        this.showGid = showGid;
    }

    @Override
    public void run() {
        showSession.leaveShow(showGid);

        showSession.memberManager.onLeaveShow(showGid);
    }
}
