/*
 * Rebuilds the user state's newbie and daily task lists from a task-state response. Each state
 * with a nonzero category updates the cached UserTaskInfo for its task type and is sorted into the
 * daily or newbie list. Both lists are then cleared and refilled, so they hold only tasks from
 * this response. A failed result goes to ResultErrorHandler and leaves the lists as they were.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import protocol.UserTaskState;
import protocol.UserTaskStateRes;

class TaskStateUpdateTask implements Runnable {
    final UserModule owner;
    final Response response;

    TaskStateUpdateTask(UserModule module, Response rsp) {
        owner = module;
        response = rsp;
    }

    @Override
    public void run() {
        if (response.getBody().result.success) {
            UserTaskStateRes stateRes = response.getBody().userTaskStateRes;
            List<UserTaskInfo> newbieInfos = new ArrayList<UserTaskInfo>();
            List<UserTaskInfo> dailyInfos = new ArrayList<UserTaskInfo>();
            for (UserTaskState state : stateRes.taskStates) {
                // States with a null or zero category are skipped, so their cached entries are not
                // updated. A category other than Daily or Newbie updates the cache but lands in
                // neither list.
                if (state.taskCat != null && state.taskCat.getValue() != 0) {
                    UserTaskInfo ti = UserTaskInfo.obtain(state.taskType);
                    UserTaskInfo.fillFromState(ti, state);
                    if (state.taskCat == UserTaskState.TaskCategory.Daily) {
                        dailyInfos.add(ti);
                    } else if (state.taskCat == UserTaskState.TaskCategory.Newbie) {
                        newbieInfos.add(ti);
                    }
                }
            }
            // The lists are cleared only after the loop, so an exception while reading the states
            // leaves the old contents in place.
            owner.userState.newbieTaskStateList.clear();
            owner.userState.dailyTaskStateList.clear();
            owner.userState.newbieTaskStateList.addAll(newbieInfos);
            owner.userState.dailyTaskStateList.addAll(dailyInfos);
        } else {
            ResultErrorHandler.handle(this, response.body.result);
        }
    }
}
