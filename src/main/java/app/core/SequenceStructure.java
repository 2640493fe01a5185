package app.core;

/**
 * A primitive bit string over content octets taken from start onwards.
 */
public final class SequenceStructure extends Asn1Attribute {
    public SequenceStructure(byte[] contents, int start) {
        super(start == 0 ? contents : java.util.Arrays.copyOfRange(contents, start, contents.length));
    }
}
