/*
 * Creates the ContactStateEntry for a uid key when the entry store asks for a new object;
 * refreshing an existing object fails the Preconditions check.
 */
package unnamed;

final class ContactStateEntryFactory extends KvoStore.ObjectFactory {
    @Override
    public void refreshValues(Object oldObj, Object newObj) {
        Preconditions.check(false);
    }

    @Override
    public Object newObject(Object id) {
        ContactStore.ContactStateEntry entry = new ContactStore.ContactStateEntry();
        entry.uid = (Long)id;
        return entry;
    }

    @Override
    public void cacheKWB() {
    }
}
