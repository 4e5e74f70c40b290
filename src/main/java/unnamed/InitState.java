/*
 * A singleton state handler for loading show info before entering. init_show_info starts the
 * member fetch. The success event then continues with startEnter, while the failure and timeout
 * events each record an event on the show data and reset the machine.
 */
package unnamed;

import com.duowan.more.module.show.state.Event;

public class InitState implements ShowState {

    static final class InitStateHolder {
        private static final InitState instance = new InitState();
    }

    InitState() {

    }

    public static InitState getInstance() {
        return InitStateHolder.instance;
    }

    @Override
    public void onEnter(ShowStateMachine machine) {
    }

    @Override
    public void onExit(ShowStateMachine machine) {
    }

    @Override
    public void onEvent(ShowStateMachine machine, EventBus.Event2 event) {
        Event initEvent = (Event) event.eventId;
        switch (initEvent) {
        case init_show_info:
            machine.loadShowInfo(event.getFirstArg(ShowParams.class));
            break;

        case init_show_info_failed:
            machine.onInitShowFailed(event.getFirstArg(ShowParams.class));
            break;

        case init_show_info_success:
            machine.startEnter(event.getFirstArg(ShowParams.class));
            break;

        case init_show_info_timeout:
            machine.onInitShowTimeout(event.getFirstArg(ShowParams.class));
            break;

        default:
            break;
        }
    }

}
