package app.core;

/**
 * Algorithm identifier: an object identifier with optional parameters. algorithm, value and first
 * all name the identifier.
 */
public final class SequenceWrapper extends Asn1Encodable {
    public final Asn1Element algorithm;
    public final Asn1Element value;
    public final Asn1Element first;
    public final ResultSource parameters;

    public SequenceWrapper(Asn1Element algorithm) {
        this(algorithm, null);
    }

    public SequenceWrapper(Asn1Element algorithm, ResultSource parameters) {
        this.algorithm = algorithm;
        this.value = algorithm;
        this.first = algorithm;
        this.parameters = parameters;
    }

    /** Reads a sequence of the identifier and, when present, the parameters. */
    public SequenceWrapper(Asn1Sequence seq) {
        this(Asn1Element.getInstance(seq.getElement(0)), seq.size() > 1 ? seq.getElement(1) : null);
    }

    public static SequenceWrapper fromObject(Object obj) {
        if (obj == null || obj instanceof SequenceWrapper) {
            return (SequenceWrapper) obj;
        }
        return new SequenceWrapper(Asn1Sequence.from(obj));
    }

    @Override
    public ProtoValue toPrimitive() {
        ElementList v = new ElementList(2);
        v.add(algorithm);
        if (parameters != null) {
            v.add(parameters);
        }
        return new Asn1SequenceEncoder(v);
    }
}
