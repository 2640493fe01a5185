package app.core;

import java.io.IOException;
import java.math.BigInteger;

/**
 * An ASN.1 INTEGER (tag 2); its content octets are the two's-complement bytes of the value.
 */
public class Asn1Integer extends ProtoValue {
    public static final ValueGuard TYPE = new ValueGuard(Asn1Integer.class) {
    };

    public final BigInteger value;

    public Asn1Integer(long value) {
        this(BigInteger.valueOf(value));
    }

    public Asn1Integer(BigInteger value) {
        this.value = value;
    }

    public static Asn1Integer getInstance(Object obj) {
        if (obj == null || obj instanceof Asn1Integer) {
            return (Asn1Integer) obj;
        }
        if (obj instanceof ResultSource) {
            ProtoValue value = ((ResultSource) obj).toProtoValue();
            if (value instanceof Asn1Integer) {
                return (Asn1Integer) value;
            }
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public BigInteger getValue() {
        return value;
    }

    /** The value; ArithmeticException when it is out of int range. */
    public int intValue() {
        return value.intValueExact();
    }

    /** The value; ArithmeticException when it is out of long range. */
    public long longValue() {
        return value.longValueExact();
    }

    public boolean hasValue(int x) {
        return value.equals(BigInteger.valueOf(x));
    }

    @Override
    public final boolean encodesConstructed() {
        return false;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final boolean isEqualTo(ProtoValue other) {
        return other instanceof Asn1Integer && value.equals(((Asn1Integer) other).value);
    }

    @Override
    public final int encodedLength(boolean withEnvelope) throws IOException {
        return ByteWriter.lengthOfEncoding(value.toByteArray().length, withEnvelope);
    }

    @Override
    public final void writeTo(ByteWriter out, boolean withEnvelope) throws IOException {
        out.writeEncoded(2, withEnvelope, value.toByteArray());
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
