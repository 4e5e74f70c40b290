/*
 * Runnable wrapper that passes its stored KeepTask back to DKeepMeRunnable.runTask when run, so
 * the task can be posted to a thread.
 */
package unnamed;

import com.duowan.more.module.DKeepMeRunnable;

public class KeepAliveRun implements Runnable {
    final DKeepMeRunnable keepMe;
    final DKeepMeRunnable.KeepTask task;

    public KeepAliveRun(DKeepMeRunnable keepMe, DKeepMeRunnable.KeepTask task) {
        this.keepMe = keepMe;
        this.task = task;
    }

    @Override
    public void run() {
        keepMe.runTask(task);
    }
}
