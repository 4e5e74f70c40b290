/*
 * Keeps per-user red packet totals in the JRedPacketRecord store, keyed by the string uid#sponsor.
 * The same user therefore has separate entries for sponsor true and sponsor false. fromRecord
 * builds that key from record.user.uid and the flag, then fills the entry.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.more.module.datacenter.tables.JUserInfo;

import protocol.RedPacketRecord;

public class RedPacketRecordItem extends KvoEntity {
	public static KvoStore cache = KvoStore.create("JRedPacketRecord", new RedPacketRecordFactory());

	@KvoAnnotation(a = "uid")
	public long uid;

	@KvoAnnotation(a = "coin")
	public long coin;

	@KvoAnnotation(a = "num")
	public long num;

	@KvoAnnotation(a = "sponsor")
	public boolean sponsor;

	public static RedPacketRecordItem fromRecord(RedPacketRecord record, boolean sponsor) {
		RedPacketRecordItem item = cache.get(StringUtils.concat(record.user.uid, "#", sponsor), true).cast(
				RedPacketRecordItem.class);
		fillFrom(item, record);
		return item;
	}

	/**
	 * The user is passed to JUserInfo.info and the result is not kept; the item stores only its
	 * totals. A null total leaves the earlier value unchanged.
	 */
	public static void fillFrom(RedPacketRecordItem item, RedPacketRecord info) {
		if (info.user != null) {
			JUserInfo.info(info.user);
		}

		if (info.totalCoin != null) {
			item.setValue("coin", info.totalCoin);
		}

		if (info.totalNum != null) {
			item.setValue("num", info.totalNum);
		}
	}
}
