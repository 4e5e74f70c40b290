/*
 * A singleton state handler. Enter goes to dispatchEnter, which resets the machine and re-sends
 * the same enter event to the handler the reset installs. Back-to-foreground and leave are
 * forwarded directly, and anything else is ignored.
 */
package unnamed;

import com.duowan.more.module.show.state.Event;

public class IdleState implements ShowState {

    static final class IdleStateHolder {
        private static final IdleState instance = new IdleState();
    }

    IdleState() {

    }

    public static IdleState getInstance() {
        return IdleStateHolder.instance;
    }

    @Override
    public void onEnter(ShowStateMachine machine) {

    }

    @Override
    public void onExit(ShowStateMachine machine) {

    }

    @Override
    public void onEvent(ShowStateMachine machine, EventBus.Event2 event) {
        switch ((Event) event.eventId) {
        case enter:
            machine.dispatchEnter(event.getFirstArg(ShowParams.class));
            break;

        case back_to_foreground:
            machine.onBackToForeground(event.getFirstArg(ShowParams.class));
            break;

        case leave:
            machine.startLeave(event.getFirstArg(Long.class));
            break;

        default:
            break;
        }
    }

}
