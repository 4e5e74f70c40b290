/*
 * Creates an empty UserRankTempValue whose uid is the store key, which must be a non-null Long.
 */
package unnamed;

final class UserRankTempValueFactory extends KvoStore.ObjectFactory {
    @Override
    public Object newObject(Object key) {
        UserRankTempValue rankValue = new UserRankTempValue();
        rankValue.uid = (long)Long.class.cast(key);
        return rankValue;
    }
}
