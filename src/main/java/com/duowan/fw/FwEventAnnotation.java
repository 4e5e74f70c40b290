package com.duowan.fw;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a handler of a named event: public void m(event). The event name is whichever of event,
 * name, a, value, eventName is set; the int that is set (thread, c, flag, mode, priority, option)
 * is the delivery thread id (1 main, 0 caller).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface FwEventAnnotation {
    String event() default "";

    String name() default "";

    String a() default "";

    String value() default "";

    String eventName() default "";

    int thread() default 0;

    int c() default 0;

    int flag() default 0;

    int mode() default 0;

    int priority() default 0;

    int option() default 0;
}
