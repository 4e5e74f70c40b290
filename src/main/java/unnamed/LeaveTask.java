/*
 * Posted by requestLeave. It sends a leave event carrying the show id to whichever state is
 * current when the task runs.
 */
package unnamed;

import com.duowan.more.module.show.state.Event;

class LeaveTask implements Runnable {

    final ShowStateMachine stateMachine;
    final long showId;

    LeaveTask(ShowStateMachine stateMachine, long showId) {
        this.stateMachine = stateMachine;
        this.showId = showId;
    }

    @Override
    public void run() {
        stateMachine.state.onEvent(stateMachine, stateMachine.createEvent(Event.leave, showId));
    }
}
