package app.core;

/**
 * Another name of {@link ClassRefs}: the Kotlin class reference of a Java class.
 */
public final class fj3 {

    private fj3() {
    }

    public static ClassRef a(Class cls) {
        return ServiceRegistry.wrap(cls);
    }
}
