package app.core;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;

/**
 * An object identifier in dotted form. Checking and encoding of the identifier are handed on to
 * Bouncy Castle's ASN1ObjectIdentifier.
 */
public class Asn1Element extends ProtoValue {
    /** Shared instances by dotted identifier. */
    public static final ConcurrentMap<String, Asn1Element> CACHE = new ConcurrentHashMap<>();

    public static final ValueGuard TYPE = new ValueGuard(Asn1Element.class) {
    };

    private final String identifier;
    private final ASN1ObjectIdentifier oid;
    private byte[] contents;

    public Asn1Element(String identifier) {
        this.oid = new ASN1ObjectIdentifier(identifier);
        this.identifier = identifier;
    }

    /** The identifier of parent followed by the arc branch. */
    public Asn1Element(String branch, Asn1Element parent) {
        this.oid = parent.oid.branch(branch);
        this.identifier = this.oid.getId();
    }

    public static Asn1Element getInstance(Object obj) {
        if (obj == null || obj instanceof Asn1Element) {
            return (Asn1Element) obj;
        }
        if (obj instanceof ResultSource) {
            ProtoValue value = ((ResultSource) obj).toProtoValue();
            if (value instanceof Asn1Element) {
                return (Asn1Element) value;
            }
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + obj.getClass().getName());
    }

    public String getId() {
        return identifier;
    }

    /** True when other holds the same identifier. */
    public boolean matches(Asn1Element other) {
        return this == other || other != null && identifier.equals(other.identifier);
    }

    /** The content octets of the DER encoding, without tag and length. */
    public synchronized byte[] getContents() throws IOException {
        if (contents == null) {
            byte[] der = oid.getEncoded(ASN1Encoding.DER);
            int start = (der[1] & 0x80) == 0 ? 2 : 2 + (der[1] & 0x7f);
            byte[] body = new byte[der.length - start];
            System.arraycopy(der, start, body, 0, body.length);
            contents = body;
        }
        return contents;
    }

    @Override
    public final boolean encodesConstructed() {
        return false;
    }

    @Override
    public final int hashCode() {
        return identifier.hashCode();
    }

    @Override
    public final boolean isEqualTo(ProtoValue other) {
        if (this == other) {
            return true;
        }
        return other instanceof Asn1Element && identifier.equals(((Asn1Element) other).identifier);
    }

    @Override
    public final int encodedLength(boolean withEnvelope) throws IOException {
        return ByteWriter.lengthOfEncoding(getContents().length, withEnvelope);
    }

    @Override
    public final void writeTo(ByteWriter out, boolean withEnvelope) throws IOException {
        out.writeEncoded(6, withEnvelope, getContents());
    }

    @Override
    public String toString() {
        return identifier;
    }
}
