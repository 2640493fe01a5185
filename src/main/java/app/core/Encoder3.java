/*
 * Static helpers only; encode is an alias of sequenceOf, and both wrap the given elements in a new
 * Asn1SequenceEncoder.
 */
package app.core;

/**
 * Builds sequences from collected elements.
 */
public final class Encoder3 {
    private Encoder3() {
    }

    public static Asn1Sequence sequenceOf(ElementList items) {
        return new Asn1SequenceEncoder(items);
    }

    public static Asn1Sequence encode(ElementList items) {
        return sequenceOf(items);
    }
}
