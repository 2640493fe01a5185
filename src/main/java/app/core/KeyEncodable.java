package app.core;

import java.io.IOException;

/**
 * A value that can be read back in full as a {@link ProtoValue}.
 */
public interface KeyEncodable {
    ProtoValue getLoadedValue() throws IOException;
}
