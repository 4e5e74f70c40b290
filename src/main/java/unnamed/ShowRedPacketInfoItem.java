/*
 * Keeps red packet summaries in the JShowRedPacketInfo store, keyed by integer id. fromInfo
 * fetches or creates the entry for info.id. fillFrom then copies the item type, user uid, gid,
 * coins and num with setValue, leaving a field unchanged when the message omits it.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;

import protocol.RedPacketInfo;

public class ShowRedPacketInfoItem extends KvoEntity {
	public static KvoStore cache = KvoStore.create("JShowRedPacketInfo", new ShowRedPacketInfoFactory());

	@KvoAnnotation(a = "id")
	public int id;

	@KvoAnnotation(a = "type")
	public int type;

	@KvoAnnotation(a = "uid")
	public long uid;

	@KvoAnnotation(a = "gid")
	public long gid;

	@KvoAnnotation(a = "coins")
	public long coins;

	@KvoAnnotation(a = "num")
	public int num;

	public static ShowRedPacketInfoItem fromInfo(RedPacketInfo info) {
		ShowRedPacketInfoItem item = cache.get(info.id, true).cast(ShowRedPacketInfoItem.class);
		fillFrom(item, info);
		return item;
	}

	public static void fillFrom(ShowRedPacketInfoItem item, RedPacketInfo info) {
		// The protocol's itemtype is stored in the type field.
		if (info.itemtype != null) {
			item.setValue("type", info.itemtype);
		}

		// Only the user's uid is kept, not the whole user record.
		if (info.user != null) {
			item.setValue("uid", info.user.uid);
		}

		if (info.gid != null) {
			item.setValue("gid", info.gid);
		}

		if (info.coins != null) {
			item.setValue("coins", info.coins);
		}

		if (info.num != null) {
			item.setValue("num", info.num);
		}
	}
}
