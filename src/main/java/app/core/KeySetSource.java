package app.core;

import java.util.Set;

/**
 * Looks up the set of values (the certificate pins) registered for a key such as a host name; an
 * unknown key gives an empty set.
 */
public interface KeySetSource extends ChannelHandle {
    Set lookup(String key);

    /** The pins a channel to host must match. */
    @Override
    default java.util.Collection<String> open(String host) {
        return lookup(host);
    }
}
