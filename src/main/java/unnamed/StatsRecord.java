package unnamed;

import com.duowan.more.module.datacenter.JDb;

import java.util.ArrayList;

/**
 * One kept statistics value. StatsReporter2.recordCount keeps none, so the database holds none.
 */
public class StatsRecord {
    public static ArrayList<StatsRecord> queryAll(JDb db) {
        return new ArrayList<StatsRecord>();
    }
}
