package app.core;

/**
 * A mutable cell that lambdas share with the method that made it.
 */
public final class ValueHolder2<T> {
    public T value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
