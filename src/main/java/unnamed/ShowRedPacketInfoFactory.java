/*
 * Builds an empty ShowRedPacketInfoItem when the cache misses, using the Integer key as its id.
 */
package unnamed;

final class ShowRedPacketInfoFactory extends KvoStore.ObjectFactory {
	@Override
	public Object newObject(Object key) {
		ShowRedPacketInfoItem item = new ShowRedPacketInfoItem();
		item.id = (Integer) key;
		return item;
	}

}
