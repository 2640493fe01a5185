/*
 * Loads a class by name as a PrivilegedAction, returning the Class, or null when Class.forName
 * throws any Exception; Errors still propagate.
 */
package app.core;

import java.security.PrivilegedAction;

public final class ClassForNameAction implements PrivilegedAction {
    public final String className;

    public ClassForNameAction(String className) {
        this.className = className;
    }

    @Override
    public final Object run() {
        try {
            Class<?> type = Class.forName(className);
            return type;
        } catch (Exception e) {
            return null;
        }
    }
}
