package app.core;

import java.lang.reflect.Modifier;

/**
 * Tells whether a class can be instantiated at all: interfaces and abstract classes cannot.
 */
public final class InstantiabilityChecker {
    private InstantiabilityChecker() {
    }

    /** The reason the class cannot be instantiated, or null when it can. */
    public static String check(Class<?> cls) {
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated; interface name: " + cls.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated; class name: " + cls.getName();
        }
        return null;
    }
}
