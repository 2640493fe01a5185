/*
 * Calls a stored Method reflectively on a stored target, passing the requested Class as its only
 * argument and casting the result to T without a check. ReflectionAccess.throwAssertion(cls) is
 * called first, before the invocation.
 */
package app.core;

import java.lang.reflect.Method;

public final class ReflectiveMethodInvoker extends ReflectionAccess {
    public final Method method;

    public final Object target;

    public ReflectiveMethodInvoker(Method method, Object target) {
        super();
        this.method = method;
        this.target = target;
    }

    @Override
    public final <T> T castTo(Class<T> cls) throws Exception {
        ReflectionAccess.throwAssertion(cls);
        return (T) this.method.invoke(this.target, new Object[]{cls});
    }
}
