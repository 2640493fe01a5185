package app.core;

/**
 * A value could not be serialized or deserialized: kotlinx-serialization's SerializationException.
 */
public class ArgsBase extends kotlinx.serialization.SerializationException {
    public ArgsBase(String message) {
        super(message);
    }
}
