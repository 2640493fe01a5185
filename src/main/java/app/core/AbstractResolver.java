package app.core;

public abstract class AbstractResolver {
    public abstract Object resolve(Object value);

    @Override
    public final String toString() {
        // Final, so every subclass prints class name plus hex identity.
        return getClass().getSimpleName() + "@" + DescribeFactory.identityHexString(this);
    }
}
