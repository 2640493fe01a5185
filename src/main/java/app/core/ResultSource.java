/*
 * Exposes a single proto value. toPrimitive and toValue both default to toProtoValue.
 */
package app.core;

public interface ResultSource {
    ProtoValue toProtoValue();

    default ProtoValue toPrimitive() {
        return toProtoValue();
    }

    default ProtoValue toValue() {
        return toProtoValue();
    }
}
