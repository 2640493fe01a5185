package app.core;

/**
 * The Kotlin class reference of a Java class; the same as {@link ServiceRegistry#wrap}.
 */
public final class ClassRefs {

    private ClassRefs() {
    }

    public static ClassRef of(Class cls) {
        return ServiceRegistry.wrap(cls);
    }

    public static ClassRef wrap(Class cls) {
        return ServiceRegistry.wrap(cls);
    }
}
