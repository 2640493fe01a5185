package app.core;

/**
 * The null value: no contents, and every instance equals every other.
 */
public abstract class Payload2 extends ProtoValue {
    @Override
    public int hashCode() {
        return -1;
    }

    @Override
    public boolean isEqualTo(ProtoValue other) {
        return other instanceof Payload2;
    }
}
