/*
 * Keeps observer bindings per key and pushes KvoEvents to them. setValue writes the key's field,
 * found by Kvo.field, under the entity's own lock and then notifies. addBinding stores a
 * BindingInfo and at once delivers the current value. The bindings map and the listener list each
 * have their own lock, and both are copied before iteration, so observer and listener callbacks
 * run outside those locks.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An observable entity: its properties are fields annotated with @KvoAnnotation, set through
 * setValue by key, and every change is sent to the observers bound to the key (see Kvo).
 */
public class KvoEntity {

    /**
     * Bindings by key, in the order they were added.
     */
    private final Map<String, List<Kvo.BindingInfo>> bindings = new HashMap<String, List<Kvo.BindingInfo>>();
    private final List<Kvo.BindingListener> listeners = new ArrayList<Kvo.BindingListener>();
    private long flags;

    /**
     * Sets the field of key to value and notifies the observers, unless the value is equal to
     * the current one.
     */
    public void setValue(String key, Object value) {
        // A key with no field still notifies, with old set to null and the given value as the new
        // one.
        Field f = Kvo.field(getClass(), key);
        Object old = null;
        Object stored = value;
        if (f != null) {
            Class<?> type = box(f.getType());
            // The value is converted to the field's boxed type. If conversion yields null for a
            // non-null value or for a primitive field, the raw value is stored instead.
            Object v = KvoEvent.convert(value, type, null);
            if (v == null && (value != null || f.getType().isPrimitive())) {
                v = value;
            }
            synchronized (this) {
                try {
                    old = f.get(this);
                    // Equal values, by identity or by equals, return before the write and send no
                    // event. For example, setting 5 on an Integer field that holds 5 does nothing.
                    if (old == v || (old != null && old.equals(v))) {
                        return;
                    }
                    f.set(this, v);
                    stored = v;
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        // Observers are notified after the entity lock is released.
        notifyKvoEvent(new KvoEvent(this, key, old, stored));
    }

    /**
     * Sends the current value of key to its observers.
     */
    public void notifyKvoEvent(String key) {
        // Old and new are both the current value, so state is resent without any change.
        Object v = currentValue(key);
        notifyKvoEvent(new KvoEvent(this, key, v, v));
    }

    public void notifyKvoEvent(KvoEvent e) {
        // Iterates over a copy, so observers may add or remove bindings while being notified.
        for (Kvo.BindingInfo b : bindings(e.keyPath)) {
            b.deliver(e);
        }
    }

    public void setFlag(long flag) {
        flags |= flag;
    }

    /**
     * A listener hears only about bindings added or removed after it joins.
     */
    public void addSourceChange(Kvo.BindingListener listener) {
        synchronized (listeners) {
            listeners.add(listener);
        }
    }

    Object currentValue(String key) {
        Field f = Kvo.field(getClass(), key);
        try {
            // A key with no field reads as null.
            return f == null ? null : f.get(this);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private List<Kvo.BindingInfo> bindings(String key) {
        synchronized (bindings) {
            List<Kvo.BindingInfo> list = bindings.get(key);
            return list == null ? new ArrayList<Kvo.BindingInfo>() : new ArrayList<Kvo.BindingInfo>(list);
        }
    }

    private List<Kvo.BindingListener> listeners() {
        synchronized (listeners) {
            return new ArrayList<Kvo.BindingListener>(listeners);
        }
    }

    /**
     * Adds the binding and runs it once with the current value.
     */
    void addBinding(Kvo.BindingInfo b) {
        synchronized (bindings) {
            List<Kvo.BindingInfo> list = bindings.get(b.key);
            if (list == null) {
                list = new ArrayList<Kvo.BindingInfo>();
                bindings.put(b.key, list);
            }
            // A duplicate with the same target, method and key is dropped and gets no initial
            // delivery.
            for (Kvo.BindingInfo o : list) {
                if (o.same(b)) {
                    return;
                }
            }
            list.add(b);
        }
        // The listeners and the first delivery run after the bindings lock is released.
        Object v = currentValue(b.key);
        for (Kvo.BindingListener l : listeners()) {
            l.onAddBinding(this, b.key, v, b);
        }
        b.deliver(new KvoEvent(this, b.key, v, v));
    }

    /**
     * Removes the bindings of target, limited to key and method when they are not null.
     */
    void removeBindings(Object target, String key, java.lang.reflect.Method method) {
        // Removed bindings are collected under the lock and reported after it, so listeners run
        // unlocked.
        List<Kvo.BindingInfo> removed = new ArrayList<Kvo.BindingInfo>();
        synchronized (bindings) {
            for (List<Kvo.BindingInfo> list : bindings.values()) {
                // The loop runs backwards, so removing by index does not skip the next element.
                for (int i = list.size() - 1; i >= 0; i--) {
                    Kvo.BindingInfo b = list.get(i);
                    if (b.target == target && (key == null || key.equals(b.key)) && (method == null || method.equals(b.method))) {
                        removed.add(list.remove(i));
                    }
                }
            }
        }
        for (Kvo.BindingInfo b : removed) {
            for (Kvo.BindingListener l : listeners()) {
                l.onRemoveBinding(this, b.key, currentValue(b.key), b);
            }
        }
    }

    /**
     * Maps a primitive type to its wrapper so KvoEvent.convert gets a class type. Non-primitive
     * types pass through unchanged, and char reaches the final return.
     */
    static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) {
            return Integer.class;
        }
        if (type == long.class) {
            return Long.class;
        }
        if (type == boolean.class) {
            return Boolean.class;
        }
        if (type == short.class) {
            return Short.class;
        }
        if (type == byte.class) {
            return Byte.class;
        }
        if (type == float.class) {
            return Float.class;
        }
        if (type == double.class) {
            return Double.class;
        }
        return Character.class;
    }
}
