package app.core;

import de.jaldavik.libsdepot.depots.DepotType;

/**
 * A row of a depot setup list; each row stands for one depot type.
 */
public interface SetupItem {
    DepotType getDepotType();
}
