/*
 * A runtime-visible annotation for types and fields, carrying a required Class and a nullSafe flag
 * that defaults to true.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface InjectionMarker {
    boolean nullSafe() default true;

    Class<?> value();
}
