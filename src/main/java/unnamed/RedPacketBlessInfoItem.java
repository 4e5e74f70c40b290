/*
 * Keeps bless info entries in the JUserRedPacketBlessInfo KVO store, keyed by integer id. fromInfo
 * fetches or creates the entry for info.id. fillFrom then copies icon, num and name through
 * setValue, skipping any field the message leaves null so earlier values survive.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;

import protocol.RedPacketBlessInfo;

public class RedPacketBlessInfoItem extends KvoEntity {
	public static KvoStore cache = KvoStore.create("JUserRedPacketBlessInfo", new RedPacketBlessInfoFactory());

	@KvoAnnotation(a = "id")
	public int id;

	@KvoAnnotation(a = "icon")
	public String icon;

	@KvoAnnotation(a = "num")
	public int num;

	@KvoAnnotation(a = "name")
	public String name;

	public static RedPacketBlessInfoItem fromInfo(RedPacketBlessInfo info) {
		RedPacketBlessInfoItem item = cache.get(info.id, true).cast(RedPacketBlessInfoItem.class);
		fillFrom(item, info);
		return item;
	}

	public static void fillFrom(RedPacketBlessInfoItem item, RedPacketBlessInfo info) {
		if (info.icon != null) {
			item.setValue("icon", info.icon);
		}

		if (info.num != null) {
			item.setValue("num", info.num);
		}

		if (info.name != null) {
			item.setValue("name", info.name);
		}
	}

}
