/*
 * Ties one show session together: a ShowStateMachine driven by this class's public calls, a
 * ShowModeManager holding per-show dialogs, and a PlaybackController for show audio. The state
 * machine calls back through ShowSessionListener, which updates showData and the managers. Audio
 * start and end come back through ShowAudioListener onto the event bus passed to the constructor.
 */
package unnamed;

import com.duowan.more.R;
import com.duowan.more.module.show.ShowModuleData;

public class ShowSession {

    ShowModuleData showData;

    /**
     * Both listeners are field initializers, so they already exist when the constructor hands them
     * to the state machine and the player.
     */
    private ShowManager showEventListener = new ShowSessionListener(this);
    private PlaybackController.PlaybackCallback audioListener = new ShowAudioListener(this);

    private EventBus.Bus listener;

    ShowModeManager memberManager;
    private ShowStateMachine roleManager;
    PlaybackController audioPlayer;

    public ShowSession(ShowModuleData shareData, EventBus.Bus listener) {
        this.showData = shareData;
        this.listener = listener;

        memberManager = new ShowModeManager();
        roleManager = new ShowStateMachine(showEventListener);
        audioPlayer = new PlaybackController(audioListener);
    }

    void dispatchEvent(Object eventId, Object... data) {
        listener.notifyEvent(EventBus.Event2.create(this, eventId, data));
    }

    public void addMember(ShowParams param) {
        roleManager.requestEnter(param);
    }

    public void removeMember(long showId) {
        roleManager.requestFinish(showId);
    }

    public void onMemberJoined(long showId) {
        roleManager.requestLeave(showId);
    }

    public void setPage(long showId, DialogHost page) {
        if(page != null) {
            memberManager.setDialog(showId, page);
        } else {
            memberManager.releaseDialog(showId);
        }
    }

    public void onMemberUpdated(long showId) {
        memberManager.refresh(showId);
    }

    public void leaveShow(long showId) {
        // Observing stops only for a positive id. The local gid is cleared before the state
        // machine is sent to background, and audio playback is resumed last.
        if(showId > 0) {
            audioPlayer.stopObserving(showId);
        }

        showData.setLocalShowGid(0);
        roleManager.requestBackground(showId);

        refreshShowState();
    }

    public void onKickOut(long showId) {
        ToastUtils.showToastRes(R.string.be_removed_from_show);
        // The leave is posted to the main handler rather than run at once, so it happens after
        // this call returns.
        MainHandler.getInstance().post(6, new LeaveShowTask(this, showId));
    }

    void refreshShowState() {
        ModuleScopes.audioPlayScope.get(AudioPlayerControl.class).resume();
    }

}
