/*
 * Buffers pushed messages per id, keyed by revision, and releases them in revision order. addMsg
 * stores a message in its id's bucket and touches a scheduled keep task. cleanupTask takes from
 * each bucket the run of consecutive revisions at its start, and mergeAndDispatch hands those runs
 * to a MsgMerger and sends the results as "E_ProtoArrivedLocalClient" events. Three static
 * instances use group-message, user-message and group-member mergers. Bucket changes happen under
 * lock, and a user change clears all buckets.
 */
package unnamed;

import android.support.v4.util.LongSparseArray;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.more.module.DKeepMeRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MsgCache {

    /**
     * A LongSparseArray stays sorted by revision key, so index 0 is always the lowest revision; a
     * repeated revision replaces the earlier message.
     */
    static class MsgBucket {
        private long uid;
        LongSparseArray<Response> msgs;

        MsgBucket(long uid) {
            this.uid = uid;
            msgs = new LongSparseArray<Response>();
        }

        void append(long revision, Response msg) {
            msgs.append(revision, msg);
        }
    }

    private MsgMerger merger;

    ConcurrentHashMap<Long, MsgBucket> cache;

    final byte[] lock = new byte[] {};

    /**
     * 增加一个消息到缓存中
     */
    public void addMsg(long uid, long revision, Response msg) {
        synchronized (lock) {
            MsgBucket bucket = cache.get(uid);
            if (bucket == null) {
                bucket = new MsgBucket(uid);
                cache.put(uid, bucket);
            }
            bucket.append(revision, msg);
            // Past 300 messages the lowest revisions are dropped until 150 remain, e.g. 301 stored
            // removes 151.
            if (bucket.msgs.size() > 300) {
                int removeCount = bucket.msgs.size() - 150;
                for (int i = 0; i < removeCount; ++i) {
                    bucket.msgs.removeAt(0);
                }
            }
        }

        DKeepMeRunnable.getInstance().touch(keepMeTask);
    }

    private DKeepMeRunnable.KeepTask keepMeTask;

    /**
     * 取出连续消息
     * 
     * @param bucket
     *            :消息桶
     */
    private List<Response> takeContinuous(MsgBucket bucket) {
        // The lowest stored revision is always taken, then revisions are collected while each is
        // exactly one more than the last, stopping at the first gap, and the taken entries are
        // removed. E.g. 5, 6, 7, 10 yields 5 to 7 and leaves 10 for a later run.
        List<Response> responses = new ArrayList<Response>();
        if (bucket.msgs.size() > 0) {
            long lastrevision = bucket.msgs.keyAt(0);
            long nextrevision;
            responses.add(bucket.msgs.valueAt(0));

            int i = 1;
            for (; i < bucket.msgs.size(); ++i) {
                nextrevision = bucket.msgs.keyAt(i);
                if (nextrevision == lastrevision + 1) {
                    lastrevision++;
                    responses.add(bucket.msgs.valueAt(i));
                } else if (nextrevision > lastrevision + 1) {
                    break;
                }
            }

            // i is the index of the first gap, or the size when the run reaches the end, so
            // exactly the taken entries are removed.
            int removeCount = i;
            for (int j = 0; j < removeCount; ++j) {
                bucket.msgs.removeAt(0);
            }
        }

        return responses;
    }

    private void mergeAndDispatch(List<List<Response>> msgs) {
        List<Response> rsp = merger.merge(msgs);
        // If the merger yields nothing, the raw runs are sent one response at a time instead.
        if (!CollectionUtils.isEmpty(rsp)) {
            for (Response msg : rsp) {
                EventBus.sendEvent("E_ProtoArrivedLocalClient", msg);
            }
        } else {
            for (List<Response> responses : msgs) {
                for (Response resp : responses) {
                    EventBus.sendEvent("E_ProtoArrivedLocalClient", resp);
                }

            }
        }
    }

    private Runnable cleanupTask = new Runnable() {

        @Override
        public void run() {
            List<List<Response>> msgs = new ArrayList<List<Response>>();
            // Runs are taken under the lock and buckets left empty are removed, but merging and
            // dispatch happen after the lock is released.
            synchronized (lock) {
                Iterator<Map.Entry<Long, MsgBucket>> iterator = cache.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<Long, MsgBucket> e = iterator.next();
                    List<Response> responses = takeContinuous(e.getValue());
                    msgs.add(responses);
                    if (e.getValue().msgs.size() == 0) {
                        iterator.remove();
                    }

                }
            }
            mergeAndDispatch(msgs);
        }
    };

    @FwEventAnnotation(event = "E_UserChange")
    public void onUserChanged(EventBus.Event2 event) {
        synchronized (lock) {
            cache.clear();
        }
    }

    /**
     * merge receives one list per bucket, each in ascending revision, and returns the responses to
     * dispatch.
     */
    interface MsgMerger {
        List<Response> merge(List<List<Response>> unsortedMsgs);
    }

    public static MsgCache sInstance;
    public static MsgCache sInstanceB;
    public static MsgCache sInstanceC;

    /**
     * cache, merger and keepMeTask are set only here and in initB and initC, so an instance must
     * come from one of them before addMsg or cleanupTask runs.
     */
    public static void init() {
        sInstance = new MsgCache();
        sInstance.cache = new ConcurrentHashMap<Long, MsgBucket>();
        sInstance.keepMeTask = DKeepMeRunnable.getInstance().schedule(sInstance.cleanupTask, 300,
                2, DKeepMeRunnable.KeepMode.KeepMode_CacheIt);
        sInstance.merger = new GroupMsgMerger();

        Tracer.acquire(sInstance);

    }

    public static void initB() {
        sInstanceB = new MsgCache();
        sInstanceB.cache = new ConcurrentHashMap<Long, MsgBucket>();
        sInstanceB.keepMeTask = DKeepMeRunnable.getInstance().schedule(sInstanceB.cleanupTask, 300,
                2, DKeepMeRunnable.KeepMode.KeepMode_CacheIt);
        sInstanceB.merger = new UserMsgMerger();

        Tracer.acquire(sInstanceB);

    }

    public static void initC() {
        sInstanceC = new MsgCache();
        sInstanceC.cache = new ConcurrentHashMap<Long, MsgBucket>();
        sInstanceC.keepMeTask = DKeepMeRunnable.getInstance().schedule(sInstanceC.cleanupTask, 300,
                2, DKeepMeRunnable.KeepMode.KeepMode_CacheIt);
        sInstanceC.merger = new GroupMemberMerger();

        Tracer.acquire(sInstanceC);

    }
}
