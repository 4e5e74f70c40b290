/*
 * A singleton state handler used after the show reported full. A new enter calls startEnter
 * directly, skipping the checks done on a first enter; leave starts leaving; other events are
 * ignored.
 */
package unnamed;

import com.duowan.more.module.show.state.Event;

public class FullState implements ShowState {

    static final class FullStateHolder {
        private static final FullState instance = new FullState();
    }

    FullState() {

    }

    public static FullState getInstance() {
        return FullStateHolder.instance;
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
