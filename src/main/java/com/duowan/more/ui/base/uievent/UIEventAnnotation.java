package com.duowan.more.ui.base.uievent;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a handler of a UI event: the event id is the first non-zero of the elements.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface UIEventAnnotation {
    int value() default 0;

    int event() default 0;

    int id() default 0;

    int a() default 0;

    int eventId() default 0;
}
