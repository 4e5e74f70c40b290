package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method taking a {@link Response} that gets every packet of (type, subType), from the
 * server or posted locally; objects are registered with ProtocolRequestBuilder.register.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ProtocolHandler {
    int type();

    int subType();

    int flags() default 0;
}
