/*
 * Declares Invoice storage: lookup by id, slug, name or parent, first and last entries, saving,
 * and deleting any number of ids. Initializing the interface runs Bootstrap.ensureInitialized
 * through begin$.
 */
package app.core;

import app.monitor.Bootstrap;

import java.util.List;

public interface SectionDao {
    boolean begin$ = begin$();

    static boolean begin$() {
        Bootstrap.ensureInitialized();
        return true;
    }

    List<Invoice> findAll();

    Invoice findById(long id);

    Invoice findFirst();

    Invoice findLast();

    Result2 save(Invoice section);

    Invoice findBySlug(String slug);

    List<Invoice> findAllByParent(long sectionId);

    Result2 deleteByIds(long... ids);

    Invoice findByName(String sectionId);
}
