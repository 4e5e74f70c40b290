/*
 * Builds an empty BlessGiftItem when the cache misses, using the Integer key as its id.
 */
package unnamed;

final class BlessGiftFactory extends KvoStore.ObjectFactory {
	@Override
	public Object newObject(Object key) {
		BlessGiftItem item = new BlessGiftItem();
		item.id = ((Integer) key).intValue();
		return item;
	}
}
