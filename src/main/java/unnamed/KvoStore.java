package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A named cache of entities; get makes a missing one with the factory.
 */
public class KvoStore {

    public static abstract class ObjectFactory {
        public abstract Object newObject(Object key);

        public void refreshValues(Object object, Object values) {
        }

        public void cacheKWB() {
        }
    }

    /**
     * What get returns: the cached object, whether this get made it, and the object's flags
     * (JDb.sCacheFlag_*), shared by every entry of the object.
     */
    public static class Entry {
        private final Slot slot;
        public final boolean isNew;

        Entry(Slot slot, boolean isNew) {
            this.slot = slot;
            this.isNew = isNew;
        }

        public <T> T cast(Class<T> type) {
            return type.cast(slot.object);
        }

        public boolean hasFlag(int flag) {
            synchronized (slot) {
                return (slot.flags & flag) != 0;
            }
        }

        public void setFlag(int flag) {
            synchronized (slot) {
                slot.flags |= flag;
            }
        }
    }

    static class Slot {
        final Object object;
        int flags;

        Slot(Object object) {
            this.object = object;
        }
    }

    public final String name;
    private final ObjectFactory factory;
    private final Map<Object, Slot> slots = new HashMap<Object, Slot>();

    KvoStore(String name, ObjectFactory factory) {
        this.name = name;
        this.factory = factory;
    }

    public static KvoStore create(String name, ObjectFactory factory) {
        return new KvoStore(name, factory);
    }

    /**
     * capacity is not enforced: entries stay until clear.
     */
    public static KvoStore create(String name, int capacity, ObjectFactory factory) {
        return new KvoStore(name, factory);
    }

    /**
     * The entry of key; when there is none, a new one if create is set, else null.
     */
    public synchronized Entry get(Object key, boolean create) {
        Slot slot = slots.get(key);
        if (slot != null) {
            return new Entry(slot, false);
        }
        if (!create) {
            return null;
        }
        slot = new Slot(factory.newObject(key));
        slots.put(key, slot);
        return new Entry(slot, true);
    }

    public synchronized void clear() {
        slots.clear();
    }
}
