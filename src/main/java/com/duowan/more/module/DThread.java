/*
 * Static facade over MainHandler: each method switches on the RunnableThread name to pick a
 * dispatcher id and forwards the runnable, so callers never write raw ids.
 */
package com.duowan.more.module;

import unnamed.MainHandler;

/**
 * Maps thread names to dispatcher ids: MainThread 1, WorkingThread 2, StartupThread 6. All its
 * methods must use the same ids.
 */
public class DThread {

    public enum RunnableThread {
        WorkingThread, StartupThread, MainThread
    }

    public static void post(RunnableThread name, Runnable runnable) {
        // A null name throws NullPointerException from the enum switch; each of the three
        // constants has a case, so none is ignored.
        switch (name) {
            case MainThread:
                MainHandler.getInstance().post(1, runnable);
                break;
            case StartupThread:
                MainHandler.getInstance().post(6, runnable);
                break;
            case WorkingThread:
                MainHandler.getInstance().post(2, runnable);
                break;
        }
    }

    /**
     * delayMillis is passed through unchanged, e.g. MoreApp.postWorkingDelayed gives 1000 ms on id
     * 2.
     */
    public static void postDelayed(RunnableThread name, Runnable runnable, long delayMillis) {
        switch (name) {
            case MainThread:
                MainHandler.getInstance().post(1, runnable, delayMillis);
                break;
            case StartupThread:
                MainHandler.getInstance().post(6, runnable, delayMillis);
                break;
            case WorkingThread:
                MainHandler.getInstance().post(2, runnable, delayMillis);
                break;
        }
    }

    /**
     * Maps each name to the same id as post and postDelayed, so removal must use the name the
     * runnable was posted with.
     */
    public static void removeCallbacks(RunnableThread name, Runnable runnable) {
        switch (name) {
            case MainThread:
                MainHandler.getInstance().removeCallbacks(1, runnable);
                break;
            case StartupThread:
                MainHandler.getInstance().removeCallbacks(6, runnable);
                break;
            case WorkingThread:
                MainHandler.getInstance().removeCallbacks(2, runnable);
                break;
        }
    }

    public static void postImmediate(RunnableThread name, Runnable runnable) {
        switch (name) {
            case MainThread:
                // Passes an explicit null delay, the same form DKeepMeRunnable uses for
                // KeepMode_RightNow.
                MainHandler.getInstance().post(1, runnable, null);
                break;
            case StartupThread:
                MainHandler.getInstance().post(6, runnable, null);
                break;
            case WorkingThread:
                MainHandler.getInstance().post(2, runnable, null);
                break;
        }
    }
}
