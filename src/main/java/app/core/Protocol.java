package app.core;

/**
 * Application protocols a connection can negotiate: PRIMARY is HTTP/2, SECONDARY HTTP/1.1.
 */
public enum Protocol {
    HTTP_1_0("http/1.0"),
    SECONDARY("http/1.1"),
    PRIMARY("h2");

    public final String protocol;

    Protocol(String protocol) {
        this.protocol = protocol;
    }

    /**
     * The protocol with the given ALPN identifier.
     */
    public static Protocol get(String protocol) {
        for (Protocol value : values()) {
            if (value.protocol.equals(protocol)) {
                return value;
            }
        }
        throw new IllegalArgumentException("Unexpected protocol: " + protocol);
    }

    @Override
    public String toString() {
        return protocol;
    }
}
