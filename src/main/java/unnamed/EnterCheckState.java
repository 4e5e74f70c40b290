/*
 * A singleton state handler that validates an enter request before it goes further. Valid params
 * lead either to loading show info first or straight to entering, while leave and
 * back-to-foreground events go to the machine as in the other handlers.
 */
package unnamed;

import android.text.TextUtils;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.module.show.state.Event;

public class EnterCheckState implements ShowState {

    static final class EnterCheckStateHolder {
        private static final EnterCheckState instance = new EnterCheckState();
    }

    EnterCheckState() {

    }

    public static EnterCheckState getInstance() {
        return EnterCheckStateHolder.instance;
    }

    @Override
    public void onEnter(ShowStateMachine machine) {
    }

    @Override
    public void onExit(ShowStateMachine machine) {

    }

    @Override
    public void onEvent(ShowStateMachine machine, EventBus.Event2 event) {
        Event checkEvent = (Event) event.eventId;
        switch (checkEvent) {
        case enter:
            handleEnter(machine, event.getFirstArg(ShowParams.class));
            break;

        case leave:
            machine.startLeave(event.getFirstArg(Long.class));
            break;

        case back_to_foreground:
            machine.onBackToForeground(event.getFirstArg(ShowParams.class));
            break;

        default:
            break;
        }
    }

    /**
     * Null params or a show id of zero or below are only logged, and the state stays as it is.
     * Otherwise the show is prepared; a group with owner id 0 seen by a user with an empty
     * nickname goes through initShow (load info, then enter), and any other group goes straight to
     * startEnter.
     */
    private void handleEnter(ShowStateMachine machine, ShowParams showInfo) {
        if (showInfo == null || showInfo.showId <= 0) {
            AppLogger.logError("ShowState", "enter show with invalid params:" + showInfo);
        } else {
            machine.prepareShow(showInfo);
            JGroupInfo groupInfo = JGroupInfo.info(showInfo.showId);
            if (groupInfo.ownerid == 0 && TextUtils.isEmpty(UserLocationHelper.getCurrentUser().nickname)) {
                machine.initShow(showInfo);
            } else {
                machine.startEnter(showInfo);
            }
        }
    }

}
