/*
 * Checks that a handler annotated for an event gets what a module sends while its receiver is
 * acquired through Tracer, and gets nothing once the receiver is released.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.duowan.fw.FwEventAnnotation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventBusTest {

    public static class Receiver {
        int calls;
        Long uid;

        @FwEventAnnotation(event = "E_UserChange_Before", thread = 1)
        public void onUserChangeBefore(EventBus.Event2 e) {
            calls++;
            // The first argument after the event name, 7, is read back as a Long; the second, 8L,
            // is not checked.
            uid = e.getFirstArg(Long.class);
        }
    }

    @Test
    public void eventReachesAcquiredHandlerUntilReleased() {
        Receiver receiver = new Receiver();
        VideoBase module = new VideoBase();
        Tracer.acquire(receiver);

        module.sendEvent("E_UserChange_Before", 7, 8L);
        assertEquals(1, receiver.calls);
        assertEquals(Long.valueOf(7), receiver.uid);

        Tracer.release(receiver);
        module.sendEvent("E_UserChange_Before", 9, 10L);
        // The count stays at 1: after release, the second send reaches no handler.
        assertEquals(1, receiver.calls);
    }
}
