/*
 * Creates a blank UserDistance whose uid is the store key, which must be a Long.
 */
package unnamed;

final class UserDistanceFactory extends KvoStore.ObjectFactory {
    @Override
    public Object newObject(Object uid) {
        UserDistance distance = new UserDistance();
        distance.uid = Long.class.cast(uid);
        return distance;
    }
}
