package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Base of the decoded value classes: each is its own encodable form.
 */
public abstract class SerializationWrapper implements ResultSource {

    /** The full encoding, identifier and length included. */
    public byte[] getEncoded() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        toProtoValue().writeTo(new ByteWriter(bytes), true);
        return bytes.toByteArray();
    }
}
