/*
 * Creates a blank UserTaskInfo whose type is the store key, which must be an Integer.
 */
package unnamed;

final class UserTaskInfoFactory extends KvoStore.ObjectFactory {
    @Override
    public Object newObject(Object type) {
        UserTaskInfo info = new UserTaskInfo();
        info.type = (Integer)type;
        return info;
    }
}
