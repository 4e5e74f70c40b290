/*
 * Gives access to the current and base JDb, and recreates the current db on request.
 */
package unnamed;

import com.duowan.more.module.datacenter.JDb;

public interface DbProvider {

    JDb currentDb();

    JDb baseDb();

    void rebuildCurrentDb();
}
