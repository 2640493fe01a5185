package app.core;

import java.util.Set;

/**
 * Looks up the set of values (the certificate pins) registered for a key such as a host name; an
 * unknown key gives an empty set.
 */
public interface KeySetSource {
    Set lookup(String key);
}
