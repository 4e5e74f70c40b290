/*
 * Binds the group info under "groupinfo", using the first list entry converted from a String to a
 * long, unless the binder has already been cleared to null. The list must be non-empty and hold
 * numeric strings.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JGroupInfo;
import com.duowan.more.ui.rank.view.MainRankHeaderItemSmall;

import java.util.List;

public class RankHeaderSmallGroupInfo implements Runnable {
    final MainRankHeaderItemSmall header;
    final List groupIds;

    public RankHeaderSmallGroupInfo(MainRankHeaderItemSmall small, List list) {
        header = small;
        groupIds = list;
    }

    @Override
    public void run() {
        if (MainRankHeaderItemSmall.getBinder(header) != null) {
            MainRankHeaderItemSmall.getBinder(header).bind("groupinfo", (JGroupInfo.info(Long.valueOf((String)
                groupIds.get(0)).longValue())));
        }
    }
}
