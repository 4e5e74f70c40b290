/*
 * A singleton state handler for leaving. do_leave makes the machine send the quit or stop request,
 * and leave_show_success lets the manager drop the show and resets the machine. doLeave fires
 * leave_show_success at once, so the server reply is not awaited.
 */
package unnamed;

import com.duowan.more.module.show.state.Event;

public class LeavingState implements ShowState {

    static final class LeavingStateHolder {
        private static final LeavingState instance = new LeavingState();
    }

    LeavingState() {

    }

    public static LeavingState getInstance() {
        return LeavingStateHolder.instance;
    }

    @Override
    public void onEnter(ShowStateMachine machine) {

    }

    @Override
    public void onExit(ShowStateMachine machine) {

    }

    @Override
    public void onEvent(ShowStateMachine machine, EventBus.Event2 event) {
        Event leaveEvent = (Event) event.eventId;
        switch (leaveEvent) {
        case do_leave:
            machine.doLeave(event.getFirstArg(Long.class));
            break;

        case leave_show_success:
            machine.onLeaveSuccess(event.getFirstArg(Long.class));
            break;

        default:
            break;
        }
    }

}
