/*
 * Runtime-visible annotation for fields and methods. It gives a primary name in value and optional
 * alternate names, which default to an empty array.
 */
package app.core;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializedName {
   String value();

   String[] alternate() default {};
}
