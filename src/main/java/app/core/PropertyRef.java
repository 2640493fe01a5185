package app.core;

/**
 * Reference to a delegated property (owner class, name, JVM signature), handed to the property
 * delegate's get and set. It stands for itself, with no reflection behind it.
 */
public class PropertyRef<T> extends ResolvableReference {
    public PropertyRef(Class owner, String name, String signature) {
        super(NoReceiver.instance, owner, name, signature, 2);
    }

    @Override
    public Value resolveDelegate() {
        return this;
    }
}
