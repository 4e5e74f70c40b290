/*
 * Converts a show-info reply into an init_show_info success or failure event for the owner's
 * current state. A success needs both the server's success flag and show data the owner considers
 * loaded.
 */
package unnamed;

import com.duowan.more.module.show.state.Event;

class InitShowInfoResponse implements Runnable {
    final InitShowInfoCallback parent;
    final Response respond;
    
    InitShowInfoResponse(final InitShowInfoCallback parent, final Response respond) {
        super();
        this.parent = parent;
        this.respond = respond;
    }

    @Override
    public void run() {
        AppLogger.logInfo("StateManager", "getShowData gid:" + parent.request.showId + "; result:" + respond.getBody().result.toString());
        if (respond.getBody().result.success) {
            // A successful server result is not enough: if the owner does not report the show info
            // loaded for showId, the step fails with a fixed message.
            if (parent.owner.isShowInfoLoaded(parent.request.showId)) {
                parent.owner.state.onEvent(parent.owner, parent.owner.createEvent(Event.init_show_info_success, parent.request));
            } else {
                parent.owner.state.onEvent(parent.owner, parent.owner.createEvent(Event.init_show_info_failed, parent.request, "JShowData invalid!"));
            }
        } else {
            // A server failure passes only the error code to the event, not the whole result.
            parent.owner.state.onEvent(parent.owner, parent.owner.createEvent(Event.init_show_info_failed, parent.request, respond.getBody().result.code));
        }
    }
}
