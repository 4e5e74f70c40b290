/*
 * Creates an empty UserImageList whose uid is the store key, which must be a Long.
 */
package unnamed;

final class UserImageListFactory extends KvoStore.ObjectFactory {

    @Override
    public Object newObject(Object uid) {
        UserImageList list = new UserImageList();
        list.uid = Long.class.cast(uid);
        return list;
    }


}
