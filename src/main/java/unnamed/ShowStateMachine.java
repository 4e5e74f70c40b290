/*
 * Runs the enter and leave flow for shows. Public request methods post tasks, and each task turns
 * its request into an event for the current ShowState. The state then calls back into the
 * package-private methods here, which switch handlers, record state and event values on the show's
 * data, call ShowManager, and send the start, stop, enter or quit requests. Handlers are replaced
 * through changeState, so their exit and enter hooks run.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.datacenter.tables.JShowData;
import com.duowan.more.module.show.state.Event;
import com.duowan.more.module.show.state.States;

import protocol.GroupShowOpReq;
import protocol.PType;
import protocol.Result;
import protocol.SPGroup;

public class ShowStateMachine {
    ShowState state;

    ShowManager showManager;

    public ShowStateMachine(ShowManager showManager) {
        this.showManager = showManager;
        changeState(States.createStateHandler(States.State.idle));
    }

    public void requestEnter(ShowParams showInfo) {
        post(new EnterTask(this, showInfo));
    }

    public void requestFinish(long showId) {
        post(new FinishTask(this, showId));
    }

    public void requestLeave(long showId) {
        post(new LeaveTask(this, showId));
    }

    public void requestBackground(long showId) {
        post(new DelayedCallTask(this, showId));
    }

    /**
     * Every request is posted with the same handler id, so events are delivered later from the
     * main handler rather than inside the caller.
     */
    void post(Runnable task) {
        MainHandler.getInstance().post(6, task);
    }

    EventBus.Event2 createEvent(Event kind, Object... params) {
        return ((EventBus.Event2) null).create(this, kind, params);
    }

    // state machine functions
    void changeState(final ShowState newState) {
        AppLogger.logDebug(
                this,
                "previous state:" + (state != null ? state : "null") + "; " + "current state:"
                        + newState + ";");
        if (state != null) {
            state.onExit(this);
        }
        state = newState;
        state.onEnter(this);
    }

    void setState(long showId, int state) {
        JShowData.info(showId).setValue("state", state);
    }

    void setStateEvent(long showId, int state, int event) {
        setStateEvent(showId, state, event, null);
    }

    /**
     * The payload is stored before the packed value is written, so it is already in place when the
     * event value changes.
     */
    void setStateEvent(long showId, int state, int event, Object eventObj) {
        JShowData.info(showId).eventObj = eventObj;
        JShowData.info(showId).setValue("event", IdPacker.pack(state, event));
    }

    /**
     * Installs the idle handler and writes 0 to the show's state. Every failure and timeout path
     * shown here ends here, as does a successful leave.
     */
    void resetShow(long showId) {
        changeState(States.createStateHandler(States.State.idle));
        setState(showId, 0);
    }

    /**
     * Writes state 1, installs the init handler and sends it init_show_info at once, which makes
     * it call loadShowInfo.
     */
    void initShow(ShowParams showInfo) {
        setState(showInfo.showId, 1);
        changeState(States.createStateHandler(States.State.init));
        state.onEvent(this, createEvent(Event.init_show_info, showInfo));
    }

    void onInitShowFailed(ShowParams showInfo) {
        setStateEvent(showInfo.showId, 2, 2);
        resetShow(showInfo.showId);
    }

    void onInitShowTimeout(ShowParams showInfo) {
        setStateEvent(showInfo.showId, 2, 3);
        resetShow(showInfo.showId);
    }

    /**
     * The same pattern for entering: state 1, the enter handler, then do_enter, which leads to
     * doEnter.
     */
    void startEnter(ShowParams showInfo) {
        setState(showInfo.showId, 1);
        changeState(States.createStateHandler(States.State.enter));
        state.onEvent(this, createEvent(Event.do_enter, showInfo));
    }

    /**
     * The manager sets up the show's modes before the success event is recorded and the foreground
     * handler is installed.
     */
    void onEnterSuccess(ShowParams showInfo) {
        showManager.onEnterShow(showInfo);

        setStateEvent(showInfo.showId, 1, 3);
        changeState(States.createStateHandler(States.State.foreground));
    }

    void onEnterFailed(ShowParams showInfo, Result result) {
        setStateEvent(showInfo.showId, 2, 4, result);
        resetShow(showInfo.showId);
    }

    void onEnterTimeout(ShowParams showInfo) {
        setStateEvent(showInfo.showId, 2, 5);
        resetShow(showInfo.showId);
    }

    void onEnterFull(ShowParams showInfo, long maxCount) {
        setStateEvent(showInfo.showId, 1, 7, maxCount);
        changeState(States.createStateHandler(States.State.full));
    }

    void onPasswordNeeded(ShowParams showInfo) {
        setStateEvent(showInfo.showId, 1, 6);
        changeState(States.createStateHandler(States.State.password));
    }

    /**
     * No state value is written first. The method installs the leave handler and sends do_leave,
     * which ends in doLeave.
     */
    void startLeave(long showId) {
        changeState(States.createStateHandler(States.State.leave));
        state.onEvent(this, createEvent(Event.do_leave, showId));
    }

    void onLeaveSuccess(final long showId) {
        showManager.onLeaveShow(showId);
        resetShow(showId);
    }

    void onFinish(long showId) {
        showManager.onBackground(showId);
        changeState(States.createStateHandler(States.State.background));
    }

    void onBackToForeground(final ShowParams showInfo) {
        showManager.onForeground(showInfo);
        changeState(States.createStateHandler(States.State.foreground));
    }

    /**
     * Resets the machine, then hands the same enter event to whichever handler the reset
     * installed.
     */
    void dispatchEnter(ShowParams showInfo) {
        resetShow(showInfo.showId);
        state.onEvent(this, createEvent(Event.enter, showInfo));
    }

    void prepareShow(ShowParams showInfo) {
        showManager.prepareShow(showInfo);
    }

    /**
     * Records event 1 with state 1, then asks the group service for the show's members with an
     * InitShowInfoCallback.
     */
    void loadShowInfo(ShowParams showInfo) {
        setStateEvent(showInfo.showId, 1, 1);
        ModuleScopes.groupScope.get(GroupService.class).fetchGroupMembers(showInfo.showId,
                new InitShowInfoCallback(this, showInfo));
    }

    /**
     * The group owner, or a user whose own show id equals this show, sends a start request; anyone
     * else joins with the stored password. For example, an owner id equal to the current uid
     * starts the show even when the user's show id differs.
     */
    void doEnter(ShowParams showInfo) {
        setStateEvent(showInfo.showId, 1, 2);
        EnterShowCallback enterResponseCallback = new EnterShowCallback(this, showInfo);
        JGroupInfo groupInfo = JGroupInfo.info(showInfo.showId);
        if (groupInfo.ownerid == AccountApi.getCurrentUid()
                || UserLocationHelper.getCurrentUser().showid == showInfo.showId) {
            sendStartShow(showInfo.showId, enterResponseCallback);
        } else {
            sendEnterShow(showInfo.showId, showInfo.password, enterResponseCallback);
        }
    }

    /**
     * Only the manager's current show is quit or stopped: the owner sends stop, others send quit,
     * and nothing is sent when the group info is missing. leave_show_success is delivered right
     * after, without waiting for a reply.
     */
    void doLeave(final long showId) {
        if (showId == showManager.getCurrentShowId()) {
            JGroupInfo groupInfo = JShowData.info(showId).info;
            if (groupInfo != null) {
                if (groupInfo.ownerid != AccountApi.getCurrentUid()) {
                    sendQuitShow(showId, null);
                } else {
                    sendStopShow(showId, null);
                }
            }
        }
        state.onEvent(this, createEvent(Event.leave_show_success, showId));
    }

    boolean isShowInfoLoaded(long showId) {
        JShowData showData = JShowData.info(showId);
        boolean loaded = showData.info != null && showData.publicInfo != null
                && showData.announcementInfo != null;
        loaded = loaded && showData.info.gtype == 6;
        loaded = loaded && showData.publicInfo.gtype == 7;
        loaded = loaded && showData.announcementInfo.gtype == 8;
        return loaded;
    }

    /**
     * Start and stop send the same group show operation request with a 15 second timeout; they
     * differ only in the flag set and the callback wrapper.
     */
    private void sendStartShow(final long gid, Request.ResponseCallback callback) {
        GroupShowOpReq req = GroupShowOpReq.newBuilder().gid(gid).start(true).build();
        Request.create().type(PType.PGroup).subType(SPGroup.PGroupShowOpReq)
                .responseType(SPGroup.PGroupShowOpRes)
                .body(ProtocolRequestBuilder.builder().groupShowOpReq(req).build()).timeout(15000L)
                .callback(new ShowDataCacheCallback(this, callback)).send();
    }

    private void sendStopShow(final long gid, Request.ResponseCallback callback) {
        GroupShowOpReq req = GroupShowOpReq.newBuilder().gid(gid).stop(true).build();
        Request.create().type(PType.PGroup).subType(SPGroup.PGroupShowOpReq)
                .responseType(SPGroup.PGroupShowOpRes)
                .body(ProtocolRequestBuilder.builder().groupShowOpReq(req).build()).timeout(15000L)
                .callback(new ForwardingCallback2(this, callback)).send();
    }

    private void sendEnterShow(final long showId, String password, Request.ResponseCallback callback) {
        ModuleScopes.groupScope.get(GroupService.class).addMember(showId, "", null, password, new DataApplyCallback(this, callback));
    }

    /**
     * Quitting goes through the group service; QuitShowCallback logs the outcome and forwards it
     * to the given callback, which doLeave passes as null.
     */
    private void sendQuitShow(final long gid, Request.ResponseCallback callback) {
        GroupService gs = ModuleScopes.groupScope.get(GroupService.class);
        gs.quitGroup(gid, new QuitShowCallback(this, callback));
    }
}
