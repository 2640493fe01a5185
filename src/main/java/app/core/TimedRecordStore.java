/*
 * Contract for saving StampedValue entries with two long arguments, fetching a raw ArrayList by
 * one long, and flushing.
 */
package app.core;

import java.util.ArrayList;

public interface TimedRecordStore {
    void flush();

    ArrayList fetch(long j);

    void save(StampedValue stampedValue, long j, long j2);
}
