/*
 * Dispatches named events to annotated methods. Bus keeps a map from event name to MethodHandler
 * lists, built by scanning a receiver's public methods. notifyEvent copies the list for the
 * event's name and delivers to each handler. MethodHandler runs the method at once or posts it to
 * the thread its annotation names. Event2 carries the target, name, positional args and optional
 * named extras. The static helpers act on one shared Bus, and register and unregister also touch a
 * second Bus the caller chooses.
 */
package unnamed;

import com.duowan.fw.FwEventAnnotation;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Named events: an object registered with acquire gets every event whose name one of its
 * {@link FwEventAnnotation} methods carries, on the thread that annotation names.
 */
public class EventBus {

    /** The application-wide bus that acquire, release and sendEvent use. */
    public static final Bus bus = new Bus();

    public static void acquire(Object receiver) {
        // An empty prefix matches every annotated method, so each is filed under its full event
        // name.
        bus.register(receiver, "");
    }

    public static void release(Object receiver) {
        // Removes all of the receiver's handlers from the shared bus and stops any of their
        // deliveries already posted.
        bus.unregister(receiver);
    }

    /**
     * Registers the receiver's handlers whose names start with prefix on target, under the rest of
     * the name; its other handlers take the application's events as acquire does.
     */
    public static void register(Bus target, String prefix, Object receiver) {
        target.register(receiver, prefix);
        // The shared bus gets every annotated method under its full name, prefixed ones included;
        // when target is the shared bus, this second call finds the receiver already there and
        // returns.
        bus.register(receiver, "");
    }

    public static void unregister(Bus target, String prefix, Object receiver) {
        target.unregister(receiver);
        bus.unregister(receiver);
    }

    public static void sendEvent(String name, Object... args) {
        // The target is null and the name is the event id, so handlers filed under that name
        // receive it.
        bus.notifyEvent(Event2.create(null, name, args));
    }

    public static void notifyEvent(Event2 event) {
        bus.notifyEvent(event);
    }

    public interface EventHandler {
        /** Name prefix of the update module's handlers. */
        String update = "update_event_";

        /** Returns false when the handler can no longer run and should be dropped. */
        boolean handle(Event2 event);
    }

    public static class Event2 {
        public Object target;
        public Object eventId;
        public Object[] args;
        private Map<String, Object> extras;
        private boolean handled;
        private boolean traceEnabled;

        public static Event2 create(Object target, Object eventId, Object... args) {
            Event2 event = new Event2();
            event.target = target;
            event.eventId = eventId;
            // A null args array becomes empty so argAt can check the length without a null test.
            event.args = args == null ? new Object[0] : args;
            return event;
        }

        public static Object[] getArgs(Event2 event) {
            return event.args;
        }

        public <T> T getFirstArg(Class<T> type) {
            return argAt(0, type);
        }

        public <T> T getSecondArg(Class<T> type) {
            return argAt(1, type);
        }

        public <T> T thirdArg(Class<T> type) {
            return argAt(2, type);
        }

        public <T> T getNamedArg(String name, Class<T> type) {
            return extras == null ? null : cast(extras.get(name), type);
        }

        public void put(String name, Object value) {
            if (extras == null) {
                extras = new HashMap<String, Object>();
            }
            extras.put(name, value);
        }

        public void markHandled() {
            handled = true;
        }

        public boolean isHandled() {
            return handled;
        }

        public boolean isCanceled() {
            // Reads the same flag as isHandled, so markHandled also makes this true.
            return handled;
        }

        public boolean isTraceEnabled() {
            return traceEnabled;
        }

        private <T> T argAt(int index, Class<T> type) {
            // An index past the end gives null, as does a null element.
            return args.length > index ? cast(args[index], type) : null;
        }

        @SuppressWarnings("unchecked")
        private static <T> T cast(Object value, Class<T> type) {
            // Numbers of another boxed type are converted: Integer 5 asked as Long gives 5L, while
            // Long 3000000000 asked as Integer narrows to -1294967296.
            if (value instanceof Number && !type.isInstance(value)) {
                Number n = (Number) value;
                if (type == Integer.class) return (T) Integer.valueOf(n.intValue());
                if (type == Long.class) return (T) Long.valueOf(n.longValue());
                if (type == Short.class) return (T) Short.valueOf(n.shortValue());
                if (type == Byte.class) return (T) Byte.valueOf(n.byteValue());
                if (type == Float.class) return (T) Float.valueOf(n.floatValue());
                if (type == Double.class) return (T) Double.valueOf(n.doubleValue());
            }
            // Other mismatches throw ClassCastException; null passes through as null.
            return type.cast(value);
        }
    }

    /** A table of handlers by event name. */
    public static class Bus {
        private final Map<String, List<MethodHandler>> handlers = new HashMap<String, List<MethodHandler>>();

        public synchronized void register(Object receiver, String prefix) {
            // A receiver that already holds any handler in this bus is skipped whole, so a second
            // register adds nothing, even with another prefix.
            for (List<MethodHandler> list : handlers.values()) {
                for (MethodHandler h : list) {
                    if (h.receiver == receiver) {
                        return;
                    }
                }
            }
            // getMethods lists public methods, inherited ones included; only annotated ones with
            // exactly one parameter qualify.
            for (Method method : receiver.getClass().getMethods()) {
                FwEventAnnotation a = method.getAnnotation(FwEventAnnotation.class);
                if (a == null || method.getParameterTypes().length != 1) {
                    continue;
                }
                String name = eventName(a);
                if (!name.startsWith(prefix)) {
                    continue;
                }
                // For example, prefix "update_event_" turns "update_event_ready" into "ready" in
                // this bus.
                name = name.substring(prefix.length());
                List<MethodHandler> list = handlers.get(name);
                if (list == null) {
                    list = new ArrayList<MethodHandler>();
                    handlers.put(name, list);
                }
                list.add(new MethodHandler(receiver, method, thread(a)));
            }
        }

        public synchronized void unregister(Object receiver) {
            for (List<MethodHandler> list : handlers.values()) {
                // Walking backwards keeps indexes valid as entries are removed; emptied lists stay
                // in the map.
                for (int i = list.size() - 1; i >= 0; i--) {
                    MethodHandler h = list.get(i);
                    if (h.receiver == receiver) {
                        // Clearing active stops deliveries already posted to another thread from
                        // running.
                        h.active = false;
                        list.remove(i);
                    }
                }
            }
        }

        public void notifyEvent(Event2 event) {
            List<MethodHandler> targets;
            synchronized (this) {
                // The key is String.valueOf(eventId), so a null id looks up "null".
                List<MethodHandler> list = handlers.get(String.valueOf(event.eventId));
                if (list == null) {
                    return;
                }
                // The copy lets handlers register or unregister during delivery, and lets delivery
                // run outside the lock.
                targets = new ArrayList<MethodHandler>(list);
            }
            for (MethodHandler h : targets) {
                h.deliver(event);
            }
        }

        private static String eventName(FwEventAnnotation a) {
            for (String s : new String[]{a.event(), a.name(), a.a(), a.value(), a.eventName()}) {
                if (s != null && s.length() > 0) {
                    return s;
                }
            }
            // With no name set, the method is filed under the empty name.
            return "";
        }

        /** The delivery thread id: the first non-zero int element, 0 meaning the sender's thread. */
        private static int thread(FwEventAnnotation a) {
            for (int t : new int[]{a.thread(), a.c(), a.flag(), a.mode(), a.priority(), a.option()}) {
                if (t != 0) {
                    return t;
                }
            }
            return 0;
        }
    }

    static class MethodHandler implements EventHandler {
        final Object receiver;
        final Method method;
        final int thread;
        volatile boolean active = true;

        MethodHandler(Object receiver, Method method, int thread) {
            this.receiver = receiver;
            this.method = method;
            this.thread = thread;
        }

        void deliver(final Event2 event) {
            // Thread 0, or already being on the named thread, runs the handler synchronously on
            // the caller's thread.
            if (thread == 0 || MainHandler.getInstance().isCurrentThread(thread)) {
                handle(event);
                return;
            }
            MainHandler.getInstance().post(thread, new Runnable() {
                @Override
                public void run() {
                    // Checked at run time because unregister may happen between posting and
                    // running.
                    if (active) {
                        handle(event);
                    }
                }
            });
        }

        @Override
        public boolean handle(Event2 event) {
            try {
                method.invoke(receiver, event);
            } catch (IllegalAccessException e) {
                AppLogger.logException(receiver, e);
            } catch (InvocationTargetException e) {
                // The handler's own exception is logged by its cause and not rethrown, so later
                // handlers in the list still run.
                AppLogger.logException(receiver, e.getCause());
            }
            // Always true, so nothing here asks for the handler to be dropped.
            return true;
        }
    }
}
