/*
 * Creates objects through a stored Method. The method is invoked with the requested class and the
 * stored int as its two arguments, after ReflectionAccess.throwAssertion has been called on that
 * class.
 */
package app.core;

import java.lang.reflect.Method;

public final class ReflectiveFactory extends ReflectionAccess {
    public final Method method;
    public final int modified;

    public ReflectiveFactory(int i, Method method) {
        super();
        this.method = method;
        this.modified = i;
    }

    @Override // app.core.ReflectionAccess
    public final <T> T castTo(Class<T> expectedClass) throws Exception {
        ReflectionAccess.throwAssertion(expectedClass);
        // The null receiver means the method must be static; for an instance method, Method.invoke
        // throws NullPointerException.
        return (T) this.method.invoke(null, new Object[]{expectedClass, Integer.valueOf(this.modified)});
    }
}
