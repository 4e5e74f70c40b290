/*
 * Singleton registry of repeating tasks posted through MainHandler under each task's what id.
 * schedule only builds and registers a task; touch posts it the first time, and runAndReschedule
 * runs it and posts it again after delay for as long as it stays active. cancel clears the active
 * flag and drops it from the registry. The registry lock guards the key counter and map, while
 * each task's own lock keeps concurrent touches from posting twice.
 */
package com.duowan.more.module;

import android.support.v4.util.LongSparseArray;

import unnamed.KeepAliveRun;
import unnamed.KeepAliveTick;
import unnamed.MainHandler;

public class DKeepMeRunnable {
    public class KeepTask {

        public Runnable task;
        public Runnable wrapper;
        public long delay;
        public int what;
        public volatile long elapsed;
        public volatile boolean active;
        public volatile boolean scheduled;
        public KeepMode mode;
        public volatile long lastTouchTime;
        public volatile long lastRunTime;
        public long key;
        /**
         * Zero-length array used only as a monitor for touch.
         */
        public final byte[] lock = new byte[0];

    }

    public enum KeepMode {
        KeepMode_RightNow, KeepMode_CacheIt,
    }

    static final DKeepMeRunnable instance = new DKeepMeRunnable();

    final byte[] lock = new byte[0];

    /**
     * Keyed by KeepTask.key; keys come from nextKey, starting at 0 and rising by one per schedule
     * call, so none repeat.
     */
    LongSparseArray<KeepTask> tasks = new LongSparseArray<KeepTask>();

    long nextKey;

    public KeepTask schedule(Runnable r, long delayMillis, int what, KeepMode mode) {
        KeepTask rtn = new KeepTask();
        rtn.task = r;
        rtn.delay = delayMillis;
        rtn.active = true;
        rtn.what = what;
        rtn.mode = mode;
        rtn.elapsed = 0;
        rtn.scheduled = false;
        rtn.wrapper = new KeepAliveTick(this, rtn);
        synchronized (lock) {
            rtn.key = nextKey++;
            tasks.put(rtn.key, rtn);
        }
        return rtn;
    }

    public void cancel(KeepTask task) {
        synchronized (lock) {
            if (null != task) {
                // Clearing active stops runTask and runAndReschedule from running or reposting,
                // even if the wrapper is already queued.
                task.active = false;
                tasks.remove(task.key);
            }
        }
    }

    public void touch(KeepTask task) {
        if (null != task) {
            synchronized (task.lock) {
                task.lastTouchTime = System.currentTimeMillis();
                if (!task.scheduled) {
                    scheduleTask(task);
                }
            }
        }
    }

    void scheduleTask(KeepTask task) {
        if (task.mode == KeepMode.KeepMode_RightNow) {
            MainHandler.getInstance().removeCallbacks(task.what, new KeepAliveRun(this, task));
        }
        task.scheduled = true;
        // KeepMode_RightNow runs the first time at once, KeepMode_CacheIt after delay ms.
        MainHandler.getInstance().post(task.what, task.wrapper, task.mode == KeepMode.KeepMode_RightNow ? null : task.delay);
    }

    public void runTask(KeepTask task) {
        // lastRunTime is updated even for an inactive task.
        task.lastRunTime = System.currentTimeMillis();
        if (task.active) {
            task.task.run();
        }
    }

    public void runAndReschedule(KeepTask task) {
        runTask(task);
        if (task.active) {
            MainHandler.getInstance().post(task.what, task.wrapper, task.delay);
        }
    }

    public static DKeepMeRunnable getInstance() {
        return instance;
    }

}
