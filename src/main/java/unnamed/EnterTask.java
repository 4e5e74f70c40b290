/*
 * Posted by requestEnter. It sends enter when the requested show differs from the manager's
 * current show and back_to_foreground when it matches, so reopening the current show resumes it.
 */
package unnamed;

import com.duowan.more.module.show.state.Event;

class EnterTask implements Runnable {

    final ShowStateMachine stateMachine;
    final ShowParams showInfo;

    EnterTask(ShowStateMachine stateMachine, ShowParams showInfo) {
        this.stateMachine = stateMachine;
        this.showInfo = showInfo;
    }

    @Override
    public void run() {
        if (stateMachine.showManager.getCurrentShowId() != showInfo.showId) {
            stateMachine.state.onEvent(stateMachine, stateMachine.createEvent(Event.enter, showInfo));
        } else {
            stateMachine.state.onEvent(stateMachine, stateMachine.createEvent(Event.back_to_foreground, showInfo));
        }
    }
}
