/*
 * Loads the combined user record for the given id and stores it on the item, then binds its uinfo,
 * active and rank parts under matching keys. The record is stored first, and that stored record is
 * how the click handler finds the uid.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JUserComplex;
import com.duowan.more.ui.rank.view.MainRankListItem;

public class RankListItemLoadUser implements Runnable {
    final MainRankListItem item;
    final long userId;

    public RankListItemLoadUser(MainRankListItem item, long l) {
        this.item = item;
        userId = l;
    }

    @Override
    public void run() {
        MainRankListItem.setUser(item, JUserComplex.info(userId));
        MainRankListItem.getBinder(item).bind("uinfo", MainRankListItem.getUser(item).uinfo);
        MainRankListItem.getBinder(item).bind("active", MainRankListItem.getUser(item).active);
        MainRankListItem.getBinder(item).bind("rank", MainRankListItem.getUser(item).rank);
    }
}
