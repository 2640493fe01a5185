/*
 * Creates a value of a requested class by reflectively invoking a held static method with that
 * class and Object.class, after passing the class to ReflectionAccess.throwAssertion.
 */
package app.core;

import java.lang.reflect.Method;

public final class ReflectiveCreator extends ReflectionAccess {
    public final Method method;

    public ReflectiveCreator(Method method2) {
        this.method = method2;
    }

    @Override
    public final <T> T castTo(Class<T> cls) throws Exception {
        ReflectionAccess.throwAssertion(cls);
        return (T) this.method.invoke(null, new Object[]{cls, Object.class});
    }
}
