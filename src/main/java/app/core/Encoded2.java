/*
 * Marks a method parameter with an encoded flag, defaulting to false; RUNTIME retention lets
 * reflection read it, and Documented puts it in generated docs.
 */
package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Encoded2 {
    boolean encoded() default false;
}
