package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Debug data of a compiled suspend lambda, as Kotlin's DebugMetadata: source class, file, line
 * numbers and method.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface LambdaDebugMetadata {
    int v() default 1;

    String f() default "";

    int[] l() default {};

    int[] i() default {};

    String[] s() default {};

    String[] n() default {};

    String m() default "";

    String c() default "";
}
