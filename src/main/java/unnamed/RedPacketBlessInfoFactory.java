/*
 * Builds an empty RedPacketBlessInfoItem when the cache misses, taking its id from the Integer
 * key.
 */
package unnamed;

final class RedPacketBlessInfoFactory extends KvoStore.ObjectFactory {
	@Override
	public Object newObject(Object key) {
		RedPacketBlessInfoItem item = new RedPacketBlessInfoItem();
		item.id = (Integer) key;
		return item;
	}
}
