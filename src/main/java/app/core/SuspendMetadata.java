package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Another name of {@link DebugMetadata}: class (c), source file (f), line numbers of the
 * suspension points (l) and method (m) of a suspend function's state machine.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SuspendMetadata {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
