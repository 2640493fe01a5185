/*
 * Static slots for a cached reflective Method, a flag for whether it was resolved, and a lock
 * object for guarding them.
 */
package app.core;

import java.lang.reflect.Method;

public final class ReflectCache
{
    public static Method method;
    public static boolean resolved;
    public static final Object lock = new Object();
}
