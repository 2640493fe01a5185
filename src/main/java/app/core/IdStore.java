/*
 * Holds long ids: load them all, remove one, or replace the whole list.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public interface IdStore {
    List<Long> loadIds();

    void removeId(long j);

    void replaceIds(ArrayList arrayList);
}
