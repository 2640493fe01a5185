/*
 * Marks a method with an HTTP method, optional path and body flag, kept at runtime for reflection.
 */
package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface HttpRoute {
    String method();

    String path() default "";

    boolean hasBody() default false;
}
