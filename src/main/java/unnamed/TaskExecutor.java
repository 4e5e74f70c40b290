/*
 * Runs each task on a cached pool that adds threads on demand and reuses idle ones.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A pool of background threads.
 */
public class TaskExecutor {

    private final ExecutorService pool = Executors.newCachedThreadPool();

    public void execute(Runnable r) {
        pool.execute(r);
    }
}
