package app.core;

import java.util.List;

/**
 * Contract for checking a set of permission strings and for creating a ChipSelectionState from a
 * list and a ResultForwarder.
 */
public interface AuthSource {
    boolean hasPermissions(String... permissions);

    ChipSelectionState createSession(List list, ResultForwarder resultForwarder);
}
