/*
 * Abstract serializable reference to a named member of targetClass, given by name and signature
 * and tied to a receiver. Subclasses supply resolveDelegate, and the delegate field is transient,
 * so it is left out of serialization. kotlinClass turns targetClass into a ClassRef, either
 * directly or through ServiceRegistry.wrap, as useClassReference selects.
 */
package app.core;

import java.io.Serializable;

public abstract class ReflectiveReference implements Value, Serializable {

    public transient Value delegate;
    public final Object receiver;
    public final Class targetClass;
    public final String name;
    public final String signature;
    public final boolean useClassReference;

    public ReflectiveReference(Object receiver, Class targetClass, String name, String signature, boolean useClassReference) {
        this.receiver = receiver;
        this.targetClass = targetClass;
        this.name = name;
        this.signature = signature;
        this.useClassReference = useClassReference;
    }

    public abstract Value resolveDelegate();

    public final ClassRef kotlinClass() {
        Class cls = this.targetClass;
        // A null target class yields a null ClassRef.
        if (cls == null) return null;
        if (this.useClassReference) {
            // Calling getClass on ServiceRegistry.factory throws NullPointerException if it is
            // null, before the ClassRef is built.
            ServiceRegistry.factory.getClass();
            return new ClassRef(cls);
        }
        return ServiceRegistry.wrap(cls);
    }

    public static final class NoReceiver implements Serializable {
        public static final NoReceiver instance = new NoReceiver();
    }

}
