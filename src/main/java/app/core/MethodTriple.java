/*
 * Holds three reflective Method handles, getter, setter and reset, fixed at construction.
 */
package app.core;

import java.lang.reflect.Method;

public final class MethodTriple {
    public final Method getterMethod;
    public final Method resetMethod;
    public final Method setterMethod;

    /**
     * Arguments come in getter, setter, reset order, which differs from the field declaration
     * order.
     */
    public MethodTriple(Method method, Method method2, Method method3) {
        this.getterMethod = method;
        this.setterMethod = method2;
        this.resetMethod = method3;
    }
}
