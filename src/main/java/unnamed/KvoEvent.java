package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * One change of an observed property: the entity that sent it, the property key, the old and the
 * new value, and for lists the change info (see KvoArray) under "changeKind" and
 * "changeIndexesKey".
 */
public class KvoEvent {
    public Object source;
    public String keyPath;
    public Object oldValue;
    public Object value;
    public Map<String, Object> changes;

    public KvoEvent() {
    }

    public KvoEvent(Object source, String keyPath, Object oldValue, Object value) {
        this.source = source;
        this.keyPath = keyPath;
        this.oldValue = oldValue;
        this.value = value;
    }

    /**
     * The new value as type (numbers are converted between their boxed types), or def when it is
     * null or of another type.
     */
    public <T> T getValue(Class<T> type, T def) {
        return convert(value, type, def);
    }

    public <T> T getValue(Class<T> type) {
        return convert(value, type, null);
    }

    /**
     * An entry of the change info, or null.
     */
    public <T> T getValue(String changeKey, Class<T> type) {
        return changes == null ? null : convert(changes.get(changeKey), type, null);
    }

    Map<String, Object> changes() {
        if (changes == null) {
            changes = new HashMap<String, Object>();
        }
        return changes;
    }

    static <T> T convert(Object v, Class<T> type, T def) {
        if (v == null) {
            return def;
        }
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        Object r = null;
        if (v instanceof Number) {
            Number n = (Number) v;
            if (type == Integer.class) {
                r = n.intValue();
            } else if (type == Long.class) {
                r = n.longValue();
            } else if (type == Short.class) {
                r = n.shortValue();
            } else if (type == Byte.class) {
                r = n.byteValue();
            } else if (type == Float.class) {
                r = n.floatValue();
            } else if (type == Double.class) {
                r = n.doubleValue();
            }
        }
        if (type == String.class) {
            r = String.valueOf(v);
        }
        return r == null ? def : type.cast(r);
    }
}
