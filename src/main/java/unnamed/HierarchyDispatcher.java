package unnamed;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * The parent chain of UI parts and each part's UI event handlers by event id.
 */
public class HierarchyDispatcher {

    private final Object root;
    private final Map<Object, Object> parents = new IdentityHashMap<Object, Object>();
    private final Map<Object, Map<Integer, EventBus.EventHandler>> handlers = new IdentityHashMap<Object, Map<Integer, EventBus.EventHandler>>();

    public HierarchyDispatcher(Object root) {
        this.root = root;
    }

    /** Makes parent the next part up from child. */
    public void bindTo(Object child, Object parent) {
        parents.put(child, parent);
    }

    /**
     * The next part up; a part that was never bound is a child of the root. The root has a parent
     * only when it was bound to one (a show's mode view passes its events to its mode), and the
     * chain ends above the root's own parents.
     */
    public Object getParent(Object child) {
        if (child == null) {
            return null;
        }
        if (parents.containsKey(child)) {
            return parents.get(child);
        }
        for (Object above = root; above != null; above = parents.get(above)) {
            if (above == child) {
                return null;
            }
        }
        return root;
    }

    /**
     * Drops the part's handlers; its place in the chain stays, so a part that registers its
     * handlers again (as the show's mode views do) still passes events up to its parent.
     */
    public void unbind(Object child) {
        handlers.remove(child);
    }

    public void register(Object receiver, int priority, EventBus.EventHandler handler) {
        Map<Integer, EventBus.EventHandler> map = handlers.get(receiver);
        if (map == null) {
            map = new HashMap<Integer, EventBus.EventHandler>();
            handlers.put(receiver, map);
        }
        map.put(((AnnotationCache.UIEventHandler) handler).eventId, handler);
    }

    public void unregister(Object receiver, int eventId) {
        Map<Integer, EventBus.EventHandler> map = handlers.get(receiver);
        if (map != null) {
            map.remove(eventId);
        }
    }

    public EventBus.EventHandler findHandler(Object receiver, Integer eventId) {
        Map<Integer, EventBus.EventHandler> map = handlers.get(receiver);
        return map == null ? null : map.get(eventId);
    }

    public void clear() {
        parents.clear();
        handlers.clear();
    }
}
