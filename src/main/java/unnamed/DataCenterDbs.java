/*
 * Static shortcuts that look up the current and base JDb from the datacenter scope's DbProvider on
 * every call, plus a shared Gson instance.
 */
package unnamed;

import com.duowan.more.module.datacenter.JDb;
import com.google.gson.Gson;

public class DataCenterDbs {

    public static Gson gson = new Gson();

    public static JDb getCurrentDb() {
        return ModuleScopes.datacenterScope.get(DbProvider.class).currentDb();
    }

    public static JDb getBaseDb() {
        return ModuleScopes.datacenterScope.get(DbProvider.class).baseDb();
    }
}
