package app.core;

/**
 * Base of the events about one pack of a session: the session number (errorCode) and the pack
 * name (namespace).
 */
public class Pair4 {
    public final int errorCode;
    public final String namespace;

    public Pair4(int errorCode, String namespace) {
        this.errorCode = errorCode;
        this.namespace = namespace;
    }
}
