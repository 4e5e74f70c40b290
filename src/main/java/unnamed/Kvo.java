/*
 * Connects observer methods to KvoEntity keys by reflection. A bind reads a method's
 * KvoAnnotation, derives a key, a source class and a thread id from it, and hands a BindingInfo to
 * the entity, which later calls deliver on it for each event. Field lookups for keys are cached
 * per class and guarded by the class lock. Every bind and unbind ignores a source that is not a
 * KvoEntity.
 */
package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Binds observers to entities. An observer method is public void m(KvoEvent e) annotated with
 * the key it observes, the class of its source and the thread id it runs on. A bound method runs
 * once at bind time with the current value, then on each change of the key.
 */
public class Kvo {

    /**
     * Told when an observer binds to or unbinds from a key of the entity it is added to.
     */
    public interface BindingListener {
        /**
         * Called after the binding is stored and before its first delivery.
         */
        void onAddBinding(KvoEntity source, String key, Object value, BindingInfo info);

        /**
         * Called once for each removed binding, with the key's value at the time of removal.
         */
        void onRemoveBinding(KvoEntity source, String key, Object value, BindingInfo info);
    }

    /**
     * One bound observer method.
     */
    public static class BindingInfo {
        public final Object target;
        public final Method method;
        public final String key;
        public final int thread;

        BindingInfo(Object target, Method method, String key, int thread) {
            // Made accessible up front, so invoke can call the method even when its declaring
            // class is not public.
            method.setAccessible(true);
            this.target = target;
            this.method = method;
            this.key = key;
            this.thread = thread;
        }

        /**
         * Two bindings match on the same target object by identity, the same method and the same
         * key, whatever their thread. addBinding keeps the first of such a pair.
         */
        boolean same(BindingInfo o) {
            return target == o.target && method.equals(o.method) && key.equals(o.key);
        }

        void deliver(final KvoEvent e) {
            // Thread 0 means the observer runs on the caller's thread. Otherwise it runs inline
            // only when already on that thread, and in any other case it is posted there.
            if (thread == 0 || MainHandler.getInstance().isCurrentThread(thread)) {
                invoke(e);
            } else {
                MainHandler.getInstance().post(thread, new Runnable() {
                    @Override
                    public void run() {
                        invoke(e);
                    }
                });
            }
        }

        void invoke(KvoEvent e) {
            try {
                // A method with no parameters is called without the event.
                if (method.getParameterTypes().length == 0) {
                    method.invoke(target);
                } else {
                    method.invoke(target, e);
                }
            } catch (InvocationTargetException ex) {
                // The observer's own exception is rethrown unwrapped when it is unchecked; a
                // checked one is wrapped in a RuntimeException.
                Throwable cause = ex.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            } catch (IllegalAccessException ex) {
                throw new RuntimeException(ex);
            }
        }
    }

    /**
     * Per class, the annotated fields by key, filled on the first lookup; it is only read and
     * written inside the synchronized field method.
     */
    private static final Map<Class<?>, Map<String, Field>> fieldCache = new HashMap<Class<?>, Map<String, Field>>();

    static String key(KvoAnnotation a) {
        // The key is the first non-empty of four attributes. With name and a empty and value
        // "title", the key is "title". It is empty when all four are empty.
        for (String k : new String[]{a.name(), a.a(), a.value(), a.keys()}) {
            if (k.length() > 0) {
                return k;
            }
        }
        return "";
    }

    static Class<?> sourceClass(KvoAnnotation a) {
        // The first of six class attributes that is not Object.class wins. Object.class means any
        // entity passes bind's isInstance test.
        for (Class<?> c : new Class<?>[]{a.targetClass(), a.c(), a.target(), a.sourceClass(), a.valueType(), a.clz()}) {
            if (c != Object.class) {
                return c;
            }
        }
        return Object.class;
    }

    static int thread(KvoAnnotation a) {
        // All twelve int attributes are ORed, so setting any one of them sets the thread id. For
        // example, thread 2 with the rest 0 gives 2, but two non-zero values combine bitwise: 1
        // and 2 give 3.
        return a.flag() | a.e() | a.thread() | a.mode() | a.order() | a.priority() | a.func() | a.potenc()
                | a.pathType() | a.modules() | a.option() | a.targetType();
    }

    /**
     * The field that holds the key: the one annotated with it, else the one so named.
     */
    static synchronized Field field(Class<?> cls, String key) {
        Map<String, Field> fields = fieldCache.get(cls);
        if (fields == null) {
            fields = new HashMap<String, Field>();
            // The class itself is scanned before its superclasses, so a subclass field wins over
            // an inherited field with the same key.
            for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    KvoAnnotation a = f.getAnnotation(KvoAnnotation.class);
                    String k = a == null ? "" : key(a);
                    // Fields without an annotation key are skipped here and can only be found by
                    // name below.
                    if (k.length() > 0 && !fields.containsKey(k)) {
                        f.setAccessible(true);
                        fields.put(k, f);
                    }
                }
            }
            fieldCache.put(cls, fields);
        }
        Field f = fields.get(key);
        if (f == null) {
            // The fallback looks up the key as a field name, nearest class first. Its result is
            // not cached, and null is returned when no class declares such a field.
            for (Class<?> c = cls; f == null && c != null && c != Object.class; c = c.getSuperclass()) {
                try {
                    f = c.getDeclaredField(key);
                    f.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    f = null;
                }
            }
        }
        return f;
    }

    /**
     * Binds every annotated method of target whose source class fits source.
     */
    public static void bind(Object source, Object target) {
        if (!(source instanceof KvoEntity) || target == null) {
            return;
        }
        for (Method m : target.getClass().getMethods()) {
            KvoAnnotation a = m.getAnnotation(KvoAnnotation.class);
            // The source must be an instance of the annotation's source class. Only public
            // methods, inherited ones included, are scanned.
            if (a != null && sourceClass(a).isInstance(source)) {
                ((KvoEntity) source).addBinding(new BindingInfo(target, m, key(a), thread(a)));
            }
        }
    }

    public static void unbind(Object source, Object target) {
        // Removes every binding of target on this source, whatever its key or method.
        if (source instanceof KvoEntity) {
            ((KvoEntity) source).removeBindings(target, null, null);
        }
    }

    /**
     * Binds the method of target named methodName to key of source.
     */
    public static void bind(Object source, String key, Object target, String methodName) {
        if (!(source instanceof KvoEntity) || target == null) {
            return;
        }
        // Throws IllegalArgumentException when target has no public method of that name taking at
        // most one parameter.
        Method m = method(target, methodName);
        // The key comes from the argument, not the annotation. An unannotated method gets thread 0
        // and so runs on the caller's thread.
        KvoAnnotation a = m.getAnnotation(KvoAnnotation.class);
        ((KvoEntity) source).addBinding(new BindingInfo(target, m, key, a == null ? 0 : thread(a)));
    }

    public static void unbind(Object source, String key, Object target, String methodName) {
        if (source instanceof KvoEntity && target != null) {
            ((KvoEntity) source).removeBindings(target, key, method(target, methodName));
        }
    }

    private static Method method(Object target, String name) {
        for (Method m : target.getClass().getMethods()) {
            // Methods taking more than one parameter are skipped. Among several matches, the first
            // one in getMethods order is used.
            if (m.getName().equals(name) && m.getParameterTypes().length <= 1) {
                return m;
            }
        }
        throw new IllegalArgumentException(target.getClass().getName() + " has no public method " + name);
    }
}
