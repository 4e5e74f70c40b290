/*
 * getAnnotation finds a method's UIEventAnnotation and remembers the result per method.
 * createHandler wraps that method and its receiver in a UIEventHandler keyed by the annotation's
 * event id, and the handler invokes the method reflectively with each event.
 */
package unnamed;

import com.duowan.more.ui.base.uievent.UIEventAnnotation;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * The UI event annotations of methods, looked up once per method, and the handlers made from them.
 */
public class AnnotationCache {

    private final Map<Method, Annotation> annotations = new HashMap<Method, Annotation>();

    public Annotation getAnnotation(Method method) {
        // containsKey is used rather than a null check, so a method without the annotation is
        // stored as null and not looked up again.
        if (annotations.containsKey(method)) {
            return annotations.get(method);
        }
        Annotation annotation = method.getAnnotation(UIEventAnnotation.class);
        annotations.put(method, annotation);
        return annotation;
    }

    public EventBus.EventHandler createHandler(Object receiver, Method method, Annotation annotation) {
        // Only one-parameter methods become handlers, because handle passes the event as the
        // single argument; any other method gets null.
        if (method.getParameterTypes().length != 1) {
            return null;
        }
        method.setAccessible(true);
        return new UIEventHandler(receiver, method, eventId((UIEventAnnotation) annotation));
    }

    /** No annotation sets a priority: every handler gets 0. */
    public Object getPriority(Annotation annotation) {
        return 0;
    }

    static int eventId(UIEventAnnotation a) {
        // The id is the first nonzero of the five elements, taken in this order. For example,
        // event 0 and id 7 give 7, and all zeros give 0.
        for (int id : new int[]{a.event(), a.id(), a.a(), a.eventId(), a.value()}) {
            if (id != 0) {
                return id;
            }
        }
        return 0;
    }

    static class UIEventHandler implements EventBus.EventHandler {
        final Object receiver;
        final Method method;
        final int eventId;

        UIEventHandler(Object receiver, Method method, int eventId) {
            this.receiver = receiver;
            this.method = method;
            this.eventId = eventId;
        }

        @Override
        public boolean handle(EventBus.Event2 event) {
            // Failures are logged, with the method's own exception unwrapped from
            // InvocationTargetException, and reported as false instead of being thrown.
            try {
                method.invoke(receiver, event);
                return true;
            } catch (IllegalAccessException e) {
                AppLogger.logException(receiver, e);
            } catch (InvocationTargetException e) {
                AppLogger.logException(receiver, e.getCause());
            }
            return false;
        }
    }
}
