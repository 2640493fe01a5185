package app.core;

/**
 * Another name of {@link ClassRefs}: the Kotlin class reference of a Java class.
 */
public final class JavaClassRefs {

    private JavaClassRefs() {
    }

    public static ClassRef of(Class cls) {
        return ServiceRegistry.wrap(cls);
    }
}
