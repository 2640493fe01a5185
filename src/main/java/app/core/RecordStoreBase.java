/*
 * Adds nothing to WeakObserverSet beyond a public no-argument constructor.
 */
package app.core;

public class RecordStoreBase extends WeakObserverSet {
    public RecordStoreBase() {
        super();
    }
}
