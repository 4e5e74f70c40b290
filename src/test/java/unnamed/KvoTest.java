/*
 * Checks the kvo binding and the paged KvoList. A ProgressView's annotated onProgress is bound to
 * a UserTaskInfo's progress, and both the bind and a later change are made on the working thread;
 * each value must reach the view on the main looper, tagged "@main" or "@other". The second test
 * binds onList by name to a list key and checks paging, the insertion event and the reset on
 * clear.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.fw.kvo.KvoArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import protocol.UserTaskState;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KvoTest {

    public static class ProgressView {
        final List<String> seen = new ArrayList<String>();
        final List<KvoEvent> lists = new ArrayList<KvoEvent>();

        @KvoAnnotation(a = "progress", c = UserTaskInfo.class, e = 1)
        public void onProgress(KvoEvent e) {
            // The value falls back to -1 and is tagged by the thread that ran the callback, so
            // "3@main" proves both the value and the thread.
            seen.add(e.getValue(Integer.class, -1) + (Looper.myLooper() == Looper.getMainLooper() ? "@main" : "@other"));
        }

        public void onList(KvoEvent e) {
            lists.add(e);
        }
    }

    /**
     * Posts r through MainHandler.post with 2 and waits up to 5 seconds for it to finish. It then
     * idles the main looper so callbacks that r queued there run before the caller asserts.
     */
    private static void onWorkingThread(final Runnable r) throws InterruptedException {
        final CountDownLatch done = new CountDownLatch(1);
        MainHandler.getInstance().post(2, new Runnable() {
            @Override
            public void run() {
                r.run();
                done.countDown();
            }
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bindingRunsAtBindAndOnChangeOnTheMainThread() throws Exception {
        // The test relies on obtain(7) giving back this same object later, since fillFromState on
        // a fresh obtain(7) must reach the view bound here.
        final UserTaskInfo info = UserTaskInfo.obtain(7);
        info.progress = 3;
        final ProgressView view = new ProgressView();
        onWorkingThread(new Runnable() {
            @Override
            public void run() {
                new KvoBinder(view).bind("task", info);
            }
        });
        // Binding alone delivers the current value 3 once, on the main looper.
        assertEquals(Arrays.asList("3@main"), view.seen);
        onWorkingThread(new Runnable() {
            @Override
            public void run() {
                UserTaskInfo.fillFromState(UserTaskInfo.obtain(7), new UserTaskState.Builder().progress(5).build());
            }
        });
        // fillFromState changing progress from 3 to 5 on the working thread yields exactly one
        // more callback on the main looper.
        assertEquals(Arrays.asList("3@main", "5@main"), view.seen);
    }

    @Test
    public void kvoListPages() {
        UserTaskInfo owner = UserTaskInfo.obtain(8);
        KvoList<String> list = new KvoList<String>(owner, "names");
        ProgressView view = new ProgressView();
        Kvo.bind(owner, "names", view, "onList");

        // A first page of 2 with a total of 3: hasMore is true, and nextIndex is 2, where the next
        // page starts.
        list.addPage(0, Arrays.asList("a", "b"), 3);
        assertTrue(list.hasMore());
        assertEquals(2, list.nextIndex());
        // The page at index 2 has no total given; with 3 items the list now reaches the earlier
        // total of 3, so hasMore turns false.
        list.addPage(2, Arrays.asList("c"));
        assertFalse(list.hasMore());
        assertEquals(Arrays.asList("a", "b", "c"), list);
        KvoEvent last = view.lists.get(view.lists.size() - 1);
        // The last change event is an insertion whose range starts at 2, the index of the added
        // page.
        assertEquals(KvoArray.NSKeyValueSetMutationKind.NSKeyValueChangeInsertion, last.getValue("changeKind", KvoArray.NSKeyValueSetMutationKind.class));
        assertEquals(2, last.getValue("changeIndexesKey", KvoArray.NSRange.class).location);

        // clear resets paging so hasMore is true again; markEnd then closes the list without a
        // total, and getTotalCount reports the 1 item held.
        list.clear();
        assertTrue(list.hasMore());
        list.addPage(0, Arrays.asList("x"));
        list.markEnd();
        assertFalse(list.hasMore());
        assertEquals(1, list.getTotalCount());
    }
}
