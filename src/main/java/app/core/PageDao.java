/*
 * Declares storage operations for Charge records: lookups by id, by section, or by name and
 * section, plus counting, inserting and deleting by id.
 */
package app.core;

import app.monitor.Bootstrap;

import java.util.ArrayList;
import java.util.List;

public interface PageDao {
    /**
     * Initializing the interface evaluates this field, which calls Bootstrap.ensureInitialized;
     * the stored value is always true.
     */
    boolean begin$ = begin$();

    static boolean begin$() {
        Bootstrap.ensureInitialized();
        return true;
    }

    ArrayList insertAll(ArrayList slug);

    List<Charge> findBySection(long sectionId);

    int count();

    void deleteById(long id);

    List findByNameAndSection(String name, long sectionId);

    long insert(Charge description);

    Charge findOne(long id, String name, String sIN);
}
