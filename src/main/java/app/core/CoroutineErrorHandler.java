package app.core;

import java.lang.reflect.InvocationTargetException;

/**
 * A context element that takes a coroutine's uncaught failure; a context holds it under Key.
 */
public interface CoroutineErrorHandler extends Context2.Element {

    void uncaughtException(Context2 context, Throwable exception) throws IllegalAccessException, InvocationTargetException;

    final class Key implements Context2.Key2<CoroutineErrorHandler> {
        public static final Key INSTANCE = new Key();
    }
}
