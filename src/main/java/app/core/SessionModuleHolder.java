/*
 * Holds the session module, built when the class initialises by passing the singleton registration
 * lambda to LazyFactory.lazy.
 */
package app.core;

public final class SessionModuleHolder {
    public static final Session2 module = LazyFactory.lazy(SessionModuleHolder$Lambda.INSTANCE);
}
