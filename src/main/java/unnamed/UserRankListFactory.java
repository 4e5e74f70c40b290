/*
 * Creates an empty UserRankList whose key is the store key, which must be a String.
 */
package unnamed;

final class UserRankListFactory extends KvoStore.ObjectFactory {
    @Override
    public Object newObject(Object key) {
        UserRankList rankList = new UserRankList();
        rankList.key = (String)String.class.cast(key);
        return rankList;
    }
}
