/*
 * Creates a blank AppStateInfo whose type is the store key, which must be an Integer or the cast
 * throws.
 */
package unnamed;

final class TypeKeyFactory extends KvoStore.ObjectFactory {

    @Override
    public Object newObject(Object type) {
        AppStateInfo info = new AppStateInfo();
        info.type = (Integer) type;
        return info;
    }
}
