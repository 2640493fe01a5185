/*
 * Turns an ApiCall into another object through adapt; a Factory returns an adapter for a type, or
 * null.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

public interface ResponseCallAdapter<R, T> {
    Type getResponseType();

    Object adapt(ApiCall<R> call);

    abstract class Factory {
        @Nullable
        public abstract ResponseCallAdapter get(Type type, Annotation[] annotations);
    }
}
