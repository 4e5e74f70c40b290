/*
 * Keeps gift entries in the JBlessGiftInfo KVO store, keyed by integer id. get and fromProto both
 * ask the store to create a missing entry through BlessGiftFactory, so callers always get back an
 * item.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;

import protocol.BlessGiftInfo;

public class BlessGiftItem extends KvoEntity {
	public static KvoStore giftCache = KvoStore.create("JBlessGiftInfo", new BlessGiftFactory());

	public static BlessGiftItem get(int id) {
		return giftCache.get(id, true).cast(BlessGiftItem.class);
	}

	@KvoAnnotation(a = "id")
	public int id;

	@KvoAnnotation(a = "icon")
	public String icon;

	@KvoAnnotation(a = "name")
	public String name;

	@KvoAnnotation(a = "left")
	public int left;

	public static BlessGiftItem fromProto(BlessGiftInfo info) {
		BlessGiftItem item = giftCache.get(info.id, true).cast(BlessGiftItem.class);
		fillFrom(item, info);
		return item;
	}

	/**
	 * Copies icon, name and leftnum (into the left field) through setValue. Any field the message
	 * leaves null is skipped, so a partial message keeps the values stored earlier.
	 */
	public static void fillFrom(BlessGiftItem item, BlessGiftInfo info) {
		if (info.icon != null) {
			item.setValue("icon", info.icon);
		}

		if (info.name != null) {
			item.setValue("name", info.name);
		}

		if (info.leftnum != null) {
			item.setValue("left", info.leftnum);
		}
	}
}
