/*
 * Checks that DKeepMeRunnable merges repeated touches into one run. A task is scheduled with a 100
 * ms delay and touched three times in a row. It must run exactly once, and only after the test has
 * moved the main looper's clock past that delay with idleFor.
 */
package com.duowan.more.module;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DKeepMeRunnableTest {

    @Test
    public void touchesWithinTheDelayRunTheTaskOnceAfterIt() {
        final AtomicInteger runs = new AtomicInteger();
        DKeepMeRunnable keeper = new DKeepMeRunnable();
        DKeepMeRunnable.KeepTask task = keeper.schedule(new Runnable() {
            @Override
            public void run() {
                runs.incrementAndGet();
            }
        }, 100, 1, DKeepMeRunnable.KeepMode.KeepMode_CacheIt);

        keeper.touch(task);
        keeper.touch(task);
        keeper.touch(task);
        // At 50 ms the 100 ms delay has not yet passed, so the count must still be zero. A run
        // here would mean a touch fires the task at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(0, runs.get());
        // Moving well past the delay, to 550 ms in total, lets any pending run happen. One run
        // rather than three shows the touches were merged.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, runs.get());
    }
}
