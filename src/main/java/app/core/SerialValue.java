package app.core;

/**
 * A scalar ServiceMessage: either a PrimitiveLiteral or NullResult. label() is its raw text,
 * without quotes.
 */
public abstract class SerialValue extends ServiceMessage {

    public SerialValue() {
    }

    public abstract String label();

    @Override
    public String toString() {
        return label();
    }
}
