/*
 * Builds an empty ShowRedPacketList when the cache misses; the key must be a Long gid, since it is
 * cast to Long.
 */
package unnamed;

final class ShowRedPacketListFactory extends KvoStore.ObjectFactory {
	@Override
	public Object newObject(Object key) {
		ShowRedPacketList item = new ShowRedPacketList();
		item.gid = (Long) key;
		return item;
	}
}
