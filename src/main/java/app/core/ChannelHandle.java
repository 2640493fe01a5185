package app.core;

import java.util.Collection;

/**
 * Opens a secured channel to a host and yields the certificate pins that traffic on that channel
 * must match.
 */
public interface ChannelHandle {
    Collection<String> open(String host);
}
