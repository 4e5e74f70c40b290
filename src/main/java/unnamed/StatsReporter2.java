/*
 * Process-wide stats recorder, created once in a static initializer and reached through
 * getInstance. record stamps an event with the network type (1 for Wi-Fi, otherwise 2) and a
 * timestamp. recordDetail stores the value plus a companion " : Count" entry. getRecords reads
 * stored records from the database given to setDb.
 */
package unnamed;

import com.duowan.fw.util.JNetworkUtil;
import com.duowan.more.module.datacenter.JDb;

import java.util.ArrayList;

public class StatsReporter2 {
    private static StatsReporter2 instance;
    private JDb db;
    public StatsCounter counter;

    public StatsReporter2() {
        counter = new StatsCounter();
    }

    public void setDb(JDb jGuidMessageDetailer) {
        db = jGuidMessageDetailer;
    }

    public int getNetworkType() {
        return JNetworkUtil.isWifi() ? 1 : 2;
    }

    public long getTimestamp() {
        return StatsCounter.timestamp(0L);
    }

    public void record(String s, long l) {
        recordDetail(s, l, 1, getNetworkType(), getTimestamp());
    }

    public void recordDetail(String s, long l, int i, int j, long l2) {
        // The companion entry's last argument depends on the value's result: 256-style true gives
        // 1, false gives Long.MAX_VALUE. For example, event "x" yields an entry named "x : Count"
        // with value 1.
        boolean flag = recordCount(s, l, i, j, l2, 256L);
        if(flag)
            recordCount((new StringBuilder()).append(s).append(" : Count").toString(), 1L, i, j, l2, 1L);
        else
            recordCount((new StringBuilder()).append(s).append(" : Count").toString(), 1L, i, j, l2, 0x7fffffffffffffffL);
    }

    public boolean recordCount(String s, long l, int i, int j, long l2, long l3) {

        return false;
    }

    public static StatsReporter2 getInstance()
    {
        return instance;
    }

    public ArrayList<StatsRecord> getRecords()
    {
        return StatsRecord.queryAll(db);
    }

    static
    {
        instance = new StatsReporter2();
    }
}
