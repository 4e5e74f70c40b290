package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.SparseArray;

/**
 * Runs runnables on threads named by small ids: 1 the main thread, 2 the working thread, 4
 * network warm-up, 5 the database queue, 6 start-up; createThread adds more. Each id other than 1
 * is one HandlerThread, started on first use, so work posted to one id runs in order.
 */
public class MainHandler {

    private static final MainHandler instance = new MainHandler();

    private static int lastThreadId = 100;

    private final SparseArray<Handler> handlers = new SparseArray<Handler>();

    public static MainHandler getInstance() {
        return instance;
    }

    public static synchronized int nextThreadId() {
        return ++lastThreadId;
    }

    public synchronized void createThread(int id, String name) {
        if (handlers.get(id) == null) {
            HandlerThread thread = new HandlerThread(name);
            thread.start();
            handlers.put(id, new Handler(thread.getLooper()));
        }
    }

    private synchronized Handler handler(int id) {
        Handler handler = handlers.get(id);
        if (handler == null) {
            if (id == 1) {
                handler = new Handler(Looper.getMainLooper());
                handlers.put(id, handler);
            } else {
                createThread(id, "MainHandler-" + id);
                handler = handlers.get(id);
            }
        }
        return handler;
    }

    /**
     * Whether the calling thread is the thread of id.
     */
    public boolean isCurrentThread(int id) {
        return handler(id).getLooper() == Looper.myLooper();
    }

    public void post(int id, Runnable r) {
        handler(id).post(r);
    }

    /**
     * A null delay posts without delay.
     */
    public void post(int id, Runnable r, Long delayMillis) {
        if (delayMillis == null) {
            post(id, r);
        } else {
            postDelayed(id, r, delayMillis);
        }
    }

    public void postDelayed(int id, Runnable r, long delayMillis) {
        handler(id).postDelayed(r, delayMillis);
    }

    public void removeCallbacks(int id, Runnable r) {
        handler(id).removeCallbacks(r);
    }

    public void removeCallbacks(int id, Runnable r, Object token) {
        handler(id).removeCallbacks(r, token);
    }
}
