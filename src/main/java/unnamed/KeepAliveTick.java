/*
 * Repeating tick for a DKeepMeRunnable task. It runs and reschedules the task while there is work,
 * and otherwise marks the task unscheduled so the ticks stop.
 */
package unnamed;

import com.duowan.more.module.DKeepMeRunnable;

public class KeepAliveTick implements Runnable {
    final DKeepMeRunnable keepMe;
    final DKeepMeRunnable.KeepTask task;

    public KeepAliveTick(DKeepMeRunnable keepMe, DKeepMeRunnable.KeepTask task) {
        this.keepMe = keepMe;
        this.task = task;
    }

    @Override
    public void run() {
        // There is work if the task was touched after its last run or elapsed is still positive.
        // With no new touch, elapsed 2 gives two more runs.
        if (task.lastTouchTime > task.lastRunTime || task.elapsed > 0) {
            keepMe.runAndReschedule(task);
            if (task.elapsed > 0) {
                task.elapsed--;
            }
        } else {
            task.scheduled = false;
        }
    }
}
