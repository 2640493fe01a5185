/*
 * Wraps one ProtoValue so it can be passed where an Asn1Encodable is expected; toPrimitive hands
 * back the stored value unchanged.
 */
package app.core;

public final class ValueHolder6 extends Asn1Encodable {

    public ProtoValue value = null;

    public ValueHolder6(ProtoValue value) {
        super();
        this.value = value;
    }

    @Override
    public final ProtoValue toPrimitive() {
        return this.value;
    }
}
