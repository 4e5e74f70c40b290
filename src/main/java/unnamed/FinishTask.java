/*
 * Posted by requestFinish. It sends a finish event with the show id to the state current when the
 * task runs, so that state, not the one at posting time, decides.
 */
package unnamed;

import com.duowan.more.module.show.state.Event;

class FinishTask implements Runnable {

    final ShowStateMachine stateMachine;
    final long showId;

    FinishTask(ShowStateMachine stateMachine, long showId) {
        this.stateMachine = stateMachine;
        this.showId = showId;
    }

    @Override
    public void run() {
        stateMachine.state.onEvent(stateMachine, stateMachine.createEvent(Event.finish, showId));
    }
}
