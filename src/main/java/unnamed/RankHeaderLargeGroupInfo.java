/*
 * Binds the group info under "groupinfo", using the first list entry converted from a String to a
 * long, unless the binder has already been cleared to null. The list must be non-empty and hold
 * numeric strings.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.rank.view.MainRankHeaderItemLarge;

import java.util.List;

public class RankHeaderLargeGroupInfo implements Runnable {
    final MainRankHeaderItemLarge header;
    final List groupIds;

    public RankHeaderLargeGroupInfo(MainRankHeaderItemLarge large, List list) {
        header = large;
        groupIds = list;
    }

    @Override
    public void run() {
        if (MainRankHeaderItemLarge.getBinder(header) != null) {
            MainRankHeaderItemLarge.getBinder(header).bind("groupinfo", (JGroupInfo.info(Long.valueOf((String)
                groupIds.get(0)).longValue())));
        }
    }
}
