/*
 * Callback that receives the JGroupInfo of a show.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;

public interface ShowListener {
    public void onShow(JGroupInfo groupInfo);
}
