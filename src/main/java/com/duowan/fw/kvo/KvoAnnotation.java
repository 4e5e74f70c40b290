package com.duowan.fw.kvo;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * On an entity field: the property key (name, a, value or keys), index = table column (-1: no
 * column), flag 0x02 = key column, 0x01 = memory only.
 * On an observer method public void m(KvoEvent e): the observed key (name, a, value or keys), the
 * source class (targetClass, c, target, sourceClass, valueType or clz) and the delivery thread id
 * (whichever of flag, e, thread, mode, order, priority, func, potenc, pathType, modules, option,
 * targetType is set: 1 main, 2 working, 0 caller).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface KvoAnnotation {
    String name() default "";

    String a() default "";

    String value() default "";

    String keys() default "";

    Class<?> targetClass() default Object.class;

    Class<?> c() default Object.class;

    Class<?> target() default Object.class;

    Class<?> sourceClass() default Object.class;

    Class<?> valueType() default Object.class;

    Class<?> clz() default Object.class;

    int index() default -1;

    int flag() default 0;

    int e() default 0;

    int thread() default 0;

    int mode() default 0;

    int order() default 0;

    int priority() default 0;

    int func() default 0;

    int potenc() default 0;

    int pathType() default 0;

    int modules() default 0;

    int option() default 0;

    int targetType() default 0;
}
