/*
 * Turns an enter-show reply into exactly one event delivered to the owner's current state. The
 * outcome is success, show full, password needed or failure, and some branches first update the
 * current gid or the group cache.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.show.ShowModuleData;
import com.duowan.more.module.show.state.Event;

import protocol.ErrCode;
import protocol.GroupInfo;

class EnterShowResponse implements Runnable {
    final EnterShowCallback parent;
    final Response respond;

    EnterShowResponse(final EnterShowCallback parent, final Response respond) {
        super();
        this.parent = parent;
        this.respond = respond;
    }

    @Override
    public void run() {
        AppLogger.logInfo("StateManager", "enterShow result:" + respond.getBody().result.toString());
        // Already being a member of the group counts as a successful entry
        if (respond.getBody().result.success || respond.getBody().result.code == ErrCode.GroupMemberAlready) {
            // The current gid is recorded before the success event fires, so state handlers
            // already see the entered show.
            DataModules.showData.get(ShowModuleData.class).setCurrentGid(parent.request.showId);
            parent.owner.state.onEvent(parent.owner, parent.owner.createEvent(Event.enter_show_success, parent.request));
            return;
        }

        GroupInfo groupInfo;
        switch (respond.getBody().result.code) {
            case GroupTooManyMember:
                groupInfo = respond.getBody().groupInfo;
                // The full event has to name a gid, so a reply without group info or without a gid
                // is reported as a plain failure carrying the result.
                if (groupInfo == null || groupInfo.gid == null) {
                    parent.owner.state.onEvent(parent.owner, parent.owner.createEvent(Event.enter_show_failed, parent.request, respond.getBody().result));
                    return;
                }

                JGroupInfo.info(groupInfo);
                // The full event carries the gid from the returned group info rather than the
                // requested showId.
                parent.owner.state.onEvent(parent.owner, parent.owner.createEvent(Event.enter_show_full, parent.request, groupInfo.gid));
                return;
            case GroupPasswordError:
            case GroupPasswordRequired:
                groupInfo = respond.getBody().groupInfo;
                // Group info is cached only when gid and owner id are both present; otherwise the
                // cache is left as it was.
                if (groupInfo != null && groupInfo.gid != null && groupInfo.ownerid != null) {
                    JGroupInfo.info(groupInfo);
                }
                
                // The requested show's password field is set to "@" whether or not group info was
                // cached above, and only then is the password_need event raised.
                JGroupInfo.info(parent.request.showId).setValue("password", "@");
                parent.owner.state.onEvent(parent.owner, parent.owner.createEvent(Event.password_need, parent.request));
                return;
            case GroupCurrentShowQuit:
                // The current gid is cleared to 0, then the break falls through to the generic
                // failure event below.
                DataModules.showData.get(ShowModuleData.class).setCurrentGid(0L);
                break;
            default:
                break;
        }
        
        // This is reached by GroupCurrentShowQuit and by every error code not listed above, always
        // with the full result attached.
        parent.owner.state.onEvent(parent.owner, parent.owner.createEvent(Event.enter_show_failed, parent.request, respond.getBody().result));
    }
}
