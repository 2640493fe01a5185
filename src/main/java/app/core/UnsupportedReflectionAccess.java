package app.core;

/**
 * The strategy left when no way of creating instances without a constructor is available: every
 * request fails with an explanation.
 */
public final class UnsupportedReflectionAccess extends ReflectionAccess {
    @Override
    public final <T> T castTo(Class<T> cls) {
        throw new UnsupportedOperationException("Cannot allocate " + cls
                + "; no way of creating an instance without calling a constructor is available on this runtime");
    }
}
