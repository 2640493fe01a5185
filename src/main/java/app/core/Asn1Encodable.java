/*
 * Base for encodable values that reduce to a ProtoValue. Equality and hashing both compare that
 * primitive, and two byte forms come from passing the same primitive to different writers.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class Asn1Encodable implements ResultSource, EncodedKey {

    @Override
    public ProtoValue toProtoValue() {
        return toPrimitive();
    }

    @Override
    public abstract ProtoValue toPrimitive();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any ResultSource can compare equal, not only subclasses, because the comparison goes
        // through toProtoValue on both sides.
        if (!(other instanceof ResultSource)) return false;
        ResultSource otherEncodable = (ResultSource) other;
        return toProtoValue().sameAs(otherEncodable.toProtoValue());
    }

    @Override
    public final byte[] getEncoded() throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        ProtoValue prim = toProtoValue();
        // getClass() makes a null primitive fail with NullPointerException before a writer is
        // created.
        prim.getClass();
        ByteWriter writer = new ByteWriter(os);
        prim.writeTo(writer, true);
        return os.toByteArray();
    }

    @Override
    public int hashCode() {
        return toProtoValue().hashCode();
    }

    public final byte[] encodeToBytes() throws IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        ProtoValue prim = toProtoValue();
        prim.getClass();
        // Same flow as getEncoded, but the primitive is handed to a ResolvedVisitor rather than
        // written with ByteWriter.
        ResolvedVisitor visitor = new ResolvedVisitor(os);
        visitor.accept(prim);
        return os.toByteArray();
    }
}
