/*
 * Loads a class by name as a PrivilegedAction: run returns the Class from Class.forName, or null
 * if any Exception is thrown.
 */
package app.core;

import java.security.PrivilegedAction;

public final class ClassLoadAction implements PrivilegedAction {
    public final String className;

    public ClassLoadAction(String str) {
        this.className = str;
    }

    @Override
    public final Object run() {
        try {
            return Class.forName(this.className);
        } catch (Exception unused) {
            return null;
        }
    }
}
