package app.core;

import java.io.IOException;

/**
 * A primitive bit string with no unused bits, over raw bytes or over the encoding of a value.
 */
public final class DerAttributeValue extends Asn1Attribute {
    public DerAttributeValue(byte[] data) {
        super(0, data);
    }

    public DerAttributeValue(ResultSource value) throws IOException {
        super(0, value.toProtoValue().getEncoded());
    }
}
