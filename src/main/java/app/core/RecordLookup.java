package app.core;

import java.util.List;

/**
 * Finds stored depot positions by id.
 */
public interface RecordLookup {
    List<DepotPosition4> findAllById(long id);

    DepotPosition4 findById(long id);

    long idOf(DepotPosition4 entity);
}
