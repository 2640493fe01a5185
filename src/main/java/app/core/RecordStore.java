package app.core;

import java.util.List;

/**
 * The stored lines (positions) of the depots, keyed by the depot id.
 */
public interface RecordStore {
    List<TaggedRange> findByKey(long depotId);

    void deleteById(long depotId);

    void saveAll(List<TaggedRange> lines);
}
