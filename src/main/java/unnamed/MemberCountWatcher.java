/*
 * Polls the member count of one group. resume requests it at once and starts a
 * MemberCountRefreshTask that repeats every 10 seconds on main handler queue 6. pause and destroy
 * cancel it. App background and foreground events stop and restart polling unless the watcher is
 * paused or stopped.
 */
package unnamed;

import com.duowan.fw.FwEventAnnotation;

import protocol.GroupMemberCountReq;
import protocol.PType;
import protocol.SPGroup;

public class MemberCountWatcher {
    private volatile boolean paused;
    volatile boolean stopped;
    /**
     * The same task instance is posted and removed, so cancelRefresh can find the pending run.
     */
    private Runnable refreshTask = new MemberCountRefreshTask(this);
    long groupId;

    public MemberCountWatcher(long gid) {
        this.groupId = gid;
        Tracer.acquire(this);
    }

    public void destroy() {
        Tracer.release(this);
        cancelRefresh();
        // stopped is set after the pending run is removed; a run that starts anyway checks it and
        // does not reschedule.
        this.stopped = true;
    }

    public void resume() {
        this.paused = false;
        requestMemberCount();
        // Cancelling before scheduling keeps repeated resume calls from stacking pending
        // refreshes.
        cancelRefresh();
        scheduleRefresh();
    }

    public void pause() {
        this.paused = true;
        cancelRefresh();
    }

    @FwEventAnnotation(event = "E_App_EnterBackground")
    public void onEnterBackground(EventBus.Event2 event2) {
        if (!this.paused && !this.stopped) {
            cancelRefresh();
        }
    }

    @FwEventAnnotation(event = "E_App_EnterForeground")
    public void onEnterForeground(EventBus.Event2 event2) {
        if (!this.paused && !this.stopped) {
            resume();
        }
    }

    final void scheduleRefresh() {
        MainHandler.getInstance().postDelayed(6, this.refreshTask, 10000L);
    }

    private void cancelRefresh() {
        MainHandler.getInstance().removeCallbacks(6, this.refreshTask, null);
    }

    final void requestMemberCount() {
        GroupMemberCountReq countRequest = GroupMemberCountReq.newBuilder().gid(this.groupId).build();
        // Requests time out after 15 seconds, longer than the 10-second poll, so a new request can
        // go out while the last one is still pending.
        Request.create().type(PType.PGroup).subType(SPGroup.PGroupMemberCountReq).responseType(SPGroup.PGroupMemberCountRes).body(ProtocolRequestBuilder.builder().groupMemberCountReq(countRequest).build()).timeout(15000L).callback(new MemberCountResponseCallback(this)).send();
    }
}
