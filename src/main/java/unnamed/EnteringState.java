/*
 * A singleton state handler used while an enter is in progress. do_enter starts the request, and
 * each reply event (success, password needed, full, failed, timeout) is mapped to its machine
 * callback. enter, leave and any other event are ignored while this handler is current.
 */
package unnamed;

import com.duowan.more.module.show.state.Event;

import protocol.Result;

public class EnteringState implements ShowState {

    static final class EnteringStateHolder {
        private static final EnteringState instance = new EnteringState();
    }

    EnteringState() {
    }

    public static EnteringState getInstance() {
        return EnteringStateHolder.instance;
    }

    @Override
    public void onEnter(ShowStateMachine machine) {

    }

    @Override
    public void onExit(ShowStateMachine machine) {

    }

    @Override
    public void onEvent(ShowStateMachine machine, EventBus.Event2 event) {
        Event enterEvent = (Event) event.eventId;
        switch (enterEvent) {
        case do_enter:
            machine.doEnter(event.getFirstArg(ShowParams.class));
            break;

        case enter_show_success:
            machine.onEnterSuccess(event.getFirstArg(ShowParams.class));
            break;

        case password_need:
            machine.onPasswordNeeded(event.getFirstArg(ShowParams.class));
            break;

        case enter_show_full:
            // Full and failed events carry a second argument: a Long count for full and a protocol
            // Result for failure.
            machine.onEnterFull(event.getFirstArg(ShowParams.class), event.getSecondArg(Long.class));
            break;

        case enter_show_failed:
            machine.onEnterFailed(event.getFirstArg(ShowParams.class), event.getSecondArg(Result.class));
            break;

        case enter_show_timeout:
            machine.onEnterTimeout(event.getFirstArg(ShowParams.class));
            break;

        default:
            break;
        }
    }

}
