/*
 * A stateless singleton state that waits for the show password. An enter event starts entering
 * with the event's ShowParams, and a leave event starts leaving with its Long argument; every
 * other event is dropped.
 */
package unnamed;

import com.duowan.more.module.show.state.Event;

/**
 * The show asks for its password: the next enter (carrying the password) or a leave is accepted.
 */
public class PasswordState implements ShowState {

    /**
     * Lazy holder: the instance is built on the first getInstance call, and class initialization
     * runs once, so every caller shares it.
     */
    static final class PasswordStateHolder {
        private static final PasswordState instance = new PasswordState();
    }

    PasswordState() {
    }

    public static PasswordState getInstance() {
        return PasswordStateHolder.instance;
    }

    @Override
    public void onEnter(ShowStateMachine machine) {
    }

    @Override
    public void onExit(ShowStateMachine machine) {
    }

    @Override
    public void onEvent(ShowStateMachine machine, EventBus.Event2 event) {
        // An event id that is not an Event throws ClassCastException.
        Event enterEvent = (Event) event.eventId;
        switch (enterEvent) {
        case enter:
            machine.startEnter(event.getFirstArg(ShowParams.class));
            break;

        case leave:
            machine.startLeave(event.getFirstArg(Long.class));
            break;

        default:
            break;
        }
    }
}
