/*
 * Bridges PlaybackController callbacks to the session. Start and end become E_ShowAudioPlayStart
 * and E_ShowAudioPlayEnd events on the session's bus, and isBlocked returns showData.ready.
 */
package unnamed;

class ShowAudioListener implements PlaybackController.PlaybackCallback {

    final ShowSession showSession;

    ShowAudioListener(ShowSession showSession) {
        this.showSession = showSession;
    }

    @Override
    public void onPlayStart() {
        showSession.dispatchEvent("E_ShowAudioPlayStart");
    }

    @Override
    public void onPlayEnd() {
        showSession.dispatchEvent("E_ShowAudioPlayEnd");
    }

    @Override
    public boolean isBlocked() {
        return showSession.showData.ready;
    }
}
