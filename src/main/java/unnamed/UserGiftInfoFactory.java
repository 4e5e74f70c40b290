/*
 * Creates empty UserGiftInfo entries for the gift store, setting uid from the key, which must be a
 * Long or the cast throws.
 */
package unnamed;

final class UserGiftInfoFactory extends KvoStore.ObjectFactory {
    @Override
    public Object newObject(Object key) {
        UserWalletData.UserGiftInfo info = new UserWalletData.UserGiftInfo();
        info.uid = (Long) key;
        return info;
    }
}
