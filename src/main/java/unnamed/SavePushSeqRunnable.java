/*
 * Writes the buffered push serial numbers into the login history, one entry per uid.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JLoginHistroyItem;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class SavePushSeqRunnable implements Runnable {
    final LoginManager manager;

    SavePushSeqRunnable(LoginManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        Set<Map.Entry<Long, Integer>> entrySet = null;
        synchronized (manager.pushLock) {
            // The entries are copied and the map emptied under the lock, so the history writes run
            // outside it while new pushes fill the empty map.
            entrySet = new HashSet<Map.Entry<Long, Integer>>(manager.pushSeqMap.entrySet());
            manager.pushSeqMap.clear();
        }
        for (Map.Entry<Long, Integer> entry : entrySet) {
            JLoginHistroyItem item = JLoginHistroyItem.queryLoginHistroy(entry.getKey());
            item.pushseq = entry.getValue();
            JLoginHistroyItem.addLoginHistroyPushSeq(item);
        }
    }
}
