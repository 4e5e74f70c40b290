/*
 * Callbacks invoked by the ShowStateMachine that keep the session's local show gid, member manager
 * and audio observing in step with the show state.
 */
package unnamed;

class ShowSessionListener implements ShowManager {

    final ShowSession showSession;

    ShowSessionListener(ShowSession showSession) {
        this.showSession = showSession;
    }

    @Override
    public long getCurrentShowId() {
        return showSession.showData.localShowGid;
    }

    @Override
    public void prepareShow(ShowParams param) {
        showSession.memberManager.openShow(param);
    }

    @Override
    public void onEnterShow(ShowParams param) {
        // The gid is set before the manager and audio steps run, so getCurrentShowId already
        // returns the show being entered.
        showSession.showData.setLocalShowGid(param.showId);
        showSession.memberManager.onEnterShow(param);
        showSession.refreshShowState();
        showSession.audioPlayer.startObserving(param.showId);
    }

    @Override
    public void onLeaveShow(long showId) {
        // Only the current show goes through the full leave, which also clears the gid; any other
        // show just has its dialog dismissed.
        if(getCurrentShowId() == showId) {
            showSession.memberManager.onLeaveShow(showId);
            showSession.leaveShow(showId);
        } else {
            showSession.memberManager.dismissDialog(showId);
        }
    }

    @Override
    public void clearShow(long showId) {
        showSession.showData.setLocalShowGid(0);
        showSession.memberManager.retainOnly(showId);
    }

    @Override
    public void onBackground(long showId) {
        showSession.memberManager.destroyShow(showId);
    }

    @Override
    public void onForeground(ShowParams param) {
        showSession.memberManager.resumeShow(param);
    }
}
