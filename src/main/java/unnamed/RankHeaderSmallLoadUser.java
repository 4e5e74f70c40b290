/*
 * Binds three records for the header's uid: the user info as "userinfo", the active data as
 * "activedata", and UserRankTempValue.obtain as "rankvalue". Unlike the group info runnable it
 * does not check the binder for null, so it must run before the binder is released.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JUserActiveData;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.rank.view.MainRankHeaderItemSmall;

public class RankHeaderSmallLoadUser implements Runnable {
    final MainRankHeaderItemSmall header;

    public RankHeaderSmallLoadUser(MainRankHeaderItemSmall small) {
        header = small;
    }

    @Override
    public void run() {
        MainRankHeaderItemSmall.getBinder(header).bind("userinfo", (JUserInfo.info(MainRankHeaderItemSmall.getUid
            (header))));
        MainRankHeaderItemSmall.getBinder(header).bind("activedata", (JUserActiveData.info(MainRankHeaderItemSmall.getUid
            (header))));
        MainRankHeaderItemSmall.getBinder(header).bind("rankvalue", (UserRankTempValue.obtain
            (MainRankHeaderItemSmall.getUid(header))));
    }
}
