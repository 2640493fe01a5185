/*
 * Turns a KeyHandle into a ProtoValue by reading its elements and encoding them with Encoder3,
 * offering both a path that throws IOException and one that throws unchecked.
 */
package app.core;

import java.io.IOException;

public final class StreamSupplier implements ResultSource, KeyEncodable {
    public final KeyHandle source;

    public StreamSupplier(KeyHandle source) {
        this.source = source;
    }

    @Override
    public final ProtoValue getLoadedValue() throws java.io.IOException {
        return Encoder3.encode(source.readElements());
    }

    @Override
    public final ProtoValue toProtoValue() {
        try {
            return getLoadedValue();
        } catch (IOException e) {
            // Only the message is kept; the IOException itself is not attached as the cause.
            throw new IllegalStateException(e.getMessage());
        }
    }
}
