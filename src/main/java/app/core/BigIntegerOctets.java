/*
 * Encodes a field element as a big-endian octet string of fixed length, the field size in bits
 * rounded up to whole bytes, by trimming or zero-padding the integer's bytes before wrapping them.
 */
package app.core;

import app.core.EncodedOctetString;

public final class BigIntegerOctets extends Asn1Encodable {
    public final FieldElement3 element;

    public BigIntegerOctets(FieldElement3 element) {
        this.element = element;
    }

    @Override
    public final ProtoValue toPrimitive() {
        FieldElement3 element = this.element;
        // Rounds bits up to bytes, e.g. a 233-bit field gives (233 + 7) / 8 = 30 octets.
        int octetLength = (element.getFieldSize() + 7) / 8;
        byte[] bytes = element.toBigInteger().toByteArray();

        // Truncate leading bytes or left-pad with zeros to the field's byte length
        if (octetLength < bytes.length) {
            byte[] trimmed = new byte[octetLength];
            // Keeps only the last octetLength bytes, so a 31-byte array with a leading sign byte
            // becomes 30 bytes.
            System.arraycopy(bytes, bytes.length - octetLength, trimmed, 0, octetLength);
            bytes = trimmed;
        } else if (octetLength > bytes.length) {
            byte[] padded = new byte[octetLength];
            // Copies to the right end, leaving leading zero bytes.
            System.arraycopy(bytes, 0, padded, octetLength - bytes.length, bytes.length);
            bytes = padded;
        }

        return new EncodedOctetString(bytes);
    }
}
