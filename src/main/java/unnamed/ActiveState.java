/*
 * A singleton state handler that routes enter, leave, finish and back-to-foreground events to the
 * matching state machine methods and ignores every other event.
 */
package unnamed;

import com.duowan.more.module.show.state.Event;

public class ActiveState implements ShowState {

    /**
     * Holder idiom: the nested class is loaded on the first getInstance call, so the single
     * instance is created lazily and thread-safely by class initialisation.
     */
    static final class ActiveStateHolder {
        private static final ActiveState instance = new ActiveState();
    }

    ActiveState() {
    }

    public static ActiveState getInstance() {
        return ActiveStateHolder.instance;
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

        case leave:
            machine.startLeave(event.getFirstArg(Long.class));
            break;

        case finish:
            machine.onFinish(event.getFirstArg(Long.class));
            break;

        case back_to_foreground:
            machine.onBackToForeground(event.getFirstArg(ShowParams.class));
            break;

        default:
            break;
        }
    }

}
