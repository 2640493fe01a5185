/*
 * Declares a data-access contract for TrackInfo records: full listing, lookups by time range, by
 * name or by id, insert and update. Its constant field runs Bootstrap.ensureInitialized when the
 * interface's static state is initialized.
 */
package app.core;

import app.monitor.Bootstrap;

import java.util.ArrayList;

public interface EntryDao {

    /**
     * The interface constant exists to trigger initialize(); its value is always true.
     */
    boolean begin = initialize();

    static boolean initialize() {
        Bootstrap.ensureInitialized();
        return true;
    }

    ArrayList getAll();

    ArrayList getByRange(java.lang.String startTime, java.lang.String endTime);

    ArrayList getByName(java.lang.String name);

    ArrayList getByNames(java.lang.String... names);

    long insert(TrackInfo trackInfo);

    int update(TrackInfo trackInfo);

    TrackInfo getById(long id);

    ArrayList getEntries();

    void putValue(java.lang.String value, DialogStyle style);
}
