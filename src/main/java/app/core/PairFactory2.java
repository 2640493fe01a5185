/*
 * Caches the value of a wrapped ValueSupplier so that the supplier is asked at most once and every
 * later get returns the same object. A volatile sentinel marks the not-yet-computed state; get
 * reads it once without locking and takes the instance lock only on the first call, checking again
 * inside. The static factories hand back an existing PairFactory2 or Provider3 unchanged instead
 * of wrapping it a second time.
 */
package app.core;

/**
 * Wraps a provider so that it is asked once and its value is kept (dagger's DoubleCheck).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PairFactory2<T> implements ValueSupplier<T>, Provider3<T> {
    // Private sentinel object, so a supplier that returns null still counts as computed and is not
    // asked again.
    private static final Object UNINITIALIZED = new Object();

    // Volatile and cleared after the first successful get, so the supplier is not kept alive once
    // its value is cached.
    private volatile ValueSupplier<T> provider;
    private volatile Object instance = UNINITIALIZED;

    private PairFactory2(ValueSupplier<T> provider) {
        this.provider = provider;
    }

    @Override
    public T get() {
        // Reading the volatile field into a local means the common path, with the value already
        // cached, costs one volatile read and takes no lock.
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                // The second check under the lock stops two threads that both saw the sentinel
                // from calling the supplier twice.
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    // The lock is reentrant, so a supplier that calls back into this get on the
                    // same thread can already have stored a value here; the same object is
                    // accepted, and a different one throws.
                    Object current = instance;
                    if (current != UNINITIALIZED && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    // The instance is written before the provider is cleared, and every thread
                    // inside the lock re-reads the instance first, so none of them reaches the
                    // null provider.
                    instance = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }

    /** A provider that asks delegate once and keeps the value. */
    public static ValueSupplier cached(ValueSupplier delegate) {
        Checks.checkNotNull(delegate);
        // An argument that is already a PairFactory2 is returned as is, which avoids a second
        // layer of caching.
        return delegate instanceof PairFactory2 ? delegate : new PairFactory2(delegate);
    }

    /** A lazy value over provider, asked on first get. */
    public static Provider3 lazy(ValueSupplier provider) {
        // Any Provider3 is returned unchanged before the null check; a null argument fails the
        // instanceof test and then fails at checkNotNull.
        if (provider instanceof Provider3) {
            return (Provider3) provider;
        }
        Checks.checkNotNull(provider);
        return new PairFactory2(provider);
    }

    public static Provider3 lazyOf(ValueSupplier provider) {
        return lazy(provider);
    }

    public static Provider3 toProvider(ValueSupplier provider) {
        return lazy(provider);
    }

    public static Provider3 toLazy(ValueSupplier provider) {
        return lazy(provider);
    }
}
