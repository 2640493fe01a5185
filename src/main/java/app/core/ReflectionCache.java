/*
 * Holds two static values shared by all callers: a one-element parameter-type array holding
 * Bundle.class, and a mutable map from NamedPredicate keys to Method.
 */
package app.core;

import androidx.navigation.NavArgs;
import android.os.Bundle;

import java.lang.reflect.Method;

public final class ReflectionCache {
    public static final Class<Bundle>[] BUNDLE_ARGS;
    public static final MutableArrayMap<NamedPredicate<? extends NavArgs>, Method> METHOD_CACHE;

    static {
        BUNDLE_ARGS = new Class[]{Bundle.class};
        METHOD_CACHE = new MutableArrayMap();
    }
}
