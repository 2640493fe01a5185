package app.core;

import java.util.List;

/**
 * The bank entries read from the configuration files, all of them or one by name.
 */
public interface ConfigRegistry {
    List<Coordinate> getItems();

    Coordinate getItemByName(String name);
}
