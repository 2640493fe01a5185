/*
 * Holds an ASN.1 structure made of a version, an iteration count and an algorithm, in that order.
 * It is built either from fields, with the version fixed at 0, or by parsing a sequence through
 * getInstance. toPrimitive writes the three elements back in the same order the parsing
 * constructor reads them.
 */
package app.core;

// --- Qualified: sf/KeyDerivationInfo.java ---
public final class KeyDerivationInfo extends Asn1Encodable {
    public final Asn1Integer version;
    public final int iterations;
    public final SequenceWrapper algorithm;

    public KeyDerivationInfo(int iterations, SequenceWrapper algorithm) {
        this.version = new Asn1Integer(0L);
        this.iterations = iterations;
        this.algorithm = algorithm;
    }

    /**
     * Expects the elements at indices 0, 1 and 2. The iteration count is narrowed to int through
     * intValue.
     */
    public KeyDerivationInfo(Asn1Sequence seq) {
        Object element = seq.getElement(0);
        this.version = Asn1Integer.getInstance(element);
        Object element2 = seq.getElement(1);
        Asn1Integer iterIndex = Asn1Integer.getInstance(element2);
        this.iterations = iterIndex.intValue();
        Object element3 = seq.getElement(2);
        this.algorithm = SequenceWrapper.fromObject(element3);
    }

    /**
     * Returns the argument itself when it is already a KeyDerivationInfo, null for null, and
     * otherwise parses it as a sequence.
     */
    public static KeyDerivationInfo getInstance(ResultSource obj) {
        KeyDerivationInfo keyDerivationInfo;
        if (obj instanceof KeyDerivationInfo) {
            keyDerivationInfo = (KeyDerivationInfo) obj;
        } else if (obj != null) {
            Asn1Sequence seq = Asn1Sequence.from(obj);
            keyDerivationInfo = new KeyDerivationInfo(seq);
        } else {
            keyDerivationInfo = null;
        }
        return keyDerivationInfo;
    }

    @Override
    public final ProtoValue toPrimitive() {
        ElementList v = new ElementList();
        v.add(this.version);
        Asn1Integer i = new Asn1Integer(this.iterations);
        v.add(i);
        v.add(this.algorithm);
        return new Asn1SequenceEncoder(v);
    }
}
