package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The sources one owner observes, each under a key of the owner's choice: binding a source under
 * a key first unbinds the source bound there before, so recycled views observe only their
 * current data.
 */
public class KvoBinder {

    private final Object owner;
    private final Map<String, Object> sources = new HashMap<String, Object>();

    public KvoBinder(Object owner) {
        this.owner = owner;
    }

    /**
     * Binds the owner to source under key; returns false when source was already bound there.
     */
    public boolean bind(String key, Object source) {
        Object old;
        synchronized (sources) {
            old = sources.get(key);
            if (old == source) {
                return false;
            }
            if (source == null) {
                sources.remove(key);
            } else {
                sources.put(key, source);
            }
        }
        if (old != null) {
            Kvo.unbind(old, owner);
        }
        if (source != null) {
            Kvo.bind(source, owner);
        }
        return true;
    }

    public void unbind(String key) {
        bind(key, null);
    }

    public void clearAll() {
        for (String key : keys()) {
            unbind(key);
        }
    }

    /**
     * Binds every source again, so the owner gets their current values.
     */
    public void refresh() {
        for (String key : keys()) {
            Object source;
            synchronized (sources) {
                source = sources.get(key);
            }
            Kvo.unbind(source, owner);
            Kvo.bind(source, owner);
        }
    }

    private ArrayList<String> keys() {
        synchronized (sources) {
            return new ArrayList<String>(sources.keySet());
        }
    }
}
