/*
 * Contract for a state handler: entry and exit hooks plus event handling.
 */
package unnamed;

public interface ShowState {

    void onEnter(ShowStateMachine machine);

    void onEvent(ShowStateMachine machine, EventBus.Event2 event);

    void onExit(ShowStateMachine machine);
}
