package app.core;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A callable reference to a method, bound to a receiver or not, as Kotlin compiles `obj::method`.
 */
public class EntityKeyRef extends FunctionReferenceImpl implements Initializer2 {

    public EntityKeyRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public EntityKeyRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
