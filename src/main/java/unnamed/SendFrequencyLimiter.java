/*
 * Rate-limits text sends per conversation id, using static state shared by all callers. Switching
 * to a new id resets the history and allows the send. On the same id, a send within 1000 ms of the
 * last allowed one returns 1, the same text within 10000 ms returns 2, and otherwise the call
 * returns 0 and records the time. Empty text returns -1.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class SendFrequencyLimiter {
    private static long lastUid;
    private static long lastSendTime;
    private static Map<String, Long> sendTimes = new LinkedHashMap();
    private static final byte[] lock = new byte[0];

    public static int checkSendFrequency(String msg, long uid) {
        if (TextUtils.isEmpty(msg)) {
            return -1;
        }
        long now = System.currentTimeMillis();
        if (uid != lastUid) {
            synchronized (lock) {
                sendTimes.clear();
                lastUid = uid;
                lastSendTime = now;
                sendTimes.put(msg, Long.valueOf(now));
            }
            return 0;
        } else if (now - lastSendTime < 1000) {
            return 1;
        } else {
            Long existingTime = (Long) sendTimes.get(msg);
            // For example, a text sent at t=0 and again at t=3000 on the same id gives 2, and at
            // t=12000 it gives 0.
            int result = (existingTime == null || now - existingTime.longValue() >= 10000) ? 0 : 2;
            if (result == 0) {
                synchronized (lock) {
                    sendTimes.put(msg, Long.valueOf(now));
                    lastSendTime = now;
                }
            }
            removeExpired(now);
            return result;
        }
    }

    // Entries are in insertion order, so removal stops at the first one that is still fresh
    private static void removeExpired(long now) {
        synchronized (lock) {
            Iterator<Map.Entry<String, Long>> iterator = sendTimes.entrySet().iterator();
            while (iterator.hasNext() && now - iterator.next().getValue().longValue() > 10000L) {
                iterator.remove();
            }
        }
    }
}
