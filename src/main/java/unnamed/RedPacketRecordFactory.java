/*
 * Parses a key of the form uid#sponsor into a new item; for example, "42#true" gives uid 42 and
 * sponsor true.
 */
package unnamed;

final class RedPacketRecordFactory extends KvoStore.ObjectFactory {
	@Override
	public Object newObject(Object key) {
		RedPacketRecordItem item = new RedPacketRecordItem();
		String skey = (String) key;
		String[] kargs = skey.split("#");
		item.uid = Long.valueOf(kargs[0]);
		item.sponsor = Boolean.valueOf(kargs[1]);
		return item;
	}
}
