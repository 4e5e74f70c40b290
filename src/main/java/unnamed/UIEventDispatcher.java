/*
 * Delivers UI events up a chain of objects. bindChildren walks fields marked with
 * UIHierarchyAnnotation, passes each child and its holder to the HierarchyDispatcher and registers
 * the child's annotated methods as handlers with their annotation priority. dispatchEvent then
 * starts at the target's parent and calls, level by level, the handler registered for the event
 * id. Every public method except release either checks for the main thread or calls one that does;
 * off the main thread it only logs an error and returns.
 */
package unnamed;

import com.duowan.more.ui.base.uievent.UIHierarchyAnnotation;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * UI事件派发者
 */
public class UIEventDispatcher {

    /**
     * Looks up handler annotations on methods and builds handlers and priorities from them.
     */
    private AnnotationCache annotationCache = new AnnotationCache();

    /**
     * Current nesting of bindChildrenRecursive; capped at 8 so very deep or cyclic field chains
     * stop instead of recursing without end.
     */
    private int depth;
    private HierarchyDispatcher hierarchyDispatcher;

    /**
     * 在UIparent里初始化,参考实现如下：
     * Class A{
     * private UIEventDispatcher dispatcher
     * public A(){
     * dispatcher = new UIEventDispatcher(this);
     * dispatcher.bindChildren(this);
     * dispatcher.registerMethods(this);
     * }
     */
    public UIEventDispatcher(Object reference) {
        // The reference is handed only to the HierarchyDispatcher.
        hierarchyDispatcher = new HierarchyDispatcher(reference);
    }

    public void release() {
        hierarchyDispatcher.clear();
    }

    /**
     * 在UIparent里初始化,参考实现如下：
     * Class A{
     * private UIEventDispatcher dispatcher
     * public A(){
     * dispatcher = new UIEventDispatcher(this);
     * dispatcher.bindChildren(this);
     * dispatcher.registerMethods(this);
     * }
     */
    public void bindChildren(Object uiParent) {
        if (!ThreadUtils.isMainThread()) {
            AppLogger.logError(this, "All method of UIEventDispatcher must be invoked in main thread!");
            return;
        }

        // The top object is not marked as found, so no dispatcher is injected into its own fields.
        bindChildrenRecursive(uiParent, false);
    }

    /**
     * found is true when uiParent was reached through an annotated field; only then is this
     * dispatcher injected into its first UIEventDispatcher field.
     */
    private void bindChildrenRecursive(Object uiParent, boolean found) {
        if (uiParent == null) {
            return;
        }

        depth++;
        // The counter is decremented on every exit path so it matches the nesting; at depth 9 the
        // object is skipped with an error.
        if (depth > 8) {
            AppLogger.logError(this, "BindChildren depth greater than 8, please check your view hierarchy!");
            depth--;
            return;
        }

        try {
            for (Field field : uiParent.getClass().getDeclaredFields()) {
                if (field.getAnnotation(UIHierarchyAnnotation.class) != null) {
                    // Allows reading private annotated fields.
                    field.setAccessible(true);
                    Object uiParent2 = field.get(uiParent);
                    if (uiParent2 != null) {
                        // A ViewFinder is replaced by its view, so the view is bound rather than
                        // the finder.
                        if (uiParent2 instanceof ViewFinder) {
                            uiParent2 = ((ViewFinder) uiParent2).getView();
                        }
                        // The child is bound and its methods registered before its own fields are
                        // walked.
                        bindAndRegister(uiParent2, uiParent);
                        bindChildrenRecursive(uiParent2, true);
                    }
                }

                // 子对象里只把UIEventDispatcher注入第一个该类型的字段
                if (found && UIEventDispatcher.class.equals(field.getType())) {
                    field.setAccessible(true);
                    field.set(uiParent, this);
                    // Cleared after the first injection, so later fields of the same type stay
                    // untouched.
                    found = false;
                }
            }
        } catch (IllegalAccessException e) {
            // An access failure stops the scan of this object's remaining fields, but depth is
            // still restored afterwards.
            AppLogger.logError(this, "UIEventDispatcher bindChildren IllegalAccessException exception:" + e.toString());
        } catch (IllegalArgumentException e) {
            AppLogger.logError(this, "UIEventDispatcher bindChildren IllegalArgumentException exception:" + e.toString());
        }

        depth--;
    }

    public void dispatchTo(Object parent, Object child) {
        if (!ThreadUtils.isMainThread()) {
            AppLogger.logError(this, "All method of UIEventDispatcher must be invoked in main thread!");
            return;
        }

        hierarchyDispatcher.bindTo(parent, child);
    }

    public void unregister(Object instance) {
        if (!ThreadUtils.isMainThread()) {
            AppLogger.logError(this, "All method of UIEventDispatcher must be invoked in main thread!");
            return;
        }
        hierarchyDispatcher.unbind(instance);
    }

    public void bindAndRegister(Object target, Object uiParent) {
        dispatchTo(target, uiParent);
        registerMethods(target);
    }

    public void registerMethods(Object receiver) {
        if (!ThreadUtils.isMainThread()) {
            AppLogger.logError(this, "All method of UIEventDispatcher must be invoked in main thread!");
            return;
        }

        // Only methods declared by the receiver's own class are scanned; inherited handlers need
        // registerMethodsWithSuper.
        for (Method method : receiver.getClass().getDeclaredMethods()) {
            Annotation annotation = annotationCache.getAnnotation(method);
            if (annotation != null) {
                EventBus.EventHandler handler = annotationCache.createHandler(receiver, method, annotation);
                if (handler != null) {
                    invokeWithPriority(receiver, annotationCache.getPriority(annotation), handler);
                }
            }
        }
    }

    public void registerMethodsWithSuper(Object receiver) {
        if (!ThreadUtils.isMainThread()) {
            AppLogger.logError(this, "All method of UIEventDispatcher must be invoked in main thread!");
            return;
        }

        for (Method method : receiver.getClass().getDeclaredMethods()) {
            Annotation annotation = annotationCache.getAnnotation(method);
            if (annotation != null) {
                EventBus.EventHandler handler = annotationCache.createHandler(receiver, method, annotation);
                if (handler != null) {
                    invokeWithPriority(receiver, annotationCache.getPriority(annotation), handler);
                }
            }
        }

        // Only the direct superclass is scanned, not earlier ancestors.
        for (Method method : receiver.getClass().getSuperclass().getDeclaredMethods()) {
            Annotation annotation = annotationCache.getAnnotation(method);
            if (annotation != null) {
                EventBus.EventHandler handler = annotationCache.createHandler(receiver, method, annotation);
                if (handler != null) {
                    invokeWithPriority(receiver, annotationCache.getPriority(annotation), handler);
                }
            }
        }
    }

    public void unregisterMethods(Object receiver) {

        if (!ThreadUtils.isMainThread()) {
            AppLogger.logError(this, "All method of UIEventDispatcher must be invoked in main thread!");
            return;
        }

        for (Method method : receiver.getClass().getDeclaredMethods()) {
            Annotation annotation = annotationCache.getAnnotation(method);
            if (annotation != null) {
                // Handlers are rebuilt here only to read their priority, since removal goes by
                // receiver and priority.
                EventBus.EventHandler handler = annotationCache.createHandler(receiver, method, annotation);
                if (handler != null) {
                    removeMethodBinding(receiver, annotationCache.getPriority(annotation), handler);
                }
            }
        }

        for (Method method : receiver.getClass().getSuperclass().getDeclaredMethods()) {
            Annotation annotation = annotationCache.getAnnotation(method);
            if (annotation != null) {
                EventBus.EventHandler handler = annotationCache.createHandler(receiver, method, annotation);
                if (handler != null) {
                    removeMethodBinding(receiver, annotationCache.getPriority(annotation), handler);
                }
            }
        }

        // After its handlers are removed, the receiver's hierarchy link is dropped too.
        unregister(receiver);
    }

    private void invokeWithPriority(Object receiver, Object priorityObj, EventBus.EventHandler handler) {
        // Unboxing cast: a priority that is not an Integer throws ClassCastException.
        int priority = (Integer) priorityObj;
        hierarchyDispatcher.register(receiver, priority, handler);
    }

    private void removeMethodBinding(Object receiver, Object priorityObj, EventBus.EventHandler handler) {
        int priority = (Integer) priorityObj;
        hierarchyDispatcher.unregister(receiver, priority);
    }

    public void post(Object target, int eventId) {
        dispatchEvent(EventBus.Event2.create(target, eventId));
    }

    public void postWithArgs(Object target, int eventId, Object... args) {
        dispatchEvent(EventBus.Event2.create(target, eventId, args));
    }

    public void dispatchEvent(EventBus.Event2 event) {
        if (!ThreadUtils.isMainThread()) {
            AppLogger.logError(this, "All method of UIEventDispatcher must be invoked in main thread!");
            return;
        }

        EventBus.EventHandler handler;
        Object uiParent = event.target;
        // Starts at the target's parent, so a handler on the target itself is never consulted.
        uiParent = hierarchyDispatcher.getParent(uiParent);

        do {
            handler = hierarchyDispatcher.findHandler(uiParent, (Integer) event.eventId);
            if (handler != null) {
                deliverEvent(event, uiParent, handler);
            }

            // A canceled event stops at the level that canceled it.
            if (event.isCanceled()) {
                return;
            }

            if (event.isTraceEnabled()) {
                // Stores the handler found at this level, possibly null, and each later level
                // overwrites it.
                event.put("_trace_obj", handler);
            }
            // The walk ends once a level has no parent.
            uiParent = hierarchyDispatcher.getParent(uiParent);
        } while (uiParent != null);

    }

    private void deliverEvent(EventBus.Event2 event, Object uiParent, EventBus.EventHandler handler) {
        // A handler that returns false is unregistered for this event id on that object, so it
        // receives no later events with that id.
        if (!handler.handle(event)) {
            hierarchyDispatcher.unregister(uiParent, (Integer) event.eventId);
        }
    }
}
