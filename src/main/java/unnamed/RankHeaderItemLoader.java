/*
 * Binds a large rank header item to its data using the item's uid. The user info, active data and
 * temporary rank value go to the item's binder under userinfo, activedata and rankvalue. The uid
 * is read afresh for each of the three binds.
 */
package unnamed;

import com.duowan.more.module.datacenter.tables.JUserActiveData;
import com.duowan.more.module.datacenter.tables.JUserInfo;
import com.duowan.more.ui.rank.view.MainRankHeaderItemLarge;

public class RankHeaderItemLoader implements Runnable {
	final MainRankHeaderItemLarge item;

	public RankHeaderItemLoader(MainRankHeaderItemLarge item) {
		this.item = item;
	}

	@Override
	public void run() {
		MainRankHeaderItemLarge.getBinder(item).bind("userinfo", JUserInfo.info(MainRankHeaderItemLarge.getUid(item)));
		MainRankHeaderItemLarge.getBinder(item).bind("activedata", JUserActiveData.info(MainRankHeaderItemLarge.getUid(item)));
		MainRankHeaderItemLarge.getBinder(item).bind("rankvalue", UserRankTempValue.obtain(MainRankHeaderItemLarge.getUid(item)));
	}
}
